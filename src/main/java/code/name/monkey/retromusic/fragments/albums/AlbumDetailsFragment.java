/*
 * Inflates the shared details layout, binds it once the view exists, and drops the binding when
 * the view is destroyed.
 */
package code.name.monkey.retromusic.fragments.albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsMainActivityFragment;
import databinding.AlbumDetailsBinding;

/**
 * An album's details, with its play and shuffle buttons.
 */
public class AlbumDetailsFragment extends AbsMainActivityFragment {
    public AlbumDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is made here, after the view exists, so it stays null until onViewCreated
        // runs.
        binding = AlbumDetailsBinding.bind(view);
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment keeps no reference to destroyed views. It is null again until
        // the next onViewCreated.
        binding = null;
    }
}
