// Stand-in for the swipe library's callback when an item's slide ends.
package callbacks;

public interface SlideFinishCallback {
    void onSlideFinished();
}
