/*
 * Inflates the details layout, binds it, and attaches one ArtistDetailsClickListener to each
 * action view. Each listener is told apart by the number passed with this fragment. The binding
 * exists only from onViewCreated to onDestroyView.
 */
package code.name.monkey.retromusic.fragments.artists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.lifecycle.adapter.ArtistDetailsClickListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsMainActivityFragment;
import code.name.monkey.retromusic.model.Artist;
import databinding.ArtistContentBinding;
import databinding.ArtistDetailsBinding;

/**
 * An artist's details: play or shuffle their songs, read the biography, pick the song order.
 */
public class AbsArtistDetailsFragment extends AbsMainActivityFragment {
    public ArtistDetailsBinding binding;
    public Artist artist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = ArtistDetailsBinding.bind(view);
        // The content binding is cast to ArtistContentBinding, and the cast fails if the bound
        // layout holds another type.
        ArtistContentBinding content = (ArtistContentBinding) binding.content;
        // Each listener gets this fragment and its own number, 0 to 3, so one listener class
        // serves all four views.
        content.filledActionButton.setOnClickListener(new ArtistDetailsClickListener(this, 0));
        content.outlinedActionButton.setOnClickListener(new ArtistDetailsClickListener(this, 1));
        content.biographyText.setOnClickListener(new ArtistDetailsClickListener(this, 2));
        content.sortOrderButton.setOnClickListener(new ArtistDetailsClickListener(this, 3));
    }

    @Override
    public void onDestroyView() {
        // Cleared so destroyed views are no longer reachable through the fragment.
        binding = null;
    }
}
