// Stand-in for NavController.OnDestinationChangedListener.
package nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Unlike AndroidX, this listener gets no arguments Bundle.
 */
public interface DestinationChangeListener {
    void onDestinationChanged(NavController controller, NavDestination destination);
}
