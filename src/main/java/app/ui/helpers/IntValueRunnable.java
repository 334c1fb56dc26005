/*
 * Runnable that carries one target object and one int. When run, it does one of three things
 * chosen by kind: shows a short toast whose string resource is formatted with the value, passes
 * the value to an IntCallback, or settles a SideSheetBehavior's sheet view toward the value. The
 * target must have the type its kind casts to, or run throws ClassCastException.
 */
package app.ui.helpers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;

import np.NPFog;

import runtime.Checks;

public final class IntValueRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Parameters arrive as target, value, kind, an order different from the fields.
     */
    public IntValueRunnable(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        int value = this.value;
        switch (kind) {
            case 0:
                Context context = (FragmentActivity) obj;
                // Case 0 uses the FragmentActivity target as a Context, with value filling the
                // string's format argument.
                String string = context.getString(NPFog.d(2107516195), Integer.valueOf(value));
                Checks.checkNotNullExpressionValue("getString(...)", string);
                app.util.ViewExtensions.showToast(Toast.LENGTH_SHORT, context, string);
                return;
            case 1:
                ((callbacks.IntCallback) obj).onValue(value);
                return;
            // Every kind other than 0 and 1 lands here. Nothing happens when viewRef holds no view.
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.viewRef.get();
                if (view != null) {
                    sideSheetBehavior.startSettling(view, value, false);
                    return;
                }
                return;
        }
    }
}
