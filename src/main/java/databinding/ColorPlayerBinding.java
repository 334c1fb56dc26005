/*
 * Finds the toolbar by id once, at bind; since the field is a MaterialToolbar, a view of another
 * type under that id throws a ClassCastException.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The colour player's views.
 */
public final class ColorPlayerBinding {
    public final MaterialToolbar toolbar;

    private ColorPlayerBinding(View root) {
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static ColorPlayerBinding bind(View root) {
        return new ColorPlayerBinding(root);
    }
}
