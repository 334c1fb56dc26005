package code.name.monkey.retromusic.activities.base;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's activities, painted in the theme's colour.
 */
public class ThemedActivity extends FragmentActivity {
}
