/*
 * Provides standalone top-level helpers for colors, string formatting, a timed node queue, files
 * and streams, media playback, dialogs, theme attributes, reflection, coroutines and cursor
 * columns. The functions share no state of their own; awaitNextNode reads and unlinks nodes from
 * the list rooted at TimeoutNode.head. A few helpers build on one another: lenientFormat uses
 * lenientToString, the raw-resource copy goes through copyStreamToFile and closeQuietly,
 * updateListItems reads its adapter through getItemsAdapter, the two attribute readers wrap
 * resolveAttribute, and getColumnIndexOrThrow wraps columnIndexOf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("AppUtils")

package app.util

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.widget.Toast

import androidx.annotation.ArrayRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import code.name.monkey.retromusic.R

import com.afollestad.materialdialogs.MaterialDialog

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule

import dialoglist.PlainListAdapter

import dialogs.DrawableResolver

import media.PlaybackParamsCompat

import player.PlayerController as MusicPlayerRemote

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as createCoroutineUninterceptedInStdlib
import kotlin.coroutines.intrinsics.intercepted

import navigation.NavigatorName
import navigation.NavigatorNameCache

import timeout.TimeoutNode

fun modulateAlpha(color: Int, alphaFactor: Float): Int {
    // The alpha byte is clamped to 0..255 and replaces the top byte of the color. For example, 0.5
    // gives 127 (0x7F) and 2.0 gives 510, which is clamped to 255.
    val alpha = (alphaFactor * 255).toInt()
    val coercedAlpha = Math.min(255, Math.max(0, alpha))
    return coercedAlpha shl 24 or (color and 0xffffff)
}

fun lenientFormat(template: String?, vararg args: Any?): String {
    var template = template
    // The arguments are replaced in place by their string forms.
    @Suppress("UNCHECKED_CAST")
    val array = args as Array<Any?>
    var index = 0
    while (index < args.size) {
        array[index] = lenientToString(args[index])
        ++index
    }
    // A null template throws here through !!. The capacity reserves 16 characters per argument as
    // a size guess only.
    val builder = StringBuilder(template!!.length + args.size * 16)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < args.size) {
        // Each %s takes the next argument in order. For example, "a %s b" with arguments 1 and 2
        // gives "a 1 b [2]", because extra arguments are appended in brackets.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(array[argIndex++])
        templateStart = placeholderStart + 2
    }
    // Any %s left after the arguments run out is copied as literal text.
    builder.append(template, templateStart, template.length)
    if (argIndex < args.size) {
        builder.append(" [")
        builder.append(array[argIndex++])
        while (argIndex < args.size) {
            builder.append(", ")
            builder.append(array[argIndex++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Formatting never fails on a bad argument: if toString throws, the failure is logged and a marker
 * such as "<java.lang.Object@1a2b threw java.lang.IllegalStateException>" is used instead.
 */
private fun lenientToString(o: Any?): String {
    if (o == null) {
        return "null"
    }
    return try {
        o.toString()
    } catch (e: Exception) {
        val objectName = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
        val logger = Logger.getLogger("com.google.common.base.Strings")
        val level = Level.WARNING
        logger.logp(
            level,
            "com.google.common.base.Strings",
            "lenientToString",
            "Exception during lenientFormat for $objectName",
            e
        )
        "<" + objectName + " threw " + e.javaClass.name + '>'
    }
}

// The caller must hold the monitor of the TimeoutNode class.
@Throws(InterruptedException::class)
fun awaitNextNode(): TimeoutNode? {
    // Has three outcomes: it returns the head itself when the list stayed empty for the whole idle
    // timeout, null when the caller should check again, or the expired first node.
    val head = TimeoutNode.head!!
    val node = head.next
    if (node == null) {
        val nanoTime = System.nanoTime()
        (TimeoutNode::class.java as java.lang.Object).wait(TimeoutNode.idleTimeoutMillis)
        // The elapsed time is measured because wait can return early, on notify or spuriously. The
        // head is returned only if the list is still empty and the full idle time has passed.
        if (TimeoutNode.head!!.next == null && System.nanoTime() - nanoTime >= TimeoutNode.idleTimeoutNanos) {
            return TimeoutNode.head
        }
        return null
    }
    val waitNanos = node.timeoutAt - System.nanoTime()
    if (waitNanos > 0) {
        // The wait is split into milliseconds and leftover nanoseconds. For example, 2,500,000 ns
        // becomes wait(2, 500000).
        val ms = waitNanos / 1000000L
        (TimeoutNode::class.java as java.lang.Object).wait(ms, (waitNanos - ms * 1000000L).toInt())
        return null
    }
    // The first node has expired, so it is unlinked and its next pointer cleared before it is
    // returned.
    TimeoutNode.head!!.next = node.next
    node.next = null
    return node
}

