/*
 * Finds the filled and outlined action buttons by id under the given root once, at bind; each
 * field is null if the root lacks that id, and bind needs a non-null root.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * The controls of an album's details: play and shuffle.
 */
public final class AlbumContentBinding {
    public final View filledActionButton;
    public final View outlinedActionButton;

    private AlbumContentBinding(View root) {
        this.filledActionButton = root.findViewById(R.id.filledActionButton);
        this.outlinedActionButton = root.findViewById(R.id.outlinedActionButton);
    }

    public static AlbumContentBinding bind(View root) {
        return new AlbumContentBinding(root);
    }
}
