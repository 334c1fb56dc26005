/*
 * Turns the clicked sort menu item into an order string, such as "title_key DESC", and saves it as
 * the artist song order through SortPreferences. Item ids it doesn't know leave the click
 * unhandled.
 */
package app.lifecycle.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;
import app.ui.helpers.SortPreferences;
import code.name.monkey.retromusic.R;

/**
 * Stores the sort order picked from a sort menu. Kind 0 is the artist's song order.
 */
public final class SortOrderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public SortOrderMenuListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String order;
        int id = item.getItemId();
        if (id == R.id.sort_order_title) {
            order = "title_key";
        } else if (id == R.id.sort_order_title_desc) {
            order = "title_key DESC";
        } else if (id == R.id.sort_order_year) {
            order = "year DESC";
        } else if (id == R.id.sort_order_duration) {
            order = "duration DESC";
        } else if (id == R.id.sort_order_album) {
            order = "album";
        } else {
            // Returning false leaves the click to other handlers, and nothing is checked or saved.
            return false;
        }
        // The item is checked only after its id has matched a known order.
        item.setChecked(true);
        SortPreferences.setArtistSongSortOrder(order);
        return true;
    }
}
