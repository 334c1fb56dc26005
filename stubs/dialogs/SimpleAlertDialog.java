// Stand-in for AppCompat's AlertDialog, built on the platform's: title, message, buttons, a list
// of items (plain or single choice) or a custom view.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SimpleAlertDialog extends AlertDialog {
    public ListView listView;

    public SimpleAlertDialog(Context context, int themeResId, dialogs.Builder params) {
        super(context, themeResId);
        setTitle(params.title);
        setMessage(params.message);
        if (params.positiveButtonText != null) {
            setButton(BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            setButton(BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            setButton(BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }
        if (params.items != null) {
            listView = new ListView(context);
            int row = params.isSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            listView.setAdapter(new ArrayAdapter<>(context, row, params.items));
            if (params.isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                listView.setItemChecked(params.checkedItem, true);
            }
            listView.setOnItemClickListener((parent, item, position, id) -> {
                if (params.itemsListener != null) {
                    params.itemsListener.onClick(this, position);
                }
                if (!params.isSingleChoice) {
                    dismiss();
                }
            });
            setView(listView);
        } else if (params.view != null) {
            setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            setView(LayoutInflater.from(context).inflate(params.viewLayoutResId, null));
        }
    }
}
