// Stand-in for AppCompat's AlertDialog.Builder: it gathers the parameters and creates the dialog.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import dialogs.Builder;
import dialogs.SimpleAlertDialog;

public class AlertBuilder {
    public final Object params;
    private final int themeResId;

    public AlertBuilder(Context context, int themeResId) {
        this.themeResId = themeResId;
        // With theme 0 the context is used unwrapped, unlike AppCompat, which resolves
        // alertDialogTheme from the context's theme.
        this.params = new Builder(themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId));
    }

    public void setTitle(CharSequence title) {
        ((Builder) params).title = title;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        ((Builder) params).positiveButtonText = text;
        ((Builder) params).positiveButtonListener = listener;
    }

    public void setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        Builder builder = (Builder) params;
        builder.items = items;
        builder.checkedItem = checkedItem;
        builder.itemsListener = listener;
        builder.isSingleChoice = true;
    }

    public SimpleAlertDialog create() {
        Builder builder = (Builder) params;
        return new SimpleAlertDialog(builder.context, themeResId, builder);
    }
}
