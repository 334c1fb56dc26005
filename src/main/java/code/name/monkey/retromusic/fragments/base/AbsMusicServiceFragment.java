package code.name.monkey.retromusic.fragments.base;

import androidx.fragment.app.Fragment;

/**
 * The base of the fragments that show or drive the music service.
 */
public abstract class AbsMusicServiceFragment extends Fragment {
}
