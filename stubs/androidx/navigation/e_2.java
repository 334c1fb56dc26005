// Stand-in for AndroidX Navigation's NavController for one host activity: l navigates to a
// destination, keeping the back stack and telling the destination listeners.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import nav.DestinationChangeListener;

public class e_2 {
    private static final Map<Context, e_2> CONTROLLERS = new WeakHashMap<>();

    public final List<g_2> backStack = new ArrayList<>();
    public final List<Bundle> arguments = new ArrayList<>();
    public final List<Object> extras = new ArrayList<>();
    private final List<DestinationChangeListener> listeners = new ArrayList<>();

    public e_2(Context host, int startDestination) {
        CONTROLLERS.put(host, this);
        backStack.add(new g_2(startDestination));
        arguments.add(null);
        extras.add(null);
    }

    /** The controller of the host, as NavHostFragment.findNavController finds it. */
    public static e_2 of(Context host) {
        e_2 controller = CONTROLLERS.get(host);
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

    public void l(int destinationId, Bundle args, NavOptions navOptions, Object navigatorExtras) {
        g_2 destination = new g_2(destinationId);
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