// Seals the builder; an empty builder yields the shared empty list.
fun <E> buildList(builder: ListBuilder<E>): List<E> = builder.build()

fun Context.createTempFontFile(): File? {
    val dir: File = cacheDir ?: return null
    // The process and thread IDs make the prefix unique per thread. createNewFile returns false
    // when the name already exists, so suffixes 0 to 99 are tried in turn, and null is returned
    // after 100 failures.
    val prefix: String = ".font" + android.os.Process.myPid() + '-' + android.os.Process.myTid() + '-'
    var i = 0
    while (i < 100) {
        val file = File(dir, prefix + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // try the next name
        }
        ++i
    }
    return null
}

fun Context.mapReadOnlyFile(uri: Uri): MappedByteBuffer? {
    try {
        val pfd = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
        var byteBuffer: MappedByteBuffer? = null
        try {
            // A mapping stays valid after its channel and descriptor are closed, so both are
            // closed before the buffer is returned.
            FileInputStream(pfd.fileDescriptor).use { fis ->
                val channel = fis.channel
                byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
            }
        } finally {
            pfd.close()
        }
        return byteBuffer
    } catch (e: IOException) {
        // An I/O failure, or a provider that returns no descriptor, yields null rather than an
        // exception.
        return null
    }
}

fun openEqualizer(activity: FragmentActivity) {
    val musicService = MusicPlayerRemote.musicService
    // With no service the session ID is -1; with a service but no playback it is 0. Either value
    // is sent in the intent.
    val audioSessionId = if (musicService != null) {
        musicService.playbackManager.playback?.audioSessionId ?: 0
    } else {
        -1
    }
    if (audioSessionId == -4) {
        ViewExtensions.showToast(R.string.no_audio_ID, Toast.LENGTH_LONG, activity)
    } else {
        try {
            val effects = Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL")
            effects.putExtra("android.media.extra.AUDIO_SESSION", audioSessionId)
            effects.putExtra("android.media.extra.CONTENT_TYPE", 0)
            // If no activity handles the effect panel intent, a short toast is shown instead.
            activity.startActivityForResult(effects, 0)
        } catch (e: ActivityNotFoundException) {
            ViewExtensions.showToast(R.string.no_equalizer, Toast.LENGTH_SHORT, activity)
        }

    }

}

@TargetApi(Build.VERSION_CODES.M)
fun MediaPlayer.setPlaybackSpeedPitch(speed: Float, pitch: Float) {
    // Below API 23 the call is a no-op and the speed and pitch are left unchanged.
    if (Build.VERSION.SDK_INT < 23) {
        return
    }
    // The state is read before the parameters change, because that call can itself change whether
    // the player is playing.
    val isPlaying = isPlaying
    PlaybackParamsCompat.setPlaybackParams(this, PlaybackParamsCompat.setPitch(PlaybackParamsCompat.setSpeed(PlaybackParamsCompat.create(), speed), pitch))
    // A player that was not playing is left paused.
    if (!isPlaying) {
        pause()
    }
}

fun Int.darkenColor(factor: Float): Int {
    // A factor of 1 returns the color unchanged without going through HSV.
    if (factor == 1.0f) {
        return this
    }
    val alpha = Color.alpha(this)
    val hsl = FloatArray(3)
    Color.colorToHSV(this, hsl)
    // Only the value (brightness) component of the HSV array is scaled. For example, 0.5 halves
    // it, and hue and saturation stay the same.
    hsl[2] *= factor
    // HSVToColor drops the original alpha, so the saved alpha is put back in the top byte. The two
    // parts share no bits, so adding them is the same as or-ing them.
    return (alpha shl 24) + (0x00ffffff and Color.HSVToColor(hsl))
}

