// Stand-in for a listener of a source's start, end, cancel, pause and resume.
package listener;

public interface StateListener {
    void onStarted(StateSource source);

    void onEnded(StateSource source);

    void onCancelled(StateSource source);

    void onPaused();

    void onResumed();
}
