// Stand-in for Material's CheckableImageButton.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean checkable = true;
    public boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }
}
