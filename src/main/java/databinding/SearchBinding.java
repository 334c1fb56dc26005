package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The views of the search screen, found by id under its root.
 */
public final class SearchBinding {
    public final View root;
    public final View fab;
    public final View recyclerView;

    /**
     * Root must not be null; fab and recyclerView are null when the layout lacks them.
     */
    private SearchBinding(View root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static SearchBinding bind(View root) {
        return new SearchBinding(root);
    }
}
