package app.ui.accessibility;

import android.view.View;

/**
 * Hears how far a sliding sheet has moved.
 */
public interface SlideCallback {
    void onSlide(View view, float slideOffset);
}
