/*
 * Drives a cast queue through the callbacks of a stub media client and checks how it mirrors the
 * receiver: its id list and id-to-position map, a twenty-entry item cache, the ids that cache
 * evicts, pending requests and listener events. Setup loads ids 1 to 4 and logs each listener call
 * as a string, so tests compare exact event sequences; reloaded detects a refetch. The last test
 * covers the track selection adapter.
 */
package app.cast;

import static org.junit.Assert.*;

import android.widget.*;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.cast.*;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {
    private final RemoteMediaClient receiver = new RemoteMediaClient();
    private final MediaQueue queue = new MediaQueue(receiver);
    /**
     * Field initialisers run in order, so this reads the client's first callback only after the
     * queue on the line above has been built.
     */
    private final QueueUpdateCallback callback = (QueueUpdateCallback) receiver.callbacks.get(0);
    private final List<String> heard = new ArrayList<>();

    @Before
    public void loadQueue() {
        for (int id = 1; id <= 4; id++) {
            receiver.receiverQueue.add(new MediaQueueItem(id, "media" + id));
        }
        // Session 7, a progress callback and an idle looper load ids 1 to 4, as the first test
        // checks.
        receiver.sessionId = 7;
        callback.onRemoteProgress();
        ShadowLooper.idleMainLooper();
        // Added after the load, so heard starts empty.
        queue.listeners.add(new MediaQueue.Callback() {
            @Override
            public void itemsReloaded() {
                heard.add("reloaded");
            }

            @Override
            public void itemsUpdatedAtIndexes(int[] indexes) {
                heard.add(Arrays.toString(indexes));
            }

            @Override
            public void itemsInsertedInRange(int insertIndex, int insertCount) {
                heard.add("inserted " + insertIndex + "+" + insertCount);
            }

            @Override
            public void itemsRemovedAtIndexes(int[] indexes) {
                heard.add("removed " + Arrays.toString(indexes));
            }

            @Override
            public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {
                heard.add("reordered " + indexes + " before " + insertBeforeIndex);
            }

            @Override
            public void mediaQueueChanged() {
                heard.add("changed");
            }
        });
    }

    private List<Integer> ids(Integer... ids) {
        return Arrays.asList(ids);
    }

    /** Reloads through the receiver when the queue asked for the ids again. */
    private boolean reloaded() {
        // Read before idling, since idling lets the fetch finish.
        boolean asked = queue.pendingItemIdsRequest != null;
        ShadowLooper.idleMainLooper();
        return asked;
    }

    @Test
    public void sessionChangeEmptiesAndReloads() {
        assertEquals(ids(1, 2, 3, 4), queue.itemIds);
        assertEquals(7, queue.sessionId);
        assertNull(queue.pendingItemIdsRequest);
        // With the session unchanged, a progress callback fetches nothing, so the local edit
        // survives.
        queue.itemIds.remove(0);
        callback.onRemoteProgress();
        assertFalse(reloaded());
        assertEquals(ids(2, 3, 4), queue.itemIds);
        // Session 0 empties the list without a fetch.
        receiver.sessionId = 0;
        callback.onRemoteProgress();
        assertFalse(reloaded());
        assertTrue(queue.itemIds.isEmpty());
    }

    @Test
    public void replacedIdsRebuildPositionsAndReportAReload() {
        queue.itemCache.put(1, receiver.receiverQueue.get(0));
        // Cached item 1 is dropped but not counted in removedIds.
        callback.onItemIdsReplaced(new int[] {4, 1, 2, 3});
        assertEquals(ids(4, 1, 2, 3), queue.itemIds);
        assertEquals(0, queue.itemIdIndices.get(4));
        assertEquals(0, queue.itemCache.size());
        assertTrue(queue.removedIds.isEmpty());
        assertEquals(List.of("reloaded", "changed"), heard);
        // The same ids again send no events.
        callback.onItemIdsReplaced(new int[] {4, 1, 2, 3});
        assertEquals(List.of("reloaded", "changed"), heard);
    }

    @Test
    public void insertedItemsGoBeforeTheirIdOrAtTheEnd() {
        // Inserting before id 3, at index 2, is reported as index 2, count 2.
        callback.onItemsInserted(new int[] {9, 8}, 3);
        assertEquals(ids(1, 2, 9, 8, 3, 4), queue.itemIds);
        assertEquals(3, queue.itemIdIndices.get(8));
        // An insert-before id of 0 appends: 10 lands at index 6.
        callback.onItemsInserted(new int[] {10}, 0);
        assertEquals(10, queue.itemIds.get(6));
        assertEquals(List.of("inserted 2+2", "changed", "inserted 6+1", "changed"), heard);
        // An unknown insert-before id makes the queue refetch the ids instead, restoring the
        // receiver's four.
        callback.onItemsInserted(new int[] {11}, 99);
        assertTrue(reloaded());
        assertEquals(ids(1, 2, 3, 4), queue.itemIds);
    }

    @Test
    public void updatedItemsAreCachedAndReportedWithEvictions() {
        queue.itemCache.put(1, receiver.receiverQueue.get(0));
        for (int id = 100; id < 119; id++) {
            queue.itemCache.put(id, new MediaQueueItem(id, null));
        }
        // Ids 4 and 2 sit at 3 and 1; indexes are reported sorted, and evicted id 100 has none.
        callback.onItemsUpdated(new MediaQueueItem[] {receiver.receiverQueue.get(3), receiver.receiverQueue.get(1)});
        assertSame(receiver.receiverQueue.get(3), queue.itemCache.get(4));
        // Caching 4 and 2 evicted items 1 and 100: item 1's position is reported too.
        assertEquals(List.of("[0, 1, 3]", "changed"), heard);
        // An update for id 50, absent from the queue, starts a reload.
        callback.onItemsUpdated(new MediaQueueItem[] {new MediaQueueItem(50, null)});
        assertTrue(reloaded());
    }

    @Test
    public void removedAndChangedItems() {
        queue.itemCache.put(2, receiver.receiverQueue.get(1));
        // Positions are taken before removal, 3 and 1, and sorted; id 3 then moves to 1.
        callback.onItemsRemoved(new int[] {4, 2});
        assertEquals(ids(1, 3), queue.itemIds);
        assertEquals(1, queue.itemIdIndices.get(3));
        assertNull(queue.itemCache.get(2));
        // An empty removal sends nothing.
        callback.onItemsRemoved(new int[0]);
        assertEquals(List.of("removed [1, 3]", "changed"), heard);
        callback.onItemsRemoved(new int[] {42});
        assertTrue(reloaded());

        heard.clear();
        queue.itemCache.put(4, receiver.receiverQueue.get(3));
        // Changed items leave the cache and are reported as updates at 0 and 3.
        callback.onItemsChanged(new int[] {4, 1});
        assertNull(queue.itemCache.get(4));
        assertEquals(List.of("[0, 3]", "changed"), heard);
        // Unlike an empty removal, an empty change still reports an update with no indexes.
        callback.onItemsChanged(new int[0]);
        assertEquals("[]", heard.get(2));
        callback.onItemsChanged(new int[] {42});
        assertTrue(reloaded());
    }

    @Test
    public void reorderedQueueTakesTheGivenOrder() {
        // Reports use positions before the call: moved id 3 was at 2, insert-before id 1 at 0.
        callback.onItemsReordered(new ArrayList<>(ids(3, 1, 2, 4)), new ArrayList<>(ids(3)), 1);
        assertEquals(ids(3, 1, 2, 4), queue.itemIds);
        assertEquals(0, queue.itemIdIndices.get(3));
        ShadowLog.clear();
        // No moved ids: a warning, a report with no indexes and position -1, yet the new order is
        // taken, as the next report shows.
        callback.onItemsReordered(new ArrayList<>(ids(1, 2, 3, 4)), new ArrayList<>(), 2);
        assertTrue(ShadowLog.getLogsForTag("MediaQueue").get(0).msg.contains("empty reordered items"));
        // Insert-before id 0 maps to the size, 4; moved id 1 was at 0.
        callback.onItemsReordered(new ArrayList<>(ids(2, 3, 4, 1)), new ArrayList<>(ids(1)), 0);
        callback.onItemsReordered(new ArrayList<>(ids(2, 3, 1, 4)), new ArrayList<>(ids(1)), 7);
        assertEquals(List.of("reordered [2] before 0", "changed", "reordered [] before -1", "changed",
                "reordered [0] before 4", "changed", "reordered [3] before 3", "changed"), heard);
        // An order naming unknown id 9 is dropped for a reload.
        callback.onItemsReordered(new ArrayList<>(ids(9, 1)), new ArrayList<>(ids(9)), 0);
        assertTrue(reloaded());
        assertEquals(ids(1, 2, 3, 4), queue.itemIds);
    }

    @Test
    public void cacheHoldsTwentyAndRecordsOnlyEvictions() {
        for (int id = 1; id <= 21; id++) {
            queue.itemCache.put(id, new MediaQueueItem(id, null));
        }
        assertEquals(20, queue.itemCache.size());
        // Re-putting key 21 and removing 2 by hand add nothing; only item 1, put first and evicted
        // by the twenty-first put, is recorded.
        queue.itemCache.put(21, new MediaQueueItem(21, null));
        queue.itemCache.remove(2);
        assertEquals(ids(1), queue.removedIds);
    }

    @Test
    public void fetchResultsClearTheRequestAndScheduleTheNextFetch() {
        ShadowLog.clear();
        // A pending ids request and queued id 3 set up the next item fetch.
        queue.pendingItemIdsRequest = new com.google.android.gms.cast.framework.media.PendingRequest();
        queue.pendingItemIds.add(3);
        // Status 5 logs one error with its code; the status 0 result logs nothing, and after both
        // the ids request is cleared.
        new QueueFetchCallback(queue, 0).onResult(new MediaQueueResult(new Status(5), 0));
        new QueueFetchCallback(queue, 1).onResult(new MediaQueueResult(new Status(0), 1));
        assertNull(queue.pendingItemIdsRequest);
        assertTrue(ShadowLog.getLogsForTag("MediaQueue").get(0).msg
                .startsWith("Error fetching queue item ids, statusCode=5, statusMessage="));
        assertEquals(1, ShadowLog.getLogsForTag("MediaQueue").size());
        // No items request exists at 499 ms; the queued fetch runs at the 500 ms mark.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertNull(queue.pendingItemsRequest);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // The one queued fetch asked the receiver for item 3, whose answer cleared the request.
        assertSame(receiver.receiverQueue.get(2), queue.itemCache.get(3));
        assertNull(queue.pendingItemsRequest);
        assertEquals(List.of("[2]", "changed"), heard);
    }

    @Test
    public void stateListenerHearsEveryStateEvent() {
        // A one-slot array lets the lambda count, as captured locals must be effectively final.
        int[] updates = new int[1];
        QueueUpdateCallback listener = new QueueUpdateCallback(1, (controller.StateListener) () -> updates[0]++);
        listener.onMetadataChanged();
        listener.onConnected();
        listener.onConnectionSuspended();
        listener.onConnectionFailed();
        listener.onRemoteProgress();
        listener.refreshQueue();
        // Five of the six calls reach the listener.
        assertEquals(5, updates[0]);
    }

    @Test
    public void trackRowsSelectOnTapAndHiddenIdsStopBinding() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrackAdapter adapter = new TrackAdapter(activity, new ArrayList<>(List.of(
                new MediaTrack("Commentary", "en", MediaTrack.TYPE_TEXT), new MediaTrack(null, "fr", MediaTrack.TYPE_TEXT))), 0);
        int[] changes = new int[1];
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The row's holder has its radio tagged 1; clicking the row selects 1 and notifies
        // observers once.
        FrameLayout row = new FrameLayout(activity);
        RadioButton radio = new RadioButton(activity);
        radio.setTag(1);
        row.setTag(new ViewHolder(new TextView(activity), radio));
        adapter.onClick(row);
        assertEquals(1, adapter.selectedIndex);
        assertEquals(1, changes[0]);
        // The row's view ids are hidden behind NPFog and resolve to nothing here.
        assertThrows(NullPointerException.class, () -> adapter.getView(0, null, new FrameLayout(activity)));
        // A null track list counts as empty.
        assertEquals(0, new TrackAdapter(activity, null, 0).getCount());
    }
}
