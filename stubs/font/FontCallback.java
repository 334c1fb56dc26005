// Stand-in for ResourcesCompat.FontCallback.
package font;

import android.graphics.Typeface;

/**
 * Lacks ResourcesCompat's onFontRetrievalFailed.
 */
public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
