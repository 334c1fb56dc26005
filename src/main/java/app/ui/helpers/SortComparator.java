/*
 * One Comparator class whose kind selects the ordering for one of many element types. The
 * orderings cover list items by order, views by depth, top edge or grid params, prefetch tasks by
 * priority, grid cells, sort entries, song titles, file names, albums by song count, playlists by
 * name or size, ranked and weighted items, and natural order. The elements passed to compare must
 * have the type that kind casts to. ASCENDING and DESCENDING are not set anywhere in this class.
 */
package app.ui.helpers;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import code.name.monkey.retromusic.db.PlaylistWithSongs;
import code.name.monkey.retromusic.db.SongEntity;
import code.name.monkey.retromusic.model.Album;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public static SortComparator ASCENDING;
    public static SortComparator DESCENDING;
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ascending by order; for orders 2 and 5 the result is -3, so 2 comes first.
                return ((items.OrderedItem) obj).order - ((items.OrderedItem) obj2).order;
            case 1:
                return ((items.OrderedItem) obj).order - ((items.OrderedItem) obj2).order;
            case 2:
                // Case 2 sorts views by the ViewCompat.getZ value, largest first; equal values give 0.
                float depth = ViewCompat.getZ((View) obj);
                float otherDepth = ViewCompat.getZ((View) obj2);
                return depth > otherDepth ? -1 : depth < otherDepth ? 1 : 0;
            case 3:
                prefetch.PrefetchTask task = (prefetch.PrefetchTask) obj;
                prefetch.PrefetchTask otherTask = (prefetch.PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                boolean otherHasNoView = otherTask.recyclerView == null;
                boolean hasNoView = recyclerView == null;
                // Tasks without a view sort last
                if (hasNoView != otherHasNoView) {
                    return recyclerView == null ? 1 : -1;
                }
                // Tasks that agree on having a view are then ranked with immediate ones first.
                boolean immediate = task.immediate;
                if (immediate != otherTask.immediate) {
                    return immediate ? -1 : 1;
                }
                // Then higher velocity first, since this task's velocity is subtracted from the
                // other's; velocities 3 and 7 give 4, placing the 7 task first.
                int velocityDiff = otherTask.velocity - task.velocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                // Last, smaller distance first.
                int distanceDiff = task.distance - otherTask.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            case 4:
                // Ascending by top edge, so views higher on screen come first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 5:
                return ((grid.GridCell) obj).index - ((grid.GridCell) obj2).index;
            case 6:
                View view = (View) obj;
                View view2 = (View) obj2;
                grid.GridLayoutParams params = (grid.GridLayoutParams) view.getLayoutParams();
                grid.GridLayoutParams otherParams = (grid.GridLayoutParams) view2.getLayoutParams();
                // Non-trailing views sort before trailing ones, then ascending by order.
                boolean trailing = params.trailing;
                if (trailing != otherParams.trailing) {
                    return trailing ? 1 : -1;
                }
                return params.order - otherParams.order;
            case 7:
                return ComparatorUtils.compareValues(((entries.SortEntry) obj).key, ((entries.SortEntry) obj2).key);
            case 8:
                return ComparatorUtils.compareValues(((SongEntity) obj).title, ((SongEntity) obj2).title);
            case 9:
                return ComparatorUtils.compareValues(((SongEntity) obj).title, ((SongEntity) obj2).title);
            case 10:
                return ComparatorUtils.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 11:
                // Arguments are swapped, so albums with more songs come first.
                return ComparatorUtils.compareValues(((Album) obj2).getSongCount(), ((Album) obj).getSongCount());
            case 12:
                return ComparatorUtils.compareValues(((PlaylistWithSongs) obj).playlistEntity.playlistName, ((PlaylistWithSongs) obj2).playlistEntity.playlistName);
            case 13:
                return ComparatorUtils.compareValues(((PlaylistWithSongs) obj).songs.size(), ((PlaylistWithSongs) obj2).songs.size());
            case 14:
                return ComparatorUtils.compareValues(((PlaylistWithSongs) obj).playlistEntity.playlistName, ((PlaylistWithSongs) obj2).playlistEntity.playlistName);
            case 15:
                // Swapped as well, so playlists sort by name in descending order.
                return ComparatorUtils.compareValues(((PlaylistWithSongs) obj2).playlistEntity.playlistName, ((PlaylistWithSongs) obj).playlistEntity.playlistName);
            case 16:
                // Descending by song count.
                return ComparatorUtils.compareValues(((PlaylistWithSongs) obj2).songs.size(), ((PlaylistWithSongs) obj).songs.size());
            case 17:
                return ((ranking.RankedItem) obj).rank - ((ranking.RankedItem) obj2).rank;
            case 18:
                // Natural ordering; both elements must implement Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Covers every kind above 18 and any negative kind; the higher weight sorts first
                // because this element's weight is subtracted from the other's.
                items.WeightedItem item = (items.WeightedItem) obj;
                return ((items.WeightedItem) obj2).getWeight() - item.getWeight();
        }
    }
}
