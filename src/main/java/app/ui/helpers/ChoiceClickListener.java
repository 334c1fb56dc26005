package app.ui.helpers;

import android.content.DialogInterface;
import java.util.function.IntConsumer;

/**
 * Hands the chosen item of a single-choice dialog to its consumer.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    private final IntConsumer onChoice;

    public ChoiceClickListener(IntConsumer onChoice) {
        this.onChoice = onChoice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the chosen item and is passed on unchanged; the dialog argument is
        // not used.
        onChoice.accept(which);
    }
}
