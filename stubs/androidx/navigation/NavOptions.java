// Stand-in for AndroidX Navigation's NavOptions.
package androidx.navigation;

public class NavOptions {
    public final boolean launchSingleTop;

    public NavOptions(boolean launchSingleTop) {
        this.launchSingleTop = launchSingleTop;
    }
}
