/*
 * Handles the result of a queue fetch request sent to the remote player, with fetchType choosing
 * whether it answers an item-ID request or an item request. A non-zero status code is logged as a
 * warning through the queue's logger, but the queue's state is handled the same way on success or
 * failure. The matching pending-request field on the queue is then set to null. If item IDs are
 * still waiting in pendingItemIds, fetchRunnable is posted again on the queue's handler 500 ms
 * later.
 */
package app.cast;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import media.LogFormatter;
import results.Result;
import text.StringFormat;

public final class QueueFetchCallback
{
	public final int fetchType;    // 0 - item IDs, otherwise items
	public final MediaQueue queue;

	public QueueFetchCallback(MediaQueue queue, int fetchType) {
		this.fetchType = fetchType;
		this.queue = queue;
	}

	public void onResult(Result result) {
		// The cast means any Result that is not a MediaQueueResult fails here with a
		// ClassCastException before the fetch type is checked.
		Result queueResult = (MediaQueueResult) result;
		switch (fetchType)
		{
			case 0:
			{
				Status status = queueResult.getStatus();
				int statusCode = status.statusCode;
				// Status code 0 is the success code, so only failures are logged.
				if (statusCode != 0)
				{
					String message = StringFormat.concat("Error fetching queue item ids, statusCode=", statusCode, ", statusMessage=")
							.append(status.statusMessage).toString();
					LogFormatter logger = queue.logger;
					Log.w(logger.tag, logger.format(message, new Object[0]));
				}
				queue.pendingItemIdsRequest = null;
				// Items are still waiting to be fetched, so schedule the next fetch
				if (!queue.pendingItemIds.isEmpty())
				{
					Handler handler = queue.handler;
					// Removing earlier posts first keeps repeated results from stacking several
					// copies of fetchRunnable; each call restarts the 500 ms delay.
					handler.removeCallbacks(queue.fetchRunnable);
					handler.postDelayed(queue.fetchRunnable, 500L);
				}
				break;
			}
			default:
			{
				Status status = queueResult.getStatus();
				int statusCode = status.statusCode;
				if (statusCode != 0)
				{
					String message = StringFormat.concat("Error fetching queue items, statusCode=", statusCode, ", statusMessage=")
							.append(status.statusMessage).toString();
					LogFormatter logger = queue.logger;
					Log.w(logger.tag, logger.format(message, new Object[0]));
				}
				queue.pendingItemsRequest = null;
				// This branch also checks pendingItemIds rather than a separate item list, so
				// either kind of fetch can trigger the next round.
				if (!queue.pendingItemIds.isEmpty())
				{
					Handler handler = queue.handler;
					handler.removeCallbacks(queue.fetchRunnable);
					handler.postDelayed(queue.fetchRunnable, 500L);
				}
				break;
			}
		}
	}
}
