/*
 * Holds a track row's text view and radio button together in one unchanging pair.
 */
package app.cast;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * The views of one track row.
 */
public final class ViewHolder {
    public final TextView textView;
    public final RadioButton radioButton;

    public ViewHolder(TextView textView, RadioButton radioButton) {
        this.textView = textView;
        this.radioButton = radioButton;
    }
}
