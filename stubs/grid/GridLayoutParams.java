// Stand-in for a grid layout's child parameters: its order and whether it trails the others.
package grid;

import android.view.ViewGroup;

public class GridLayoutParams extends ViewGroup.LayoutParams {
    public final boolean trailing;
    public final int order;

    public GridLayoutParams(boolean trailing, int order) {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.trailing = trailing;
        this.order = order;
    }
}
