// Stand-in for AndroidX's ViewPropertyAnimatorUpdateListener.
package androidx.core.view;

import android.view.View;

public interface m0_2 {
    void n(View view);
}
