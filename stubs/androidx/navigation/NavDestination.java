// Stand-in for AndroidX Navigation's NavDestination.
package androidx.navigation;

public class NavDestination {
    public final int id;

    public NavDestination(int id) {
        this.id = id;
    }
}
