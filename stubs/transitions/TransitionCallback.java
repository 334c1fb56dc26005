// Stand-in for AndroidX Transition's TransitionListener.
package transitions;

public interface TransitionCallback {
    void onStartRequested(SceneTransition transition);

    void onTransitionStart(SceneTransition transition);

    void onTransitionCancel(SceneTransition transition);

    /**
     * Takes no transition, unlike AndroidX's onTransitionPause.
     */
    void onTransitionPause();

    void onEndRequested(SceneTransition transition);

    void onTransitionEnd(SceneTransition transition);

    void onTransitionResume();
}
