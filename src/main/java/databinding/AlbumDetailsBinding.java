/*
 * Keeps the root and binds its child with id content as an AlbumContentBinding, stored as Object
 * so callers cast; that child must exist, since AlbumContentBinding reads ids from it without a
 * null check.
 */
package databinding;

import android.view.View;
import code.name.monkey.retromusic.R;

/**
 * An album's details screen: its root and its content.
 */
public final class AlbumDetailsBinding {
    public final View root;
    public final Object content;

    private AlbumDetailsBinding(View root) {
        this.root = root;
        this.content = AlbumContentBinding.bind(root.findViewById(R.id.content));
    }

    public static AlbumDetailsBinding bind(View root) {
        return new AlbumDetailsBinding(root);
    }
}
