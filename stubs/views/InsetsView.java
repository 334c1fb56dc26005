// Stand-in for a library view whose root window insets the project reads.
package views;

import android.content.Context;
import android.view.View;

public class InsetsView extends View {
    public InsetsView(Context context) {
        super(context);
    }
}
