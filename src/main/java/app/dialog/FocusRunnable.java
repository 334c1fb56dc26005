/*
 * Runnable that requests focus on the DialogActionButton given at construction whenever it runs;
 * the kind code is stored and switched on in run.
 */
package app.dialog;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class FocusRunnable implements Runnable {
    public final DialogActionButton button;
    public final int kind;

    public FocusRunnable(DialogActionButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.button.requestFocus();
                break;
            default:
                this.button.requestFocus();
        }
    }
}
