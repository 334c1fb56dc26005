package code.name.monkey.retromusic.fragments;

/**
 * What a library reload refreshes.
 */
public enum ReloadType {
    /**
     * The only constant, so every reload is of this type.
     */
    Suggestions
}
