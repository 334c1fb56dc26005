package code.name.monkey.retromusic.fragments.base;

import palette.PaletteColor;

/**
 * The base of the now-playing screens; it keeps the colour of the current album cover.
 */
public class AbsPlayerFragment extends AbsMusicServiceFragment {
    /**
     * Null until onColorChanged first runs; then the latest colour passed in.
     */
    public PaletteColor paletteColor;

    public void onColorChanged(PaletteColor color) {
        paletteColor = color;
    }
}
