/*
 * Holds the single navigation argument of the artist details screen, the artist id. fromBundle
 * reads the id from a Bundle under "extra_artist_id", and equality and hashing use that id alone.
 */
package app.lifecycle.adapter;

import android.os.Bundle;

import navigation.FragmentArguments;

import runtime.Checks;

public final class ArtistDetailsFragmentArgs implements FragmentArguments {
    public final long extraArtistId;

    public ArtistDetailsFragmentArgs(long extraArtistId) {
        this.extraArtistId = extraArtistId;
    }

    public static final ArtistDetailsFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkParameterNotNull("bundle", bundle);
        bundle.setClassLoader(ArtistDetailsFragmentArgs.class.getClassLoader());
        // The argument has no default, so a bundle without the key throws instead of yielding 0.
        if (bundle.containsKey("extra_artist_id")) {
            return new ArtistDetailsFragmentArgs(bundle.getLong("extra_artist_id"));
        }
        throw new IllegalArgumentException("Required argument \"extra_artist_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistDetailsFragmentArgs)) {
            return false;
        }
        return this.extraArtistId == ((ArtistDetailsFragmentArgs) obj).extraArtistId;
    }

    @Override
    public final int hashCode() {
        // The high 32 bits are folded into the low ones, the same formula Long.hashCode uses. For
        // example, id 2^32 becomes 2^32 ^ 1, whose low 32 bits give hash 1.
        return (int) (this.extraArtistId ^ (this.extraArtistId >>> 32));

    }

    @Override
    public final String toString() {
        return "ArtistDetailsFragmentArgs(extraArtistId=" + this.extraArtistId + ")";
    }
}
