// Stand-in for a Material insets listener marker; it declares nothing.
package com.google.android.material.internal;

public interface InsetsListener {
}
