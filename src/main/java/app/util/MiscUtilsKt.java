/*
 * Stateless helpers for byte escaping, status-line parsing, theme and view queries, cursor reads,
 * playlist file export, device checks and running coroutine blocks. Only the two cached feature
 * Booleans carry state between calls. Checked exceptions leave through rethrowUnchecked, which is
 * why these methods declare no throws clauses. Playlist export closes its writer through
 * closeFinally on both the success and the failure path.
 */
package app.util;

import checks.FunctionArity;
import checks.NullChecks;

import common.TaggedValue;

import coroutines.Failure;
import coroutines.CoroutineUtilsKt;

import http.StatusLine;

import viewtags.PairTag;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Build;
import android.view.View;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.db.PlaylistWithSongs;
import code.name.monkey.retromusic.model.Song;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.play_billing.zzbq;

import collections.ListOps;

import errors.Throwables;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import imaging.LoadListener;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import lists.ListCopies;

import okhttp3.Protocol;

import platform.VersionChecks;

import scopes.ScopeContinuation;

import app.ui.helpers.SortComparator;

import text.StringFormat;

public abstract class MiscUtilsKt {
    public static Context appContext;
    public static Boolean cachedFlagB;
    public static Boolean cachedFlagE;
    public static Boolean cachedFlagF;
    /**
     * This flag and isWatch stay null until isSupportedDevice first looks up each feature; after
     * that every call reuses the cached answer, whatever context it passes.
     */
    public static Boolean hasCnGoogle;
    public static Boolean isWatch;

    /**
     * Rejects null with IllegalArgumentException; otherwise wraps the id in a TaggedValue and
     * returns that value's description.
     */
    public static String formatApplicationId(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return TaggedValue.describe(new TaggedValue(applicationId, null, 19, false));
    }

