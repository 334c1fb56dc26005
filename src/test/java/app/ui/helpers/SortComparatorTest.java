/*
 * Checks that one SortComparator, chosen by an integer kind, orders many unrelated object types,
 * each kind by its own key and direction. The helper sorted copies the items, sorts them with a
 * fresh SortComparator(kind) and maps each result through a label function. Each assertion
 * therefore compares a list of plain labels, or of the objects themselves when the label is the
 * identity. The view, task and playlist builders make the fixtures whose fields those kinds read.
 */
package app.ui.helpers;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import code.name.monkey.retromusic.db.*;
import code.name.monkey.retromusic.model.*;
import entries.SortEntry;
import grid.*;
import items.*;
import java.io.File;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import prefetch.PrefetchTask;
import ranking.RankedItem;

@RunWith(RobolectricTestRunner.class)
public class SortComparatorTest {
    /**
     * Copies the varargs into an ArrayList so the in-place sort never touches the caller's array.
     * Sorted labels come back in the comparator's order, and t -> t keeps object identity for
     * assertEquals.
     */
    private static <T> List<Object> sorted(int kind, Function<T, Object> label, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new SortComparator(kind));
        List<Object> labels = new ArrayList<>();
        list.forEach(item -> labels.add(label.apply(item)));
        return labels;
    }

    /**
     * A View needs a Context, which the Robolectric application supplies. Top and z are the keys
     * that kinds 4 and 2 read.
     */
    private static View view(int top, float z) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTop(top);
        view.setZ(z);
        return view;
    }

    /**
     * When hasView is false, recyclerView stays null, a case that kind 3 places last.
     */
    private static PrefetchTask task(boolean hasView, boolean immediate, int velocity, int distance) {
        PrefetchTask task = new PrefetchTask();
        task.recyclerView = hasView ? new RecyclerView(RuntimeEnvironment.getApplication()) : null;
        task.immediate = immediate;
        task.velocity = velocity;
        task.distance = distance;
        return task;
    }

    /**
     * nCopies repeats one SongEntity, so songs.size() equals size, the key that kinds 13 and 16
     * read.
     */
    private static PlaylistWithSongs playlist(String name, int size) {
        return new PlaylistWithSongs(new PlaylistEntity(name),
                Collections.nCopies(size, new SongEntity(1, "t", 1, "/p", "a")));
    }

    @Test
    public void eachKindOrdersItsOwnObjects() {
        Function<OrderedItem, Object> order = item -> item.order;
        assertEquals(List.of(1, 2, 3), sorted(0, order, new OrderedItem(3), new OrderedItem(1), new OrderedItem(2)));
        assertEquals(List.of(1, 2), sorted(1, order, new OrderedItem(2), new OrderedItem(1)));
        // Kind 2 sorts views by descending z, so inputs with z 1, 9 and 5 come out as 9, 5, 1.
        assertEquals(List.of(9f, 5f, 1f), sorted(2, View::getZ, view(0, 1), view(0, 9), view(0, 5)));
        // Kind 4 sorts by ascending top, so the view at 0 comes before the one at 40.
        assertEquals(List.of(0, 40), sorted(4, View::getTop, view(40, 0), view(0, 0)));

        PrefetchTask noView = task(false, true, 99, 0);
        PrefetchTask later = task(true, false, 99, 0);
        PrefetchTask slow = task(true, true, 1, 0);
        PrefetchTask fastFar = task(true, true, 5, 9);
        PrefetchTask fastNear = task(true, true, 5, 2);
        // The expected order for kind 3 puts the task without a RecyclerView last and the
        // non-immediate one before it. Among immediate tasks, velocity 5 beats velocity 1, and at
        // equal velocity distance 2 comes before distance 9.
        assertEquals(List.of(fastNear, fastFar, slow, later, noView),
                sorted(3, t -> t, noView, later, slow, fastFar, fastNear));

        assertEquals(List.of(0, 3), sorted(5, (GridCell c) -> c.index, new GridCell(3), new GridCell(0)));
        View trailing = view(0, 0);
        // Kind 6 puts the view with a true first argument after both false ones, even though its
        // second argument 0 is the smallest. The false ones follow their second argument, 1 then
        // 2.
        trailing.setLayoutParams(new GridLayoutParams(true, 0));
        View second = view(0, 0);
        second.setLayoutParams(new GridLayoutParams(false, 2));
        View first = view(0, 0);
        first.setLayoutParams(new GridLayoutParams(false, 1));
        assertEquals(List.of(first, second, trailing), sorted(6, v -> v, trailing, second, first));

        // Kind 7 places a null key ahead of the non-null keys, which sort ascending.
        assertEquals(Arrays.asList(null, "a", "b"),
                sorted(7, (SortEntry e) -> e.key, new SortEntry("b"), new SortEntry(null), new SortEntry("a")));
        // Kinds 8 and 9 both order these songs by ascending title.
        for (int kind : new int[] {8, 9}) {
            assertEquals(List.of("A", "B"), sorted(kind, (Song s) -> s.getTitle(),
                    new SongEntity(1, "B", 1, "/b", "x"), new SongEntity(2, "A", 1, "/a", "x")));
        }
        assertEquals(List.of("a.mp3", "b.mp3"), sorted(10, File::getName, new File("/z/b.mp3"), new File("/y/a.mp3")));
        Song song = new Song(1, "t", 1, "/p", "a");
        // Kind 11 puts the album with more songs first, so the counts come out as 2 then 1.
        assertEquals(List.of(2, 1), sorted(11, Album::getSongCount, new Album(List.of(song)), new Album(List.of(song, song))));

        Function<PlaylistWithSongs, Object> name = p -> p.playlistEntity.playlistName;
        Function<PlaylistWithSongs, Object> size = p -> p.songs.size();
        // Kinds 12 and 14 sort playlists by ascending name, while kind 15 sorts by descending
        // name.
        for (int kind : new int[] {12, 14}) {
            assertEquals(List.of("a", "b"), sorted(kind, name, playlist("b", 1), playlist("a", 2)));
        }
        assertEquals(List.of("b", "a"), sorted(15, name, playlist("a", 1), playlist("b", 2)));
        // Kind 13 sorts by ascending song count and kind 16 by descending count.
        assertEquals(List.of(1, 3), sorted(13, size, playlist("a", 3), playlist("b", 1)));
        assertEquals(List.of(3, 1), sorted(16, size, playlist("a", 1), playlist("b", 3)));

        assertEquals(List.of(1, 4), sorted(17, (RankedItem r) -> r.rank, new RankedItem(4), new RankedItem(1)));
        // Kind 18 sorts boxed Integers ascending.
        assertEquals(List.of(1, 2), sorted(18, i -> i, 2, 1));
        // Kind 99, which no other case uses, orders by descending weight, 7 before 3.
        assertEquals(List.of(7, 3), sorted(99, WeightedItem::getWeight, new WeightedItem(3), new WeightedItem(7)));
    }
}
