// Stand-in for a scroll callback marker; it declares nothing.
package scroller;

public interface ScrollCallback {
}
