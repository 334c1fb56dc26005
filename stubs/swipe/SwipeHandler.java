// Stand-in for the list's swipe handler that an ItemTouchHelper callback reports to.
package swipe;

public interface SwipeHandler {
}
