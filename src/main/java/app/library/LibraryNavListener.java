/*
 * Each time navigation moves to a new destination, expands the library fragment's app bar with
 * animation. The fragment and both callback arguments go through not-null parameter checks first.
 */
package app.library;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import code.name.monkey.retromusic.fragments.library.LibraryFragment;

import com.google.android.material.appbar.AppBarLayout;

import databinding.PlayingQueueBinding;

import nav.DestinationChangeListener;

import runtime.Checks;

public final class LibraryNavListener implements DestinationChangeListener {

    public final LibraryFragment fragment;

    public LibraryNavListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(NavController appNavHostController, NavDestination navDestination) {
        LibraryFragment fragment = this.fragment;
        Checks.checkNotNullParameter("this$0", fragment);
        Checks.checkNotNullParameter("<anonymous parameter 0>", appNavHostController);
        Checks.checkNotNullParameter("<anonymous parameter 1>", navDestination);
        // The binding is read at call time, so a listener that outlives the fragment's views meets
        // a null binding here.
        PlayingQueueBinding playingQueueBinding = fragment.binding;
        Checks.checkNotNull(playingQueueBinding);
        ((AppBarLayout) playingQueueBinding.appBarLayout).setExpanded(true, true, true);
    }
}
