/*
 * Gives code typed access to three children of a header frame: each getter looks its view up by id
 * under this layout on every call, and returns null when the inflated layout has no view with that
 * id.
 */
package code.name.monkey.retromusic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import code.name.monkey.retromusic.R;

/**
 * The home screen's header: the banner, the user's image and the welcome title.
 */
public class HomeImageLayout extends FrameLayout {
    public HomeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView getBannerImage() {
        return findViewById(R.id.bannerImage);
    }

    public ImageView getUserImage() {
        return findViewById(R.id.userImage);
    }

    public TextView getTitleWelcome() {
        return findViewById(R.id.titleWelcome);
    }
}
