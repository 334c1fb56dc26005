// Stand-in for Material Dialogs' dialog; t is the context it was made in.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class MaterialDialog extends Dialog {
    public final Context t;

    public MaterialDialog(Context windowContext) {
        super(windowContext);
        this.t = windowContext;
    }
}
