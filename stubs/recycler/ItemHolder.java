// Stand-in for RecyclerView.ViewHolder: its view and the adapter position it is bound to.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int position = -1;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public int getAdapterPosition() {
        return position;
    }
}
