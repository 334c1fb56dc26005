package app.cast;

import com.google.android.gms.cast.MediaQueueItem;
import java.util.ArrayList;

/**
 * What the cast receiver reports about its player and queue; each event does nothing unless a
 * callback overrides it.
 */
public abstract class QueueCallbackBase {
    public void refreshQueue() {
    }

    public void onMetadataChanged() {
    }

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }

    public void onRemoteProgress() {
    }

    public void onItemIdsReplaced(int[] itemIds) {
    }

    public void onItemsInserted(int[] itemIds, int beforeItemId) {
    }

    public void onItemsUpdated(MediaQueueItem[] items) {
    }

    public void onItemsRemoved(int[] itemIds) {
    }

    /**
     * Both lists are raw, so their element type is not checked here.
     */
    public void onItemsReordered(ArrayList queueItemIds, ArrayList reorderedItemIds, int beforeItemId) {
    }

    public void onItemsChanged(int[] itemIds) {
    }
}
