// Stand-in for the Cast SDK's MediaQueueItem.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public Object media;
    public int itemId;
    public double startTime;
    public double playbackDuration = Double.POSITIVE_INFINITY;
    public double preloadTime;

    public MediaQueueItem(int itemId, Object media) {
        this.itemId = itemId;
        this.media = media;
    }
}
