// Stand-in for Material Dialogs' list: u0 shows the top and bottom dividers where it can scroll.
package com.afollestad.materialdialogs.internal.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class DialogRecyclerView extends RecyclerView {
    public boolean showTopDivider;
    public boolean showBottomDivider;

    public DialogRecyclerView(Context context) {
        super(context);
    }

    public void u0() {
        showTopDivider = canScrollVertically(-1);
        showBottomDivider = canScrollVertically(1);
    }
}
