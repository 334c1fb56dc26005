// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener, given the view's first padding.
package com.google.android.material.internal;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface PaddingListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, Padding initialPadding);
}
