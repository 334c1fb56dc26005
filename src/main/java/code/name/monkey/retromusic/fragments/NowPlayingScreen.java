package code.name.monkey.retromusic.fragments;

/**
 * The now-playing screen styles.
 */
public enum NowPlayingScreen {
    Blur,
    Classic,
    Color,
    Flat,
    Material,
    /**
     * Normal is the default in PlayerSettings. Renaming a constant stops stored names from
     * matching it.
     */
    Normal
}
