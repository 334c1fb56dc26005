/*
 * Recolors the two action buttons on an artist or album detail screen when the image target
 * reports a color. The kind given at construction picks the screen: 0 casts the fragment to an
 * artist details fragment, and any other value casts it to an album details fragment, so a kind
 * that does not match the fragment fails with a ClassCastException. Both branches do nothing while
 * the fragment's binding is null.
 */
package app.lifecycle.adapter;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;

import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.fragments.base.AbsMainActivityFragment;

import com.google.android.material.button.MaterialButton;

import databinding.AlbumContentBinding;
import databinding.AlbumDetailsBinding;
import databinding.ArtistContentBinding;
import databinding.ArtistDetailsBinding;

import imageload.ColoredImageTarget;

import runtime.Checks;

public final class ArtistColorChangeListener extends ColoredImageTarget {
  /**
   * 0 selects the artist screen; every other value selects the album screen.
   */
  public final int kind;
  public final AbsMainActivityFragment fragment;

  public ArtistColorChangeListener(final AbsMainActivityFragment fragment,
      final AppCompatImageView appCompatImageView, final int kind) {
    super(appCompatImageView, 1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onColorChanged(final int n) {
    switch (this.kind) {
      case 0 -> {
        final AbsArtistDetailsFragment absArtistDetailsFragment = (AbsArtistDetailsFragment) this.fragment;
        final ArtistDetailsBinding binding = absArtistDetailsFragment.binding;
        if (binding != null) {
          app.util.ColorExtensions.applyButtonColor(
            (MaterialButton) ((ArtistContentBinding) binding.content).filledActionButton,
            n
          );
          // The binding is read again and checked non-null before the outlined button is reached
          // through its content.
          final ArtistDetailsBinding currentBinding = absArtistDetailsFragment.binding;
          Checks.checkNotNull((Object) currentBinding);
          final MaterialButton button = (MaterialButton) ((ArtistContentBinding) currentBinding.content).outlinedActionButton;
          // valueOf builds a list with no state-specific entries, so pressed, disabled and default
          // states all resolve to n.
          final ColorStateList value = ColorStateList.valueOf(n);
          Checks.checkExpressionNotNull("valueOf(...)", value);
          button.setIconTint(value);
          button.setStrokeColor(value);
          button.setTextColor(value);
          button.setRippleColor(value);
        }
      }

      default -> {
        final AlbumDetailsFragment albumDetailsFragment = (AlbumDetailsFragment) this.fragment;

        final AlbumDetailsBinding binding = albumDetailsFragment.binding;
        if (binding != null) {
          final AlbumContentBinding content = (AlbumContentBinding) (binding.content);
          app.util.ColorExtensions.applyButtonColor(
            (MaterialButton) content.filledActionButton,
            n
          );
          final MaterialButton button = (MaterialButton) content.outlinedActionButton;
          final ColorStateList value = ColorStateList.valueOf(n);
          Checks.checkExpressionNotNull("valueOf(...)", value);
          button.setIconTint(value);
          button.setStrokeColor(value);
          button.setTextColor(value);
          button.setRippleColor(value);
        }
      }
    }
  }
}
