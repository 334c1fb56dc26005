package app.ui.animation;

import android.graphics.drawable.Drawable;

/**
 * A button drawable that fades in as a download proceeds.
 */
public final class AlphaFader {
    public final Drawable drawable;
    /**
     * Stays 0 until a caller sets it.
     */
    public float fadeFraction;

    public AlphaFader(Drawable drawable) {
        this.drawable = drawable;
    }
}
