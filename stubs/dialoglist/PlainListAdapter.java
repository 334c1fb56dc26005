// Stand-in for Material Dialogs' plain list adapter: the items, the selection callback and the
// disabled indices.
package dialoglist;

import android.view.ViewGroup;
import android.widget.TextView;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import recycler.ItemHolder;
import recycler.RecyclerAdapter;

public class PlainListAdapter extends RecyclerAdapter {
    public List<String> items;
    public Function3<MaterialDialog, Integer, CharSequence, Unit> selection;
    public int[] indices;

    public PlainListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    /**
     * Binds only the text; clicks and disabled indices are ignored here, unlike Material Dialogs.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }
}
