// Stand-in for uCrop's zoom-to-position runnable: it zooms the view from the start scale by the
// delta around the tapped point.
package crop;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class DoubleTapZoomRunnable implements Runnable {
    public final GestureCropImageView view;
    public final float startScale;
    public final float deltaScale;
    public final float centerX;
    public final float centerY;

    public DoubleTapZoomRunnable(GestureCropImageView view, float startScale, float deltaScale, float centerX, float centerY) {
        this.view = view;
        this.startScale = startScale;
        this.deltaScale = deltaScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        // Jumps to the end scale; uCrop animates.
        view.zoomTo(startScale + deltaScale, centerX, centerY);
    }
}
