/*
 * An app bar whose one addition is getToolbar, which looks the toolbar up by id under this layout
 * on each call and returns null when no child has that id.
 */
package code.name.monkey.retromusic.views;

import android.content.Context;
import android.util.AttributeSet;
import code.name.monkey.retromusic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app bar that holds the screen's toolbar.
 */
public class TopAppBarLayout extends AppBarLayout {
    public TopAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialToolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
