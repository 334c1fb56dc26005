package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The views of the playing queue screen, found by id under its root.
 */
public final class PlayingQueueBinding {
    public final View root;
    public final View fab;
    public final View recyclerView;

    private PlayingQueueBinding(View root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static PlayingQueueBinding bind(View root) {
        return new PlayingQueueBinding(root);
    }
}
