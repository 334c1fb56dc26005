/*
 * Binds the home layout, wraps it in a HomeBinding and gives eight of its views a
 * HomeClickListener each, told apart by the indices 0 to 7. The LibraryViewModel is created lazily
 * on first request and, unlike the binding, outlives the view.
 */
package code.name.monkey.retromusic.fragments.home;

import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.home.HomeBinding;
import app.home.HomeClickListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsMainActivityFragment;
import databinding.RecyclerFragmentBinding;

/**
 * The home screen: the user's header, the shortcuts and the suggestions.
 */
public class HomeFragment extends AbsMainActivityFragment {
    public HomeBinding binding;
    private LibraryViewModel libraryViewModel;
    public Object exitTransition;

    public LibraryViewModel getLibraryViewModel() {
        if (libraryViewModel == null) {
            // requireContext throws when the fragment is not attached, so the first call must come
            // while it is attached. Later calls return the same instance.
            libraryViewModel = new LibraryViewModel(requireContext());
        }
        return libraryViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout is bound once as a RecyclerFragmentBinding and then wrapped, so all eight
        // views below come from the same inflated tree.
        binding = new HomeBinding(RecyclerFragmentBinding.bind(view));
        binding.userImage.setOnClickListener(new HomeClickListener(this, 0));
        binding.historyButton.setOnClickListener(new HomeClickListener(this, 1));
        binding.lastAddedButton.setOnClickListener(new HomeClickListener(this, 2));
        binding.shuffleButton.setOnClickListener(new HomeClickListener(this, 3));
        binding.actionButton.setOnClickListener(new HomeClickListener(this, 4));
        binding.bannerImage.setOnClickListener(new HomeClickListener(this, 5));
        binding.welcomeTitle.setOnClickListener(new HomeClickListener(this, 6));
        binding.toolbar.setOnClickListener(new HomeClickListener(this, 7));
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed view tree is not kept alive through this field.
        binding = null;
    }

    /** The home screen fades out as another list opens over it. */
    public void applyExitTransition() {
        exitTransition = new Fade();
    }
}