/**
 * Uses weighted luma. White gives 1 - 255/255 = 0, which is not dark; black gives 1 - 0 = 1, which
 * is above 0.4 and so dark.
 */
public fun Int.isColorDark(): Boolean = 1 - (0.299 * Color.red(this) +
                0.587 * Color.green(this) +
                0.114 * Color.blue(this)) / 255 > 0.4

fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

@Throws(IllegalArgumentException::class)
fun instantiateGlideModule(className: String): OkHttpGlideModule {
    val clazz: Class<*>
    try {
        clazz = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }

    val module: Any
    try {
        // The class needs a public or accessible no-argument constructor. Each reflective failure
        // is wrapped in a RuntimeException naming the class.
        module = clazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwGlideModuleError(clazz, e)
    } catch (e: IllegalAccessException) {
        throwGlideModuleError(clazz, e)
    } catch (e: NoSuchMethodException) {
        throwGlideModuleError(clazz, e)
    } catch (e: InvocationTargetException) {
        throwGlideModuleError(clazz, e)
    }

    // A class that loads but is not an OkHttpGlideModule fails with a RuntimeException, not an
    // IllegalArgumentException.
    if (module !is OkHttpGlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

/**
 * Returns Nothing, so the compiler treats module as assigned after each catch branch.
 */
fun throwGlideModuleError(clazz: Class<*>, cause: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", cause)
}


fun computeBounds(floatArray: FloatArray): RectF {
    val rectF = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    var i = 1
    while (i < floatArray.size) {
        // Values are read as x,y pairs, and an odd trailing value is ignored. Each coordinate is
        // rounded to one decimal place, so 1.26 becomes round(12.6) = 13, then 1.3.
        val x = Math.round(floatArray[i - 1] * 10) / 10.toFloat()
        val y = Math.round(floatArray[i] * 10) / 10.toFloat()
        rectF.left = if (x < rectF.left) x else rectF.left
        rectF.top = if (y < rectF.top) y else rectF.top
        rectF.right = if (x > rectF.right) x else rectF.right
        rectF.bottom = if (y > rectF.bottom) y else rectF.bottom
        i += 2
    }
    // With fewer than two values, the rectangle stays at +inf/-inf, and sort swaps the edges so it
    // spans from -inf to +inf.
    rectF.sort()
    return rectF
}

/**
 * Updates the items of a plain list dialog.
 */
fun MaterialDialog.updateListItems(
    @ArrayRes resourceItems: Int? = null,
    literalItems: List<String>? = null,
    indices: IntArray?,
    onItemSelected: ((MaterialDialog, Int, CharSequence) -> Unit)?
) {
    val items: List<String> =
        when {
            // Literal items take precedence when both sources are given, and giving neither
            // throws.
            literalItems != null -> literalItems
            resourceItems != null -> windowContext.resources.getStringArray(resourceItems).toList()
            else -> {
                throw IllegalArgumentException(
                    "updateListItems" + ": You must specify a resource ID or literal value"
                )
            }
        }
    when (val adapter = getItemsAdapter(this)) {
        is PlainListAdapter -> {
            adapter.items = items
            // A null callback keeps the adapter's existing selection handler.
            if (onItemSelected != null) {
                adapter.selection = onItemSelected
            }
            adapter.notifyDataSetChanged()
            if (indices != null) {
                // The indices are set after the items, and the adapter is refreshed a second time
                // so the new indices are shown.
                adapter.indices = indices
                adapter.notifyDataSetChanged()
            }
        }

        else -> throw IllegalStateException("updateListItems(...) can't be used before you've created a plain list dialog.")
    }
}

fun getItemsAdapter(dialog: MaterialDialog): RecyclerView.Adapter<*>? {
    // Returns null when the content layout has no recycler view or the recycler view has no
    // adapter.
    val listView = dialog.view.contentLayout.recyclerView
    return listView?.adapter
}

fun getItemSelector(dialog: MaterialDialog): Drawable? {
    val drawable = DrawableResolver.resolveDrawable(dialog.context, R.attr.md_item_selector)
    if (drawable is RippleDrawable) {
        val color = MiscUtilsKt.resolveColor(dialog, R.attr.md_ripple_color, null, 5)
        // Only a RippleDrawable is recolored, and a resolved color of 0 leaves the drawable's own
        // ripple color.
        if (color != 0) {
            drawable.setColor(ColorStateList.valueOf(color))
        }
    }
    return drawable
}

fun navigatorName(navigatorClass: Class<*>): String {
    val annotationNames = NavigatorNameCache.annotationNames
    // Names are looked up in the shared cache first, so the annotation is read only once per
    // class.
    var name = annotationNames[navigatorClass]
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        // A missing annotation and an empty name both throw, and neither result is cached.
        if (name == null || name.length <= 0) {
            throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
        }
        annotationNames[navigatorClass] = name
    }
    return name!!
}

fun resolveAttribute(context: Context, resId: Int): TypedValue? {
    val value = TypedValue()
    // The final true follows resource references, so the value holds the resolved resource rather
    // than a reference to it.
    return if (context.theme.resolveAttribute(resId, value, true)) value else null
}

fun resolveAttributeOrThrow(
    resId: Int,
    context: Context,
    errorString: String
): TypedValue = resolveAttribute(context, resId)
    ?: throw IllegalArgumentException(
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            errorString,
            context.resources.getResourceName(resId)
        )
    )

