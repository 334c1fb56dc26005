/*
 * Routes queue and connection events to one of two targets chosen by kind. With kind 0 the target
 * is a MediaQueue, kept in step with the remote queue: each event changes itemIds, then rebuilds
 * the itemIdIndices map from ID to position, updates itemCache, and sends index-based
 * notifications between notifyChangeStarted and notifyChangeEnded. Whenever an event names an item
 * ID that itemIdIndices does not hold, the handler stops and calls reload() in place of a partial
 * update. With kind 1 the connection, metadata and progress events only call update() on the
 * StateListener target.
 */
package app.cast;

import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;

import controller.StateListener;
import media.LogFormatter;
import media.QueueItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class QueueUpdateCallback extends QueueCallbackBase
{
	public final int kind;        // 0 - target is a MediaQueue, otherwise a StateListener
	public final Object target;

	public QueueUpdateCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void refreshQueue() {
		switch (kind)
		{
			case 0:
				((MediaQueue) target).reload();
				break;
		}
	}

	@Override
	public void onMetadataChanged() {
		switch (kind)
		{
			case 1:
				((StateListener) target).update();
				break;
		}
	}

	@Override
	public void onConnected() {
		switch (kind)
		{
			case 1:
				((StateListener) target).update();
				break;
		}
	}

	@Override
	public void onConnectionSuspended() {
		switch (kind)
		{
			case 1:
				((StateListener) target).update();
				break;
		}
	}

	@Override
	public void onConnectionFailed() {
		switch (kind)
		{
			case 1:
				((StateListener) target).update();
				break;
		}
	}

	@Override
	public final void onRemoteProgress() {
		switch (kind)
		{
			case 0:
			{
				MediaQueue queue = (MediaQueue) target;
				long sessionId = queue.currentSessionId();
				// A new session ID throws away the old queue; reload follows only when the new ID
				// is non-zero, so a zero ID leaves the queue empty.
				if (sessionId != queue.sessionId)
				{
					queue.sessionId = sessionId;
					queue.clear();
					if (queue.sessionId != 0L)
						queue.reload();
				}
				break;
			}
			default:
				((StateListener) target).update();
				break;
		}
	}

	@Override
	public void onItemIdsReplaced(int[] itemIds) {
		switch (kind)
		{
			case 0:
			{
				ArrayList newItemIds = QueueItems.toList(itemIds);
				MediaQueue queue = (MediaQueue) target;
				// List equals compares element by element, so an unchanged ID list sends no
				// notifications.
				if (!queue.itemIds.equals(newItemIds))
				{
					queue.notifyChangeStarted();
					// evictAll() reports every entry as evicted, so ItemCache appends all their
					// IDs to removedIds; the next line clears them straight away.
					queue.itemCache.evictAll();
					queue.removedIds.clear();
					queue.itemIds = newItemIds;
					MediaQueue.rebuildIndexMap(queue);
					queue.notifyQueueReloaded();
					queue.notifyChangeEnded();
				}
				break;
			}
		}
	}

	@Override
	public void onItemsInserted(int[] itemIds, int beforeItemId) {
		switch (kind)
		{
			case 0:
			{
				MediaQueue queue = (MediaQueue) target;
				int insertIndex;
				// A beforeItemId of 0 appends at the end; otherwise the items go at that item's
				// position, e.g. itemIds [5, 7, 9] with [11] before 7 gives index 1 and [5, 11, 7,
				// 9].
				if (beforeItemId == 0)
					insertIndex = queue.itemIds.size();
				else
				{
					insertIndex = queue.itemIdIndices.get(beforeItemId, -1);
					if (insertIndex == -1)
					{
						queue.reload();
						return;
					}
				}
				queue.notifyChangeStarted();
				queue.itemIds.addAll(insertIndex, QueueItems.toList(itemIds));
				MediaQueue.rebuildIndexMap(queue);
				MediaQueue.notifyItemsInserted(queue, insertIndex, itemIds.length);
				queue.notifyChangeEnded();
				break;
			}
		}
	}

	@Override
	public void onItemsUpdated(MediaQueueItem[] items) {
		switch (kind)
		{
			case 0:
			{
				// A set keeps an index from being reported twice when an item is both updated and
				// evicted.
				HashSet<Integer> changedIndices = new HashSet<>();
				MediaQueue queue = (MediaQueue) target;
				// Clearing first means removedIds afterwards holds only IDs evicted by the puts in
				// this loop.
				queue.removedIds.clear();
				SparseIntArray indices = queue.itemIdIndices;
				for (MediaQueueItem item : items)
				{
					int itemId = item.itemId;
					// The item is cached before its index is checked, so an unknown ID is still
					// stored when the loop stops for a reload.
					queue.itemCache.put(itemId, item);
					int index = indices.get(itemId, -1);
					if (index == -1)
					{
						queue.reload();
						return;
					}
					changedIndices.add(index);
				}
				// Items evicted from the cache while storing the new ones count as changed too
				ArrayList removedIds = queue.removedIds;
				for (Integer itemId : (ArrayList<Integer>) removedIds)
				{
					int index = indices.get(itemId.intValue(), -1);
					if (index != -1)
						changedIndices.add(index);
				}
				// Emptied here so these evictions are not counted again by a later update.
				removedIds.clear();
				ArrayList<Integer> sortedIndices = new ArrayList<>(changedIndices);
				Collections.sort(sortedIndices);
				queue.notifyChangeStarted();
				MediaQueue.notifyItemsUpdated(queue, QueueItems.toIntArray(sortedIndices));
				queue.notifyChangeEnded();
				break;
			}
		}
	}

	@Override
	public void onItemsRemoved(int[] itemIds) {
		switch (kind)
		{
			case 0:
			{
				MediaQueue queue = (MediaQueue) target;
				ArrayList<Integer> removedIndices = new ArrayList<>();
				for (int itemId : itemIds)
				{
					// remove() reports evicted as false, so removedIds is not touched.
					queue.itemCache.remove(itemId);
					int index = queue.itemIdIndices.get(itemId, -1);
					if (index == -1)
					{
						queue.reload();
						return;
					}
					// Deleting the mapping as it goes means a repeated ID later in the same array
					// finds no index and triggers a reload.
					queue.itemIdIndices.delete(itemId);
					removedIndices.add(index);
				}
				// An empty itemIds array leaves removedIndices empty and sends no notification.
				if (!removedIndices.isEmpty())
				{
					Collections.sort(removedIndices);
					queue.notifyChangeStarted();
					// Removal is by Integer value: itemIds [5, 7, 9] minus [9, 5] gives indices
					// [0, 2] and leaves [7].
					queue.itemIds.removeAll(QueueItems.toList(itemIds));
					MediaQueue.rebuildIndexMap(queue);
					MediaQueue.notifyItemsRemoved(queue, QueueItems.toIntArray(removedIndices));
					queue.notifyChangeEnded();
				}
				break;
			}
		}
	}

	@Override
	public void onItemsReordered(ArrayList queueItemIds, ArrayList reorderedItemIds, int beforeItemId) {
		switch (kind)
		{
			case 0:
			{
				MediaQueue queue = (MediaQueue) target;
				ArrayList<Integer> reorderedIndices = new ArrayList<>();
				// The index stays -1 when beforeItemId is non-zero and the reordered list is
				// empty; an unknown beforeItemId falls back to the current index of the first
				// reordered item.
				int insertBeforeIndex = -1;
				if (beforeItemId == 0)
					insertBeforeIndex = queue.itemIds.size();
				else if (reorderedItemIds.isEmpty())
				{
					LogFormatter logger = queue.logger;
					Log.w(logger.tag, logger.format("Received a Queue Reordered message with an empty reordered items IDs list.", new Object[0]));
				}
				else if ((insertBeforeIndex = queue.itemIdIndices.get(beforeItemId, -1)) == -1)
					insertBeforeIndex = queue.itemIdIndices.get(((Integer) reorderedItemIds.get(0)).intValue(), -1);

				for (Integer itemId : (ArrayList<Integer>) reorderedItemIds)
				{
					// Indices are read from the old order, before itemIds is replaced below.
					int index = queue.itemIdIndices.get(itemId, -1);
					if (index == -1)
					{
						queue.reload();
						return;
					}
					reorderedIndices.add(index);
				}
				queue.notifyChangeStarted();
				// The list passed in is stored as is and becomes the queue's ID list.
				queue.itemIds = queueItemIds;
				MediaQueue.rebuildIndexMap(queue);
				MediaQueue.notifyItemsReordered(queue, reorderedIndices, insertBeforeIndex);
				queue.notifyChangeEnded();
				break;
			}
		}
	}

	@Override
	public void onItemsChanged(int[] itemIds) {
		switch (kind)
		{
			case 0:
			{
				MediaQueue queue = (MediaQueue) target;
				ArrayList<Integer> changedIndices = new ArrayList<>();
				for (int itemId : itemIds)
				{
					// Unlike onItemsUpdated, no new item arrives here, so the stale cached copy is
					// only dropped.
					queue.itemCache.remove(itemId);
					int index = queue.itemIdIndices.get(itemId, -1);
					if (index == -1)
					{
						queue.reload();
						return;
					}
					changedIndices.add(index);
				}
				Collections.sort(changedIndices);
				queue.notifyChangeStarted();
				MediaQueue.notifyItemsUpdated(queue, QueueItems.toIntArray(changedIndices));
				queue.notifyChangeEnded();
				break;
			}
		}
	}
}
