// Stand-in for AndroidX Navigation's NavController for one host activity: navigate goes to a
// destination, keeping the back stack and telling the destination listeners.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import nav.DestinationChangeListener;

public class NavController {
    private static final Map<Context, NavController> CONTROLLERS = new WeakHashMap<>();

    public final List<NavDestination> backStack = new ArrayList<>();
    public final List<Bundle> arguments = new ArrayList<>();
    public final List<Object> extras = new ArrayList<>();
    private final List<DestinationChangeListener> listeners = new ArrayList<>();

    /**
     * AndroidX's constructor takes only a context, and its start destination comes from the graph
     * set later.
     */
    public NavController(Context host, int startDestination) {
        CONTROLLERS.put(host, this);
        backStack.add(new NavDestination(startDestination));
        arguments.add(null);
        extras.add(null);
    }

    /** The controller of the host, as NavHostFragment.findNavController finds it. */
    public static NavController of(Context host) {
        NavController controller = CONTROLLERS.get(host);
        if (controller == null) {
            throw new IllegalStateException("Host " + host + " does not have a NavController set");
        }
        return controller;
    }

    public void addOnDestinationChangedListener(DestinationChangeListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(this, backStack.get(backStack.size() - 1));
    }

    public void removeOnDestinationChangedListener(DestinationChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Any id is accepted here and gets a new destination, while AndroidX throws
     * IllegalArgumentException for an id unknown to its graph.
     */
    public void navigate(int destinationId, Bundle args, NavOptions navOptions, Object navigatorExtras) {
        NavDestination destination = new NavDestination(destinationId);
        if (navOptions != null && navOptions.launchSingleTop && backStack.get(backStack.size() - 1).id == destinationId) {
            backStack.remove(backStack.size() - 1);
            arguments.remove(arguments.size() - 1);
            extras.remove(extras.size() - 1);
        }
        backStack.add(destination);
        arguments.add(args);
        extras.add(navigatorExtras);
        for (DestinationChangeListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination);
        }
    }
}
