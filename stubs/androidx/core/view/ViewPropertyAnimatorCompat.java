// Stand-in for AndroidX's ViewPropertyAnimatorCompat over the view's own animator.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    public final WeakReference<View> mView;

    public ViewPropertyAnimatorCompat(View view) {
        this.mView = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat setDuration(long duration) {
        View view = mView.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationX(float translationX) {
        View view = mView.get();
        if (view != null) {
            view.animate().translationX(translationX);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float translationY) {
        View view = mView.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(ViewPropertyAnimatorListener listener) {
        View view = mView.get();
        if (view != null) {
            view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }
            });
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setUpdateListener(ViewPropertyAnimatorUpdateListener listener) {
        View view = mView.get();
        if (view != null) {
            view.animate().setUpdateListener(listener == null ? null : animation -> listener.onAnimationUpdate(view));
        }
        return this;
    }

    public void start() {
        View view = mView.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public void cancel() {
        View view = mView.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
