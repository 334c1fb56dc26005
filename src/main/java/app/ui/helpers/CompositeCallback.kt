/*
 * One class implements several callback interfaces, and only some of its methods consult kind. For
 * kind 4, apply loads from an SQLite database each transport context that has events; for any
 * other kind, it reports whether a cursor has rows. dispatch maps kinds 6 to 9 onto specific
 * StateListener events. The preference, slide and insets callbacks ignore kind entirely.
 */
package app.ui.helpers

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import androidx.core.content.edit
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import app.ui.accessibility.SlideCallback
import eventstore.StoreFunction
import listener.ListenerNotifier
import listener.StateListener
import listener.StateSource
import preference.PreferenceChangeCallback
import priority.PriorityCodec
import scroller.ScrollCallback
import transport.TransportContextInfo
import java.io.Serializable
import java.util.ArrayList

// kind selects which of the callbacks this instance acts as.
class CompositeCallback(val kind: Int) : PreferenceChangeCallback,
    StoreFunction<Any?, Any?>, ListenerNotifier, ScrollCallback, SlideCallback, OnApplyWindowInsetsListener {

    /**
     * Saves the new value under colored_notification and returns true to accept the change;
     * newValue must be a Boolean, or the cast throws.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Serializable): Boolean{
        PrefsHolder.sharedPreferences.edit {
            putBoolean("colored_notification", newValue as Boolean)
        }
        return true
    }

    override fun apply(o: Any?): Any? {
        var cursor:Cursor;
        when (kind) {
            4 -> {
                val database = o as SQLiteDatabase
                // DISTINCT together with the join on events keeps only the contexts that at least
                // one event references, and lists each of them once.
                cursor = database.rawQuery(
                    /* sql = */ "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    /* selectionArgs = */ arrayOfNulls<String>(0)
                )
                val arrayList = ArrayList<Any?>()
                // The finally block closes the cursor even when building a row throws.
                try {
                    while (cursor.moveToNext()) {
                        val builder = TransportContextInfo.builder()
                        builder.setBackendName(cursor.getString(1))
                        // The int in column 2 is turned into a priority value through
                        // PriorityCodec.fromValue.
                        builder.priority = PriorityCodec.fromValue(cursor.getInt(2))
                        // A null extras column stays null; otherwise it is Base64-decoded with
                        // flags 0, the DEFAULT mode.
                        builder.extras =
                            cursor.getString(3)
                                ?.let {
                                    Base64.decode(it, 0)
                                }
                        arrayList.add(builder.build())
                    }
                } finally {
                    cursor.close()
                }
                return arrayList
            }
            else -> {
                // Any kind other than 4 expects a Cursor and returns true when it has at least one
                // row; this branch does not close the cursor.
                cursor = o as Cursor
                return cursor.count > 0
            }

        }
    }

    override fun dispatch(listener: StateListener, source: StateSource?) {
        // Any kind other than 6 to 9, including the kinds used for apply, calls onResumed.
        when (kind) {
            6 -> listener.onStarted(source)
            7 -> listener.onEnded(source)
            8 -> listener.onCancelled(source)
            9 -> listener.onPaused()
            else -> listener.onResumed()
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returns CONSUMED when there is no display cutout, so the insets are not passed on;
        // otherwise it returns them unchanged.
        if(insets.impl.getDisplayCutout() == null){
            return WindowInsetsCompat.CONSUMED
        }
        return insets
    }
}
