package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The gradient views of the flat, material and normal player screens.
 */
public final class PlayerGradientBinding {
    public final View gradientView;
    public final View gradientHolder;

    /**
     * Shared by several player layouts, so either view is null in one that lacks it.
     */
    private PlayerGradientBinding(View root) {
        this.gradientView = root.findViewById(R.id.gradientView);
        this.gradientHolder = root.findViewById(R.id.gradientHolder);
    }

    public static PlayerGradientBinding bind(View root) {
        return new PlayerGradientBinding(root);
    }
}
