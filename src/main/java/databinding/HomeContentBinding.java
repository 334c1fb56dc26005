/*
 * Keeps only its root; bind returns null for a null root, so a layout without this section yields
 * a null binding.
 */
package databinding;

import android.view.View;

/**
 * The home screen's suggestions section.
 */
public final class HomeContentBinding {
    public final View root;

    private HomeContentBinding(View root) {
        this.root = root;
    }

    public static HomeContentBinding bind(View root) {
        return root == null ? null : new HomeContentBinding(root);
    }
}
