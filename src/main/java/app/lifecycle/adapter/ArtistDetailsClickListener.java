/*
 * One click handler serves four controls on the artist details screen, chosen by action. 0 plays
 * the artist's sorted songs from index 0, and 1 shuffles the artist's unsorted song list. 2
 * toggles the biography text between four lines and unlimited lines, and any other value opens the
 * sort-order popup. Actions 0 and 1 need the fragment's artist to be set; without it they throw
 * through Checks.
 */
package app.lifecycle.adapter;

import app.ui.helpers.SortPreferences;

import popup.MenuPopup;

import android.view.View;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.model.Artist;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import databinding.ArtistContentBinding;

import menus.MenuModel;

import player.PlayerController;

import runtime.Checks;

public final class ArtistDetailsClickListener implements View.OnClickListener {
  /**
   * 0 is play, 1 is shuffle, 2 is the biography toggle, and anything else is the sort button.
   */
  public final int action;
  public final AbsArtistDetailsFragment fragment;

  public ArtistDetailsClickListener(final AbsArtistDetailsFragment fragment, final int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.action) {
      case 0 -> {
        final AbsArtistDetailsFragment absArtistDetailsFragment = this.fragment;
        Checks.checkParameterNotNull("this$0", absArtistDetailsFragment);
        final Artist artist = absArtistDetailsFragment.artist;
        // An unset artist is reported as an uninitialized property. If that call ever returned,
        // throw null would still raise a NullPointerException, so playback is never reached with a
        // null artist.
        if (artist == null) {
          Checks.throwUninitializedProperty("artist");
          throw null;
        }
        PlayerController.playQueue(artist.getSortedSongs(), 0, true);
      }

      case 1 -> {
        final AbsArtistDetailsFragment absArtistDetailsFragment = this.fragment;
        Checks.checkParameterNotNull("this$0", absArtistDetailsFragment);
        final Artist artist = absArtistDetailsFragment.artist;
        if (artist == null) {
          Checks.throwUninitializedProperty("artist");
          throw null;
        }
        PlayerController.shuffleQueue(artist.getSongs());
      }

      case 2 -> {
        final AbsArtistDetailsFragment absArtistDetailsFragment = this.fragment;
        Checks.checkParameterNotNull("this$0", absArtistDetailsFragment);
        // Exactly 4 max lines counts as collapsed and expands to Integer.MAX_VALUE. Any other
        // value collapses back to 4, so repeated clicks alternate between the two states.
        if (((MaterialTextView) (((ArtistContentBinding) absArtistDetailsFragment.binding.content).biographyText)).getMaxLines() == 4) {
          ((MaterialTextView) (((ArtistContentBinding) absArtistDetailsFragment.binding.content).biographyText)).setMaxLines(
            Integer.MAX_VALUE);
        } else {
          ((MaterialTextView) (((ArtistContentBinding) absArtistDetailsFragment.binding.content).biographyText)).setMaxLines(4);

        }
      }

      default -> {
        final AbsArtistDetailsFragment absArtistDetailsFragment = this.fragment;
        Checks.checkParameterNotNull("this$0", absArtistDetailsFragment);

        final MenuPopup popup = new MenuPopup(absArtistDetailsFragment.requireContext(),
          (MaterialButton) ((ArtistContentBinding) absArtistDetailsFragment.binding.content).sortOrderButton);
        popup.inflate(R.menu.menu_artist_song_sort_order);

        final MenuModel menu = (MenuModel) popup.menu;
        Checks.checkExpressionNotNull("getMenu(...)", menu);

        // The menu item matching the stored sort order is ticked before the popup is shown. The
        // five known keys are title ascending, year descending, title descending, duration
        // descending and album. Any other stored value throws IllegalArgumentException, so the
        // popup never opens for an unknown order.
        final String string = SortPreferences.getArtistSongSortOrder();
        switch (string) {
          case "title_key" -> {
            menu.findItem(R.id.sort_order_title).setChecked(true);
          }

          case "year DESC" -> {
            menu.findItem(R.id.sort_order_year).setChecked(true);
          }

          case "title_key DESC" -> {
            menu.findItem(R.id.sort_order_title_desc).setChecked(true);
          }

          case "duration DESC" -> {
            menu.findItem(R.id.sort_order_duration).setChecked(true);
          }

          case "album" -> {
            menu.findItem(R.id.sort_order_album).setChecked(true);
          }

          default -> {
            throw new IllegalArgumentException("invalid ".concat(SortPreferences.getArtistSongSortOrder()));
          }
        }
        // Menu selections go to a SortOrderMenuListener of kind 0 that is bound to this fragment.
        popup.onMenuItemClickListener = new SortOrderMenuListener(0, absArtistDetailsFragment);
        popup.show();

      }
    }
  }
}
