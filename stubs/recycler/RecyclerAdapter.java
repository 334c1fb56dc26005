// Stand-in for RecyclerView.Adapter over the plain view holder.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemHolder> {
}
