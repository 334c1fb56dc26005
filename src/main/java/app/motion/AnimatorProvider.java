package app.motion;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the animators that bring a view in and take it out of a scene.
 */
public interface AnimatorProvider {
    Animator createAppear(ViewGroup viewGroup, View view);

    Animator createDisappear(ViewGroup viewGroup, View view);
}
