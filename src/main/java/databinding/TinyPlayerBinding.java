/*
 * Finds the toolbar by id once, at bind, as a plain View; it is null when the root has no view
 * with that id.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The tiny player's views.
 */
public final class TinyPlayerBinding {
    public final View toolbar;

    private TinyPlayerBinding(View root) {
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static TinyPlayerBinding bind(View root) {
        return new TinyPlayerBinding(root);
    }
}
