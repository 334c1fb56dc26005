/*
 * Pairs a music-service fragment with an int position. Both fields are final and are set only by
 * the constructor.
 */
package app.gesture;

import code.name.monkey.retromusic.fragments.base.AbsMusicServiceFragment;

public final class FragmentRef {
    public final AbsMusicServiceFragment fragment;
    public final int position;

    public FragmentRef(AbsMusicServiceFragment absMusicServiceFragment, int position) {
        this.fragment = absMusicServiceFragment;
        this.position = position;
    }
}
