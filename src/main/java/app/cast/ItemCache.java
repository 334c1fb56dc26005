/*
 * Holds up to 20 queue items keyed by item ID and, when the cache drops an entry to stay within
 * that limit, appends the dropped ID to the owning queue's removedIds list.
 */
package app.cast;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

import util.Preconditions;

public final class ItemCache
extends LruCache<Integer, MediaQueueItem>
{
	public final MediaQueue queue;

	public ItemCache(MediaQueue queue) {
		super(20);
		this.queue = queue;
	}

	@Override
	public void entryRemoved(boolean evicted, Integer key, MediaQueueItem oldValue, MediaQueueItem newValue) {
		// Explicit remove() calls and replacing a value through put() report evicted as false, so
		// they never add IDs to removedIds.
		if (!evicted)
			return;
		Preconditions.checkNotNull(queue.removedIds);
		queue.removedIds.add(key);
	}
}