    /**
     * Escapes bytes in C style: bytes 7 to 13 get named escapes, a quote, an apostrophe or a
     * backslash gets a leading backslash, printable 32 to 126 are copied as they are, and all
     * others become three-digit octal. The loop bound is read from j() on each pass and each byte
     * comes from g(i).
     */
    public static String escapeBytes(zzbq input) {
        StringBuilder builder = new StringBuilder(input.j());
        for (int i = 0; i < input.j(); i++) {
            byte b = input.g(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                default:
                    if (b != 34) {
                        if (b == 39) {
                            builder.append("\\\'");
                            break;
                        } else if (b != 92) {
                            if (b < 32 || b > 126) {
                                // Non-printable bytes are written as three-digit octal escapes
                                builder.append('\\');
                                // The masks keep only the low eight bits, so negative bytes work
                                // as well: 27 gives \033 (27>>>6 is 0, 27>>>3&7 is 3, 27&7 is 3)
                                // and -1 gives \377.
                                builder.append((char) (((b >>> 6) & 3) + 48));
                                builder.append((char) (((b >>> 3) & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                            } else {
                                builder.append((char) b);
                                break;
                            }
                        } else {
                            builder.append("\\\\");
                            break;
                        }
                    } else {
                        builder.append("\\\"");
                        break;
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Because the cast to T is erased, any Throwable, checked or not, leaves methods that do not
     * declare it; the return type only lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Reads attrRes from the dialog window's theme. A color of 0 counts as unset, and in that case
     * fallback's result is used if fallback is present. Bit 4 in mask drops fallback, so with mask
     * 4 an unset attribute returns 0.
     */
    public static int resolveColor(MaterialDialog dialog, Integer attrRes, NoArgFunction fallback, int mask) {
        if ((mask & 4) != 0) {
            fallback = null;
        }
        NullChecks.checkNotNull("$this$resolveColor", dialog);
        NullChecks.checkNotNull("context", dialog.windowContext);
        TypedArray obtainStyledAttributes = dialog.windowContext.getTheme().obtainStyledAttributes(new int[]{attrRes.intValue()});
        try {
            int color = obtainStyledAttributes.getColor(0, 0);
            return (color != 0 || fallback == null) ? color : ((Number) fallback.invoke()).intValue();
        } finally {
            // Recycling in finally releases the TypedArray even when getColor or fallback throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Writes the songs, sorted with SortComparator(8), to <playlistName>.m3u in directory,
     * creating the directory first if needed. Each song gives an #EXTINF line with its duration
     * and "artist - title", then a line with its data path. An empty list writes nothing, but the
     * File is still returned.
     */
    public static final File exportPlaylistToM3u(File directory, PlaylistWithSongs playlistWithSongs) {
        try {
            NullChecks.checkParameter("dir", directory);
            NullChecks.checkParameter("playlistWithSongs", playlistWithSongs);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, StringFormat.concat(playlistWithSongs.playlistEntity.playlistName, ".m3u"));
            SortComparator ordering = new SortComparator(8);
            ArrayList songList = ListCopies.toArrayList(ListOps.sortedWith(playlistWithSongs.songs, ordering));
            if (!songList.isEmpty()) {
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
                try {
                    bufferedWriter.write("#EXTM3U");
                    Iterator it = songList.iterator();
                    while (it.hasNext()) {
                        Song song = (Song) it.next();
                        bufferedWriter.newLine();
                        bufferedWriter.write("#EXTINF:" + song.getDuration() + "," + song.getArtistName() + " - " + song.getTitle());
                        bufferedWriter.newLine();
                        bufferedWriter.write(song.getData());
                    }
                } catch (Throwable th) {
                    closeFinally(bufferedWriter, th);
                    throw th;
                }
                closeFinally(bufferedWriter, null);
            }
            return file;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a media-output panel intent naming this app's package and starts it only when the
     * filtered handler list is non-empty; returns whether it was started.
     */
    public static boolean getOpenMediaOutputPanePackageInfo(Context context) {
        Intent intent = new Intent().addFlags(268435456).setAction("com.android.settings.panel.action.MEDIA_OUTPUT").putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        ArrayList activityInfos = new ArrayList();
        Iterator it = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (it.hasNext()) {
            ActivityInfo activityInfo = ((ResolveInfo) it.next()).activityInfo;
            if (activityInfo != null) {
                activityInfos.add(activityInfo);
            }
        }
        // Only handlers from system or updated system apps (0x81) are accepted
        ArrayList systemActivities = new ArrayList();
        for (Object obj : activityInfos) {
            ApplicationInfo applicationInfo = ((ActivityInfo) obj).applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                systemActivities.add(obj);
            }
        }
        if (!systemActivities.isEmpty()) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Each column reader looks the column up by name and reads it; a missing column or a failed
     * read is rethrown as IllegalStateException naming the column, with the original error as its
     * cause.
     */
    public static final int getIntColumn(Cursor cursor, String name) {
        NullChecks.checkParameter("<this>", cursor);
        try {
            return cursor.getInt(cursor.getColumnIndexOrThrow(name));
        } catch (Throwable th) {
            throw new IllegalStateException("invalid column ".concat(name), th);
        }
    }

    public static final long getLongColumn(Cursor cursor, String name) {
        NullChecks.checkParameter("<this>", cursor);
        try {
            return cursor.getLong(cursor.getColumnIndexOrThrow(name));
        } catch (Throwable th) {
            throw new IllegalStateException("invalid column ".concat(name), th);
        }
    }

    /**
     * The checkExpression call sits inside the try, so anything it throws is also reported as an
     * invalid column.
     */
    public static final String getNonNullString(Cursor cursor, String name) {
        NullChecks.checkParameter("<this>", cursor);
        try {
            String string = cursor.getString(cursor.getColumnIndexOrThrow(name));
            NullChecks.checkExpression("getString(...)", string);
            return string;
        } catch (Throwable th) {
            throw new IllegalStateException("invalid column ".concat(name), th);
        }
    }

    /**
     * The value is returned without a check, so a SQL NULL comes back as null.
     */
    public static final String getStringColumn(Cursor cursor, String name) {
        NullChecks.checkParameter("<this>", cursor);
        try {
            return cursor.getString(cursor.getColumnIndexOrThrow(name));
        } catch (Throwable th) {
            throw new IllegalStateException("invalid column ".concat(name), th);
        }
    }

    /**
     * Adds a new LoadListener to the Glide request and returns the builder that addListener gives
     * back.
     */
    public static final RequestBuilder getWithListener(RequestBuilder builder) {
        RequestBuilder withListener = builder.addListener(new LoadListener());
        NullChecks.checkExpression("listener(...)", withListener);
        return withListener;
    }

    public static final boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static final boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * Parses an HTTP/1.0, HTTP/1.1, ICY or SOURCETABLE status line into a protocol, a three-digit
     * code and an optional message, and throws ProtocolException, unchecked, for any other shape.
     * ICY stays HTTP_1_0 and SOURCETABLE maps to HTTP_1_1.
     */
    public static StatusLine getStatusLine(String statusLine) {
        try {
            int code;
            int codeStart;
            NullChecks.checkParameter("statusLine", statusLine);
            Protocol protocol = Protocol.HTTP_1_0;
            String message = "";
            if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
                // The prefix needs a minor-version digit at index 7 and a space at index 8; only 0
                // or 1 is accepted, so HTTP/1.2 fails.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                int minorVersion = statusLine.charAt(7) - '0';
                if (minorVersion != 0) {
                    if (minorVersion == 1) {
                        protocol = Protocol.HTTP_1_1;
                    } else {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                }
                codeStart = 9;
            } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
                codeStart = 4;
            } else if (StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
                codeStart = 12;
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Trace: "HTTP/1.1 200 OK" gives codeStart 9, codeEnd 12, code 200, a space at 12, and
            // the message "OK" from index 13. "HTTP/1.1 200" stops after the code and keeps an
            // empty message.
            int codeEnd = codeStart + 3;
            if (statusLine.length() < codeEnd) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            String substring = statusLine.substring(codeStart, codeEnd);
            NullChecks.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
            Integer parsedCode = StringsKt.toIntOrNull(substring);
            if (parsedCode != null) {
                code = parsedCode.intValue();
                // Text after the code must begin with a space: "ICY 200OK" has an O at index 7 and
                // fails here.
                if (statusLine.length() > codeEnd) {
                    if (statusLine.charAt(codeEnd) != ' ') {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    message = statusLine.substring(codeStart + 4);
                    NullChecks.checkExpression("this as java.lang.String).substring(startIndex)", message);
                }
                return new StatusLine(protocol, code, message);
            }
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Tests the point against the view's parent-relative bounds, shifted by its translation, which
     * is rounded by adding 0.5 and truncating. Edges count as inside: left 10, right 50 and
     * translationX 4.6 accept x from 15 to 55.
     */
    public static boolean isPointInView(View v, int x, int y) {
        NullChecks.checkParameter("v", v);
        int translationX = (int) (v.getTranslationX() + 0.5f);
        int translationY = (int) (v.getTranslationY() + 0.5f);
        int left = v.getLeft() + translationX;
        int right = v.getRight() + translationX;
        int top = v.getTop() + translationY;
        int bottom = v.getBottom() + translationY;
        return left <= x && x <= right && top <= y && y <= bottom;
    }

    public static boolean isSupportedDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatch == null) {
            isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        // Watches below API 24 qualify directly; otherwise the cn.google feature is required
        if (!isWatch || Build.VERSION.SDK_INT >= 24) {
            if (hasCnGoogle == null) {
                hasCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
            }
            // Even with cn.google present, the device is rejected when isRecentPlatform() holds
            // and the API level is below 30.
            if (!hasCnGoogle || VersionChecks.isRecentPlatform() && Build.VERSION.SDK_INT < 30) {
                return false;
            }
        }
        return true;
    }

    /**
     * Closes closeable and does nothing for null. With no primary error, a close failure is thrown
     * unchecked. With one, the close failure is attached to it as suppressed and not thrown here,
     * so the caller must rethrow the primary error.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeFailure) {
                    Throwables.addSuppressed(th, closeFailure);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void setViewTag(View view, PairTag multiViewTransition) {
        NullChecks.checkParameter("<this>", view);
        // The PairTag can be read back with getTag(R.id.transition_pair) on the same view.
        view.setTag(R.id.transition_pair, multiViewTransition);
    }

    /**
     * Calls block with receiver and coroutine, turning a throw, including one from the arity
     * check, into a Failure. A suspended result, or a PENDING state from completeWith, returns the
     * suspended marker. Otherwise a Failure state throws its cause, and any other state is unboxed
     * and returned.
     */
    public static final Object runSuspending(ScopeContinuation coroutine, ScopeContinuation receiver, TwoArgFunction block) {
        try {
            Object result;
            try {
                FunctionArity.check(2, block);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable th) {
                result = new Failure(th, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = coroutine.completeWith(result);
                if (state != CoroutineUtilsKt.PENDING) {
                    if (state instanceof Failure) {
                        throw ((Failure) state).cause;
                    }
                    outcome = CoroutineUtilsKt.unbox(state);
                }
            }
            return outcome;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Runs block while holding the scope object's monitor, so it cannot overlap other code that
     * synchronizes on the same scope.
     */
    public static void runSynchronized(org.koin.core.scope.Scope scope, NoArgFunction block) {
        synchronized (scope) {
            block.invoke();
        }
    }
}
