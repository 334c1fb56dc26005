/*
 * Handles clicks on the home screen, choosing a behaviour by the action code fixed at
 * construction. The actions are navigating to settings with the user image as a shared element, or
 * to the home destination with a page type. The rest shuffle songs, force a suggestions reload or
 * open the playing queue. Each branch uses the fragment captured at construction, so one class
 * serves many views.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import app.bundle.BundleUtils;
import runtime.Checks;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.ReloadType;
import code.name.monkey.retromusic.fragments.home.HomeFragment;

import kotlin.Pair;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // Codes 1, 2 and 4 differ only in the type value bundled for the home destination; any
        // code outside 0 to 6 opens the playing queue.
        switch (action) {
            case 0: {
                Checks.checkParameterNotNull("this$0", fragment);
                NavController navController = FragmentKt.findNavController(fragment);
                // The binding must be non-null here because its user image becomes the shared
                // element named user_image.
                HomeBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                navController.navigate(R.id.settingsActivity, null, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(binding.userImage, "user_image")));
                // Clearing the reenter transition is the only difference between this branch and
                // action 5.
                fragment.setReenterTransition(null);
                break;
            }
            case 1: {
                Checks.checkParameterNotNull("this$0", fragment);
                NavController navController = FragmentKt.findNavController(fragment);
                Integer pageType = 9;
                navController.navigate(R.id.homeFragment, BundleUtils.bundleOf(new Pair<>("type", pageType)), null, null);
                // The exit transition is applied after navigate is called, as in actions 2 and 4.
                fragment.applyExitTransition();
                break;
            }
            case 2: {
                Checks.checkParameterNotNull("this$0", fragment);
                NavController navController = FragmentKt.findNavController(fragment);
                Integer pageType = 10;
                navController.navigate(R.id.homeFragment, BundleUtils.bundleOf(new Pair<>("type", pageType)), null, null);
                fragment.applyExitTransition();
                break;
            }
            case 3:
                Checks.checkParameterNotNull("this$0", fragment);
                // Shuffling goes to the library view model, and no navigation takes place.
                fragment.getLibraryViewModel().shuffleSongs();
                break;
            case 4: {
                Checks.checkParameterNotNull("this$0", fragment);
                NavController navController = FragmentKt.findNavController(fragment);
                Integer pageType = 8;
                navController.navigate(R.id.homeFragment, BundleUtils.bundleOf(new Pair<>("type", pageType)), null, null);
                fragment.applyExitTransition();
                break;
            }
            case 5: {
                Checks.checkParameterNotNull("this$0", fragment);
                NavController navController = FragmentKt.findNavController(fragment);
                HomeBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                navController.navigate(R.id.settingsActivity, null, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(binding.userImage, "user_image")));
                break;
            }
            case 6:
                Checks.checkParameterNotNull("this$0", fragment);
                // Reloads through the library view model with ReloadType.Suggestions and does not
                // navigate.
                fragment.getLibraryViewModel().forceReload(ReloadType.Suggestions);
                break;
            default: {
                Checks.checkParameterNotNull("this$0", fragment);
                NavController navController = FragmentKt.findNavController(fragment);
                // Only this branch passes the fragment's navOptions; every other navigate call
                // passes null options.
                navController.navigate(R.id.action_show_song_playing_queue, null, fragment.navOptions(), null);
                break;
            }
        }
    }
}