fun Context.resolveBoolean(resId: Int, fallback: Boolean): Boolean {
    val value = resolveAttribute(this, resId)
    // Any other type, or an unset attribute, uses the fallback.
    return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        value.data != 0
    } else fallback
}

fun copyStreamToFile(outputFile: File, inputStream: InputStream): Boolean {
        // Disk writes are allowed on this thread during the copy, and the previous policy is
        // restored in finally whether or not the copy succeeds.
        val old = StrictMode.allowThreadDiskWrites()
        var out: FileOutputStream? = null
        return try {
            // Opens in overwrite mode, so any existing content is replaced. The input stream is
            // not closed here and stays owned by the caller.
            out = FileOutputStream(outputFile, false)
            val buffer = ByteArray(1024)
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                out.write(buffer, 0, bytesRead)
            }
            true
        } catch (e: IOException) {
            // An I/O error is logged and turned into false, so a partially written file can
            // remain.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            false
        } finally {
            closeQuietly(out)
            StrictMode.setThreadPolicy(old)
        }
    }

fun copyRawResourceToFile(outputFile: File, res: Resources, id: Int): Boolean {
        var `is`: InputStream? = null
        return try {
            // If the resource ID is missing, that exception propagates; only copy failures become
            // false. The raw stream is closed in every case.
            `is` = res.openRawResource(id)
            copyStreamToFile(outputFile, `is`)
        } finally {
            closeQuietly(`is`)
        }
    }

    fun closeQuietly(closeable: Closeable?) {
        // Accepts null and swallows only IOException; any other exception from close still
        // propagates.
        try {
            closeable?.close()
        } catch (e: IOException) {
            return
        }
    }

// Creates the coroutine without passing it through the context's interceptor.
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> = createCoroutineUninterceptedInStdlib(receiver, completion)

// Returns the continuation wrapped by the context's interceptor, cached after the first call.
fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> = intercepted()

fun columnIndexOf(cursor: Cursor, name: String): Int {
    val columnIndexDirect = cursor.getColumnIndex(name)
    if (columnIndexDirect >= 0) return columnIndexDirect

    // Falls back to the backtick-quoted form of the name before scanning every column.
    val columnIndexQuoted = cursor.getColumnIndex("`$name`")
    if (columnIndexQuoted >= 0) return columnIndexQuoted

    // Only on API 25 and below does it also match qualified names. For example, "id" matches
    // "user.id" or "`user.id`", and the length check needs at least one character and a dot before
    // the name.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
        val columnIndex = cursor.columnNames.indexOfFirst { columnName ->
            columnName.length >= name.length + 2 &&
                    (columnName.endsWith(".$name") ||
                            (columnName.first() == '`' && columnName.endsWith(".$name`")))
        }
        // indexOfFirst gives -1 when no column matches, the same result as the final return.
        return columnIndex
    }

    return -1
}

fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    val index = columnIndexOf(c, name)
    if (index >= 0) return index

    // Listing the columns is for the error message only. If the cursor cannot report them,
    // "unknown" is used so the missing-column error is still thrown.
    val columnsStr = try {
        c.columnNames.joinToString(", ", "", "")
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }

    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: $columnsStr"
    )
}
