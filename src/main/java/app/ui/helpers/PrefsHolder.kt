package app.ui.helpers

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.util.MiscUtilsKt

/** The app's shared preferences, reached through the context the app shares at start. */
object PrefsHolder {
    /**
     * This is looked up on every access, so appContext must already be set by App.onCreate.
     */
    @Suppress("DEPRECATION")
    val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(MiscUtilsKt.appContext)
}
