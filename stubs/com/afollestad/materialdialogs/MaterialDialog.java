// Stand-in for Material Dialogs' dialog, with the context it was made in and its root layout.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

public class MaterialDialog extends Dialog {
    public final Context windowContext;
    public final DialogLayout view;

    public MaterialDialog(Context windowContext) {
        super(windowContext);
        this.windowContext = windowContext;
        this.view = new DialogLayout(windowContext);
        setContentView(view);
    }
}
