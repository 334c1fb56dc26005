/*
 * Inflates the queue list layout, binds it as a SearchBinding and attaches a MultiScrollListener
 * of kind 6 to its recycler view, passing this fragment.
 */
package code.name.monkey.retromusic.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.gesture.MultiScrollListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsMusicServiceFragment;
import databinding.SearchBinding;

/**
 * The search results; the extended button shrinks while the list scrolls down.
 */
public class SearchFragment extends AbsMusicServiceFragment {
    public SearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_queue_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bound before the listener is attached, since the recycler view is reached through the
        // binding. Each new view gets its own listener.
        binding = SearchBinding.bind(view);
        ((RecyclerView) binding.recyclerView).addOnScrollListener(new MultiScrollListener(6, this));
    }
}
