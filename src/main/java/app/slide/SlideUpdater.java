package app.slide;

/**
 * Reports an item's slide amount to it.
 */
public final class SlideUpdater {
    private SlideUpdater() {
    }

    public static void applySlideAmount(SwipeableHolder holder, boolean horizontal, float amount, boolean animating, int state) {
        // Passes every argument through unchanged; amount is not clamped here.
        holder.setSlideAmount(horizontal, amount, animating, state);
    }
}
