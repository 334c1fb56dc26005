/*
 * Keeps the root and binds its child with id content as an ArtistContentBinding, held as Object,
 * so that child must exist for bind to succeed.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * An artist's details screen: its root and its content.
 */
public final class ArtistDetailsBinding {
    public final View root;
    public final Object content;

    private ArtistDetailsBinding(View root) {
        this.root = root;
        this.content = ArtistContentBinding.bind(root.findViewById(R.id.content));
    }

    public static ArtistDetailsBinding bind(View root) {
        return new ArtistDetailsBinding(root);
    }
}
