package app.ui.accessibility;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import recycler.ItemHolder;
import recycler.RecyclerAdapter;

/**
 * A list adapter over a list of items, each shown as a view the item makes.
 */
public class GroupAdapter extends RecyclerAdapter {
    /** An item of the list: it makes its own view. */
    public interface Item {
        View createView(ViewGroup parent);
    }

    private final List<Item> items;

    public GroupAdapter(List<Item> items) {
        this.items = items;
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Each position has its own view type, so the holder is made by that position's item. */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the position, so if the list changes after getItemViewType this can pick
        // another item or throw.
        return new ItemHolder(items.get(viewType).createView(parent));
    }
}
