package code.name.monkey.retromusic.fragments.base;

/**
 * The base of the screens shown in the main activity.
 */
public abstract class AbsMainActivityFragment extends AbsMusicServiceFragment {
}
