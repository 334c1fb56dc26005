// Stand-in for AndroidX's ViewPropertyAnimatorListener: c on start, d on end, f on cancel.
package androidx.core.view;

import android.view.View;

public interface l0_2 {
    void c();

    void d(View view);

    void f();
}
