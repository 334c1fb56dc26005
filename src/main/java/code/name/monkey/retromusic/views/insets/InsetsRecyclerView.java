package code.name.monkey.retromusic.views.insets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that pads itself for the system bars.
 */
public class InsetsRecyclerView extends RecyclerView {
    public InsetsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the attributes, so it overrides any fitsSystemWindows set in
        // XML.
        setFitsSystemWindows(true);
    }
}
