// Stand-in for AppCompat's AlertController.AlertParams: what a dialog is built from.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class Builder {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public View view;
    public int viewLayoutResId;

    public Builder(Context context) {
        this.context = context;
    }
}
