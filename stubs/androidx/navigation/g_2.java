// Stand-in for AndroidX Navigation's NavDestination.
package androidx.navigation;

public class g_2 {
    public final int id;

    public g_2(int id) {
        this.id = id;
    }
}
