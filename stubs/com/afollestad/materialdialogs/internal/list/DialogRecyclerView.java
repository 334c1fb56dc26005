// Stand-in for Material Dialogs' list: invalidateDividers shows the top and bottom dividers where it can scroll.
package com.afollestad.materialdialogs.internal.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class DialogRecyclerView extends RecyclerView {
    public boolean showTopDivider;
    public boolean showBottomDivider;

    public DialogRecyclerView(Context context) {
        super(context);
    }

    public void invalidateDividers() {
        showTopDivider = canScrollVertically(-1);
        showBottomDivider = canScrollVertically(1);
    }
}
