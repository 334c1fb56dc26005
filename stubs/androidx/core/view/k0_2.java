// Stand-in for AndroidX's ViewPropertyAnimatorCompat over the view's own animator: c sets the
// duration, g and h the target translations, d the listener, e the update listener, f starts, b
// cancels.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import java.lang.ref.WeakReference;

public final class k0_2 {
    public final WeakReference<View> a;

    public k0_2(View view) {
        this.a = new WeakReference<>(view);
    }

    public k0_2 c(long duration) {
        View view = a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public k0_2 g(float translationX) {
        View view = a.get();
        if (view != null) {
            view.animate().translationX(translationX);
        }
        return this;
    }

    public k0_2 h(float translationY) {
        View view = a.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }

    public k0_2 d(l0_2 listener) {
        View view = a.get();
        if (view != null) {
            view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.c();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.d(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.f();
                }
            });
        }
        return this;
    }

    public k0_2 e(m0_2 listener) {
        View view = a.get();
        if (view != null) {
            view.animate().setUpdateListener(listener == null ? null : animation -> listener.n(view));
        }
        return this;
    }

    public void f() {
        View view = a.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public void b() {
        View view = a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
