package player;

import android.content.Context;
import android.widget.FrameLayout;
import palette.MediaColor;

/**
 * The mini player panel, painted in the playing song's colour.
 */
public class PlayerPanel extends FrameLayout {
    public MediaColor color;

    public PlayerPanel(Context context) {
        super(context);
    }

    public void applyColor(MediaColor color) {
        // Keeps the colour for later reads; a null color throws at color.color.
        this.color = color;
        setBackgroundColor(color.color);
    }
}
