// Stand-in for the Cast SDK's MediaQueueItem: h media, i item id, k start time, l playback
// duration, m preload time.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public Object h;
    public int i;
    public double k;
    public double l = Double.POSITIVE_INFINITY;
    public double m;

    public MediaQueueItem(int itemId, Object media) {
        this.i = itemId;
        this.h = media;
    }
}
