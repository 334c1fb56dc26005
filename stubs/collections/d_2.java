// Stand-in for the theme helper's text colours (primary n, secondary p) for a light background or
// a dark one, and for the navigation lookup of a fragment's controller (d). It lives outside kotlin.* because Robolectric does not load kotlin.* classes that
// name Android types.
package collections;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.navigation.e_2;

public final class d_2 {
    private d_2() {
    }

    /** The primary text colour: near-black on a light background, white on a dark one. */
    public static int n(Context context, boolean lightBackground) {
        return lightBackground ? 0xde000000 : 0xffffffff;
    }

    /** The secondary text colour: grey on a light background, dimmed white on a dark one. */
    public static int p(Context context, boolean lightBackground) {
        return lightBackground ? 0x8a000000 : 0xb3ffffff;
    }

    /** The navigation controller of the fragment's host. */
    public static e_2 d(Fragment fragment) {
        return e_2.of(fragment.requireContext());
    }
}
