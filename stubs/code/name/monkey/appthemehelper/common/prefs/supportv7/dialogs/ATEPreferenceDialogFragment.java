// Stand-in for the theme helper library's preference dialog: it remembers which button closed it.
package code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs;

import android.content.DialogInterface;

public class ATEPreferenceDialogFragment implements DialogInterface.OnClickListener {
    public int whichButtonClicked;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        whichButtonClicked = which;
    }
}
