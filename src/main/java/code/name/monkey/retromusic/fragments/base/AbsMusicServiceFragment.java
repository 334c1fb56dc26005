package code.name.monkey.retromusic.fragments.base;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

/**
 * The base of the fragments that show or drive the music service.
 */
public abstract class AbsMusicServiceFragment extends Fragment {
    /** How this fragment's screens are opened: a screen already on top is not stacked again. */
    public NavOptions navOptions() {
        // Builds new options on every call, so no caller shares an instance.
        return new NavOptions(true);
    }
}
