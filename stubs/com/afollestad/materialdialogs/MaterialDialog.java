// Stand-in for Material Dialogs' dialog; t is the context it was made in, n its root layout.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

public class MaterialDialog extends Dialog {
    public final Context t;
    public final DialogLayout n;

    public MaterialDialog(Context windowContext) {
        super(windowContext);
        this.t = windowContext;
        this.n = new DialogLayout(windowContext);
        setContentView(n);
    }
}
