// Stand-in for AndroidX's ViewPropertyAnimatorUpdateListener.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorUpdateListener {
    void onAnimationUpdate(View view);
}
