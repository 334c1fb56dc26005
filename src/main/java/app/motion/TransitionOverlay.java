/*
 * Transition callback that shows a ghost drawable in the source view's overlay while a shape
 * transition runs. On start it adds the ghost and hides the from and to views. On end it
 * unregisters itself, brings both views back to full alpha and removes the ghost. The requested
 * variants forward to these handlers, and cancel, pause and resume do nothing.
 */
package app.motion;

import transitions.SceneTransition;
import transitions.TransitionCallback;

import android.view.View;

public final class TransitionOverlay implements TransitionCallback {
    public final ShapeTransition transition;
    public final View sourceView;
    public final MorphDrawable ghostView;
    public final View toView;
    public final View fromView;

    public TransitionOverlay(ShapeTransition transition, View sourceView, MorphDrawable ghostView, View toView, View fromView) {
        this.transition = transition;
        this.sourceView = sourceView;
        this.ghostView = ghostView;
        this.toView = toView;
        this.fromView = fromView;
    }

    @Override
    public final void onStartRequested(SceneTransition transitionValues) {
        onTransitionStart(transitionValues);
    }

    @Override
    public final void onTransitionStart(SceneTransition transitionValues) {
        sourceView.getOverlay().add(ghostView);
        // Both views go to 0 without their earlier alpha being saved, and onTransitionEnd sets
        // them to 1, so any alpha below 1 they had before the transition is not kept.
        toView.setAlpha(0.0F);
        fromView.setAlpha(0.0F);
    }

    @Override
    public final void onTransitionCancel(SceneTransition transitionValues) {
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onEndRequested(SceneTransition transitionValues) {
        onTransitionEnd(transitionValues);
    }

    @Override
    public final void onTransitionEnd(SceneTransition transitionValues) {
        transition.removeCallback(this);
        toView.setAlpha(1.0F);
        fromView.setAlpha(1.0F);
        sourceView.getOverlay().remove(ghostView);
    }

    @Override
    public final void onTransitionResume() {
    }
}
