package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The views of the playing queue, the library and the home content, found by id under the root; a
 * view the layout lacks is null, and so is the binding of a missing root.
 */
public final class PlayingQueueBinding {
    public final View root;
    public final View fab;
    public final View recyclerView;
    public final View appBarLayout;
    /**
     * Typed Object, so callers cast to ShortcutButtonsBinding and HomeContentBinding and must
     * check for null.
     */
    public final Object buttons;
    public final Object includedContent;

    private PlayingQueueBinding(View root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        // Both nested binds take null, so a layout without buttons or includedContent leaves these
        // fields null instead of throwing.
        this.buttons = ShortcutButtonsBinding.bind(root.findViewById(R.id.buttons));
        this.includedContent = HomeContentBinding.bind(root.findViewById(R.id.includedContent));
    }

    public static PlayingQueueBinding bind(View root) {
        return root == null ? null : new PlayingQueueBinding(root);
    }
}
