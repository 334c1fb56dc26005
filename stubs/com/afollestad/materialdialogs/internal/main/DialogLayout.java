// Stand-in for Material Dialogs' root layout and its content section holding the list.
package com.afollestad.materialdialogs.internal.main;

import android.content.Context;
import android.widget.FrameLayout;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

public class DialogLayout extends FrameLayout {
    /** The content section: a list, present only in list dialogs. */
    public static class Content {
        public DialogRecyclerView recyclerView;
    }

    public final Content contentLayout = new Content();

    public DialogLayout(Context context) {
        super(context);
    }
}
