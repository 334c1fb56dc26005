/*
 * Binds the library layout. For as long as the view exists, it registers a LibraryNavListener on
 * the fragment's NavController, and onDestroyView unregisters the same instance.
 */
package code.name.monkey.retromusic.fragments.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.fragment.FragmentKt;
import app.library.LibraryNavListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsMainActivityFragment;
import databinding.PlayingQueueBinding;

/**
 * The library's tabs under an app bar, which expands again whenever the tab changes.
 */
public class LibraryFragment extends AbsMainActivityFragment {
    public PlayingQueueBinding binding;
    /**
     * Kept so onDestroyView can remove the exact listener that was added; a new instance would not
     * match the registered one.
     */
    private LibraryNavListener navListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = PlayingQueueBinding.bind(view);
        navListener = new LibraryNavListener(this);
        FragmentKt.findNavController(this).addOnDestinationChangedListener(navListener);
    }

    @Override
    public void onDestroyView() {
        // Removed before the binding is cleared, so each registration made in onViewCreated is
        // paired with one removal.
        FragmentKt.findNavController(this).removeOnDestinationChangedListener(navListener);
        binding = null;
    }
}
