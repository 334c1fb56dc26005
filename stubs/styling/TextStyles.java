// Stand-in for a library's text styles: the base style sets the size and padding of a label.
package styling;

import android.util.TypedValue;
import android.widget.TextView;
import consumer.ItemConsumer;

public final class TextStyles {
    public static final ItemConsumer baseStyle = item -> {
        TextView view = (TextView) item;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
    };

    private TextStyles() {
    }
}
