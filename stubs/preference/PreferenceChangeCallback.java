// Stand-in for Preference.OnPreferenceChangeListener.
package preference;

import androidx.preference.Preference;
import java.io.Serializable;

public interface PreferenceChangeCallback {
    /**
     * AndroidX's listener takes an Object here, not a Serializable.
     */
    boolean onPreferenceChange(Preference preference, Serializable newValue);
}
