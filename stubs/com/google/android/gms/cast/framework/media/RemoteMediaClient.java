// Stand-in for the Cast SDK's RemoteMediaClient: the cast receiver is a device and is not rebuilt.
// This keeps the receiver's queue and session here and answers queue requests on the main looper:
// item ids arrive through onItemIdsReplaced, items through onItemsUpdated, then the request
// completes with a success status.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import app.cast.MediaQueueResult;
import app.cast.QueueCallbackBase;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    public final List<MediaQueueItem> receiverQueue = new ArrayList<>();
    public final List<QueueCallbackBase> callbacks = new ArrayList<>();
    public long sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PendingRequest requestItemIds() {
        PendingRequest request = new PendingRequest();
        handler.post(() -> {
            int[] ids = receiverQueue.stream().mapToInt(item -> item.itemId).toArray();
            for (QueueCallbackBase callback : new ArrayList<>(callbacks)) {
                callback.onItemIdsReplaced(ids);
            }
            request.setResult(new MediaQueueResult(new Status(0), 0));
        });
        return request;
    }

    public PendingRequest requestItems(int[] itemIds) {
        PendingRequest request = new PendingRequest();
        handler.post(() -> {
            List<MediaQueueItem> found = new ArrayList<>();
            for (int id : itemIds) {
                receiverQueue.stream().filter(item -> item.itemId == id).forEach(found::add);
            }
            for (QueueCallbackBase callback : new ArrayList<>(callbacks)) {
                callback.onItemsUpdated(found.toArray(new MediaQueueItem[0]));
            }
            request.setResult(new MediaQueueResult(new Status(0), 1));
        });
        return request;
    }
}
