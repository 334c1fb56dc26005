package app.slide;

/**
 * Runs the swipes of one list; its slide helper moves the items.
 */
public class SwipeManager {
    /**
     * Created with this manager, so each manager has its own helper.
     */
    public final SlideHelper slideHelper = new SlideHelper(this);
}
