/*
 * Styles a TextView passed in as a generic item: base text style first, then a background drawable
 * built from the stored color and context, then the stored text color.
 */
package app.ui.helpers;

import android.content.Context;
import android.widget.TextView;

import consumer.ItemConsumer;

import drawable.BackgroundDrawable;

import styling.TextStyles;

public final class TextViewStyler implements ItemConsumer {
    public final Context context;
    public final int backgroundColor;
    public final int textColor;

    public TextViewStyler(int backgroundColor, int textColor, Context context) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final void accept(Object obj) {
        TextView textView = (TextView) obj;
        // Applied first so the background and text color set below take precedence over anything
        // the base style sets for them.
        TextStyles.baseStyle.accept(textView);
        textView.setBackground(new BackgroundDrawable(this.context, this.backgroundColor));
        textView.setTextColor(this.textColor);
    }
}
