/*
 * Runs one view action chosen by the kind number. Kinds 4 and 3 and the default raise the soft
 * keyboard for the view. Kinds 2 and 1 make the view clickable again. Kind 0 animates its scale
 * and alpha back to 1 over 200 ms.
 */
package app.gesture;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import app.cast.ServiceUtil;

import runtime.Checks;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                View view = this.view;

                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");

                // Flag 0 asks for the keyboard with no extra flags. The other keyboard cases pass
                // 1, which is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
            case 3: {
                View view = this.view;

                ((InputMethodManager) ServiceUtil.getService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            }
            case 2:
                this.view.setClickable(true);
                return;
            case 1:
                this.view.setClickable(true);
                return;
            case 0: {
                View view = this.view;
                Checks.checkNotNullParameter("$this_showBounceAnimation", view);

                // Animates from whatever scale and alpha the view has now to full size and full
                // opacity, speeding up toward the end.
                view.animate().setDuration(200L).setInterpolator(new AccelerateInterpolator()).scaleX(1.0F)
                        .scaleY(1.0F).alpha(1.0F).start();
                return;
            }
            default: {
                View view = this.view;
                Checks.checkNotNullParameter("$this_showTheKeyboardNow", view);

                Context context = view.getContext();
                Checks.checkNotNullExpressionValue("getContext(...)", context);

                InputMethodManager inputMethodManager = (InputMethodManager) ServiceUtil.getService(context, InputMethodManager.class);
                // When no input method service is returned, the request is dropped without error.
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 1);
                    return;
                }
                return;
            }
        }
    }
}
