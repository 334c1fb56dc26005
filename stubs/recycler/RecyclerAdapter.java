// Stand-in for RecyclerView.Adapter: it counts, makes and binds the list's item holders.
package recycler;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public int getItemViewType(int position) {
        return 0;
    }

    public void onBindViewHolder(ItemHolder holder, int position) {
    }
}
