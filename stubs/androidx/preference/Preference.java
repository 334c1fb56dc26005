// Stand-in for AndroidX Preference's Preference.
package androidx.preference;

public class Preference {
    public final String key;

    public Preference(String key) {
        this.key = key;
    }
}
