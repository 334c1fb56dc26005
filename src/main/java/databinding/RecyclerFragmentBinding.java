/*
 * Resolves each id once, in the constructor, and keeps the views as plain Views, so callers cast
 * as needed.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The views of a list screen, found by id under its root; a view the layout lacks is null.
 */
public final class RecyclerFragmentBinding {
    public final View root;
    public final View fab;
    public final View recyclerView;
    public final View container;
    public final View contentContainer;
    public final View appBarLayout;
    public final View imageLayout;
    public final Object content;

    private RecyclerFragmentBinding(View root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.container = root.findViewById(R.id.container);
        this.contentContainer = root.findViewById(R.id.contentContainer);
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.imageLayout = root.findViewById(R.id.imageLayout);
        // Binds the child with id content as a PlayingQueueBinding, which returns null when there
        // is no such child, so content is null on screens without it; callers cast it from Object.
        this.content = PlayingQueueBinding.bind(root.findViewById(R.id.content));
    }

    public static RecyclerFragmentBinding bind(View root) {
        return new RecyclerFragmentBinding(root);
    }
}
