package app.slide;

/**
 * A list item that can slide: it takes how far it has slid, as a fraction of its size.
 */
public interface SwipeableHolder {
    void setSlideAmount(boolean horizontal, float amount, boolean animating, int state);
}
