// Stand-in for NavController.OnDestinationChangedListener.
package nav;

import androidx.navigation.e_2;
import androidx.navigation.g_2;

public interface DestinationChangeListener {
    void onDestinationChanged(e_2 controller, g_2 destination);
}
