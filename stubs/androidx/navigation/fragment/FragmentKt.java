// Stand-in for AndroidX Navigation's Fragment.findNavController: the navigation controller of the
// fragment's host.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class FragmentKt {
    private FragmentKt() {
    }

    public static NavController findNavController(Fragment fragment) {
        // Found by context, not view.
        return NavController.of(fragment.requireContext());
    }
}
