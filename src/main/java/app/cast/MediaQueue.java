/*
 * Keeps the queue state in public fields and tells registered listeners about each change. A full
 * refresh goes through reload, which asks the client for every item id. Item data is fetched in
 * batches from pendingItemIds by fetchPendingItems, with at most one batch request in flight at a
 * time, and both are scheduled on a main-looper handler. In clear, listeners hear
 * mediaQueueWillChange first and mediaQueueChanged last, with the specific event in between.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.PendingRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import java.util.ArrayList;
import java.util.List;
import media.LogFormatter;
import media.QueueItems;

/**
 * The local copy of the cast receiver's queue: the item ids in order, their positions, and a cache
 * of the items fetched so far. It follows the receiver through a QueueUpdateCallback and tells its
 * listeners what changed.
 */
public class MediaQueue {
    /** Hears of changes to the queue. */
    public abstract static class Callback {
        /**
         * Sent before a group of changes. clear sends it first and mediaQueueChanged last.
         */
        public void mediaQueueWillChange() {
        }

        public void mediaQueueChanged() {
        }

        public void itemsReloaded() {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void itemsInsertedInRange(int insertIndex, int insertCount) {
        }

        public void itemsRemovedAtIndexes(int[] indexes) {
        }

        public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {
        }
    }

    public final RemoteMediaClient client;
    /**
     * Item ids in queue order. After it changes, itemIdIndices must be rebuilt with
     * rebuildIndexMap, or lookups by id give stale positions.
     */
    public ArrayList itemIds = new ArrayList<Integer>();
    public final SparseIntArray itemIdIndices = new SparseIntArray();
    public final ArrayList removedIds = new ArrayList<Integer>();
    public final ItemCache itemCache = new ItemCache(this);
    public final List<Callback> listeners = new ArrayList<>();
    /**
     * Ids waiting for their items. fetchPendingItems drains all of them into one request.
     */
    public final ArrayList<Integer> pendingItemIds = new ArrayList<>();
    public PendingRequest pendingItemIdsRequest;
    /**
     * Non-null while an item batch is in flight. fetchPendingItems starts no new batch until it is
     * null again.
     */
    public PendingRequest pendingItemsRequest;
    /**
     * Tied to the main looper, so fetchRunnable runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LogFormatter logger = new LogFormatter("MediaQueue");
    public long sessionId;
    /**
     * Held in one field so handler.removeCallbacks matches the same Runnable instance. A new
     * method reference would be a different object and would not be removed.
     */
    public final Runnable fetchRunnable = this::fetchPendingItems;

    public MediaQueue(RemoteMediaClient client) {
        this.client = client;
        client.callbacks.add(new QueueUpdateCallback(0, this));
    }

    public long currentSessionId() {
        // Reads the client's session id, not the sessionId field.
        return client.sessionId;
    }

    /** Empties the queue and drops the requests in flight. */
    public void clear() {
        // The reload event sits between the start and end notifications, so listeners see the
        // reset as one change.
        notifyChangeStarted();
        itemIds.clear();
        itemIdIndices.clear();
        itemCache.evictAll();
        removedIds.clear();
        // Drops any scheduled fetch before the pending ids are cleared.
        handler.removeCallbacks(fetchRunnable);
        pendingItemIds.clear();
        // Clearing both handles lets a new reload or fetch start at once, because
        // fetchPendingItems returns early while pendingItemsRequest is set.
        pendingItemIdsRequest = null;
        pendingItemsRequest = null;
        notifyQueueReloaded();
        notifyChangeEnded();
    }

    /** Asks the receiver for all item ids; they arrive as onItemIdsReplaced. */
    public void reload() {
        handler.removeCallbacks(fetchRunnable);
        pendingItemIds.clear();
        pendingItemIdsRequest = client.requestItemIds();
        // The answer goes to a QueueFetchCallback built with 0. Item batches in fetchPendingItems
        // use 1.
        pendingItemIdsRequest.setResultCallback(new QueueFetchCallback(this, 0)::onResult);
    }

    private void fetchPendingItems() {
        // If nothing is pending, or a batch is already in flight, the ids stay queued for a later
        // run.
        if (pendingItemIds.isEmpty() || pendingItemsRequest != null) {
            return;
        }
        int[] ids = QueueItems.toIntArray(pendingItemIds);
        // Cleared before the request so that ids added while it is in flight form the next batch
        // and are not sent twice.
        pendingItemIds.clear();
        pendingItemsRequest = client.requestItems(ids);
        pendingItemsRequest.setResultCallback(new QueueFetchCallback(this, 1)::onResult);
    }

    public static void rebuildIndexMap(MediaQueue queue) {
        // Rebuilt from scratch. For itemIds [7, 3], id 7 maps to 0 and id 3 maps to 1. If an id
        // appears twice, its later position overwrites the earlier one.
        queue.itemIdIndices.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) {
            queue.itemIdIndices.put((Integer) queue.itemIds.get(i), i);
        }
    }

    public void notifyChangeStarted() {
        for (Callback listener : listeners) {
            listener.mediaQueueWillChange();
        }
    }

    public void notifyChangeEnded() {
        for (Callback listener : listeners) {
            listener.mediaQueueChanged();
        }
    }

    public void notifyQueueReloaded() {
        for (Callback listener : listeners) {
            listener.itemsReloaded();
        }
    }

    public static void notifyItemsUpdated(MediaQueue queue, int[] indexes) {
        for (Callback listener : queue.listeners) {
            listener.itemsUpdatedAtIndexes(indexes);
        }
    }

    public static void notifyItemsInserted(MediaQueue queue, int insertIndex, int insertCount) {
        for (Callback listener : queue.listeners) {
            listener.itemsInsertedInRange(insertIndex, insertCount);
        }
    }

    public static void notifyItemsRemoved(MediaQueue queue, int[] indexes) {
        for (Callback listener : queue.listeners) {
            listener.itemsRemovedAtIndexes(indexes);
        }
    }

    public static void notifyItemsReordered(MediaQueue queue, List<Integer> indexes, int insertBeforeIndex) {
        for (Callback listener : queue.listeners) {
            listener.itemsReorderedAtIndexes(indexes, insertBeforeIndex);
        }
    }
}
