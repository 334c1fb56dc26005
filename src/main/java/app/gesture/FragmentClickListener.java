/*
 * Routes a click to one of two actions on a recycler fragment, chosen by the action code given at
 * construction: code 0 calls the fragment's floating-button handler, and any other code sends the
 * fragment's navigation controller to the list destination with the fragment's own navigation
 * options.
 */
package app.gesture;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsMusicServiceFragment;
import code.name.monkey.retromusic.fragments.base.AbsRecyclerViewFragment;
import runtime.Checks;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AbsRecyclerViewFragment fragment;

    public FragmentClickListener(AbsRecyclerViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched directly; every other value, negatives included, falls through to
        // navigation.
        switch (this.action) {
            case 0:
                AbsRecyclerViewFragment absRecyclerViewFragment = this.fragment;
                Checks.checkParameterNotNull("this$0", absRecyclerViewFragment);
                absRecyclerViewFragment.onFabClicked();
                return;
            default:
                AbsMusicServiceFragment absMusicServiceFragment = this.fragment;
                Checks.checkParameterNotNull("this$0", absMusicServiceFragment);
                FragmentKt.findNavController(absMusicServiceFragment).navigate(R.id.list_destination, null, absMusicServiceFragment.navOptions(), null);
        }
    }
}
