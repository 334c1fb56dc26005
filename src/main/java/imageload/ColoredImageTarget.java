// The app's Glide target that loads into an image view and reports the image's colour.
package imageload;

import android.widget.ImageView;

public abstract class ColoredImageTarget {
    public final ImageView view;
    public final int kind;

    public ColoredImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * Subclasses receive the colour taken from the image loaded into view.
     */
    public abstract void onColorChanged(int color);
}
