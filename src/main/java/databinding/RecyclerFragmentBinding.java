package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The views of a list screen, found by id under its root.
 */
public final class RecyclerFragmentBinding {
    public final View root;
    public final View fab;
    public final View recyclerView;

    private RecyclerFragmentBinding(View root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static RecyclerFragmentBinding bind(View root) {
        return new RecyclerFragmentBinding(root);
    }
}
