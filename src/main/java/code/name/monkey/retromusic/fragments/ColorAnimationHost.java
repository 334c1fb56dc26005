package code.name.monkey.retromusic.fragments;

import androidx.lifecycle.MutableLiveData;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;

/**
 * A player screen whose colour animates; observers follow animatedColor.
 */
public class ColorAnimationHost extends AbsPlayerFragment {
    /**
     * Holds no value until it is first set, so observers receive nothing before then.
     */
    public final MutableLiveData<Integer> animatedColor = new MutableLiveData<>();
}
