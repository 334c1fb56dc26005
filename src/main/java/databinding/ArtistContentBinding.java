/*
 * Looks up four controls by id under the given root once, when bind is called, and keeps them as
 * plain View fields, so callers cast to the widget type they need; any id the root lacks leaves
 * its field null, and a null root is not handled.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The controls of an artist's details: play, shuffle, the biography and the sort button.
 */
public final class ArtistContentBinding {
    public final View filledActionButton;
    public final View outlinedActionButton;
    public final View biographyText;
    public final View sortOrderButton;

    private ArtistContentBinding(View root) {
        this.filledActionButton = root.findViewById(R.id.filledActionButton);
        this.outlinedActionButton = root.findViewById(R.id.outlinedActionButton);
        this.biographyText = root.findViewById(R.id.biographyText);
        this.sortOrderButton = root.findViewById(R.id.sortOrderButton);
    }

    public static ArtistContentBinding bind(View root) {
        return new ArtistContentBinding(root);
    }
}
