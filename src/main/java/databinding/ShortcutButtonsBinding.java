/*
 * Finds four buttons by id under the root once, at bind; bind returns null instead of a binding
 * when the root is null, which lets PlayingQueueBinding pass the result of a lookup that may have
 * found nothing.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The home screen's four shortcut buttons.
 */
public final class ShortcutButtonsBinding {
    public final View shuffleButton;
    public final View historyButton;
    public final View actionButton;
    public final View lastAddedButton;

    private ShortcutButtonsBinding(View root) {
        this.shuffleButton = root.findViewById(R.id.shuffleButton);
        this.historyButton = root.findViewById(R.id.historyButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.lastAddedButton = root.findViewById(R.id.lastAddedButton);
    }

    public static ShortcutButtonsBinding bind(View root) {
        return root == null ? null : new ShortcutButtonsBinding(root);
    }
}
