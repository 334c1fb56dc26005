// Stand-in for Material's BaseTransientBottomBar: dispatchDismiss tells its callbacks why it went.
package dismiss;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class DismissibleBar {
    public final List<IntConsumer> dismissCallbacks = new ArrayList<>();

    public void dispatchDismiss(int event) {
        for (IntConsumer callback : dismissCallbacks) {
            callback.accept(event);
        }
    }
}
