/*
 * Binds the recycler layout and attaches a scroll listener and a floating-button click listener,
 * each of kind 0 and each given this fragment. onFabClicked scrolls the list back to its top. The
 * binding is only valid between onViewCreated and onDestroyView.
 */
package code.name.monkey.retromusic.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.gesture.FragmentClickListener;
import app.gesture.MultiScrollListener;
import code.name.monkey.retromusic.R;
import databinding.RecyclerFragmentBinding;

/**
 * A list screen with a floating button that hides while the list scrolls down.
 */
public class AbsRecyclerViewFragment extends AbsMusicServiceFragment {
    public RecyclerFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_recycler, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.bind(view);
        ((RecyclerView) binding.recyclerView).addOnScrollListener(new MultiScrollListener(0, this));
        binding.fab.setOnClickListener(new FragmentClickListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed view tree is not kept through this field; onFabClicked needs a
        // live view.
        binding = null;
    }

    /** The floating button takes the list back to its top. */
    public void onFabClicked() {
        RecyclerView list = (RecyclerView) binding.recyclerView;
        // Scrolling by the negative of the current offset lands at the top: an offset of 840 px
        // becomes scrollBy(0, -840).
        list.scrollBy(0, -list.computeVerticalScrollOffset());
    }
}
