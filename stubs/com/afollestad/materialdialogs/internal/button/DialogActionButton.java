// Stand-in for Material Dialogs' action button.
package com.afollestad.materialdialogs.internal.button;

import android.content.Context;
import android.widget.Button;

public class DialogActionButton extends Button {
    public DialogActionButton(Context context) {
        super(context);
    }
}
