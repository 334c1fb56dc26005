package code.name.monkey.retromusic.fragments.player;

import androidx.fragment.app.Fragment;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;

/**
 * The album cover pager of the now-playing screen: the page shown, the player it belongs to, and
 * the colours of the text drawn over it.
 */
public class PlayerAlbumCoverFragment extends Fragment {
    public int currentPosition;
    public AbsPlayerFragment playerFragment;
    public int primaryTextColor;
    public int secondaryTextColor;

    /**
     * Sets both text colours in one call; each is 0 until the first call.
     */
    public void setTextColors(int primary, int secondary) {
        primaryTextColor = primary;
        secondaryTextColor = secondary;
    }
}
