/*
 * Robolectric tests pin down the top-level helpers in MiscUtilsKt. Each test calls a helper with
 * crafted input, then checks its result, its exception and message, or its effect on Android
 * state. JUnit builds a new instance for every test method, so the activity field and the
 * TemporaryFolder rule are fresh each time. Some helpers keep answers in static fields (isWatch,
 * hasCnGoogle), so the device test clears them before any call whose answer should change.
 * Shadowed PackageManager entries decide which branch the media panel helper takes.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.database.MatrixCursor;
import android.view.View;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.db.*;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.play_billing.zzbq;
import coroutines.Failure;
import http.StatusLine;
import java.io.*;
import java.net.ProtocolException;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okhttp3.Protocol;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import scopes.ScopeContinuation;
import viewtags.PairTag;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    /**
     * setup() takes the activity through create, start and resume. The dialog and instance-holder
     * tests use it as their context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void exportsPlaylistAsM3uInTitleOrder() throws IOException {
        // The out folder does not exist yet, so the successful read below shows that the export
        // creates it.
        File dir = new File(folder.getRoot(), "out");
        // The songs arrive out of title order, B before A, but the expected lines put A first.
        // Each #EXTINF line is the third constructor argument, a comma, the fifth argument, " - "
        // and the title, e.g. 1000,X - A.
        PlaylistWithSongs playlist = new PlaylistWithSongs(new PlaylistEntity("Mix"), List.of(
                new SongEntity(2, "B", 2000, "/m/b.mp3", "Y"), new SongEntity(1, "A", 1000, "/m/a.mp3", "X")));
        File file = MiscUtilsKt.exportPlaylistToM3u(dir, playlist);
        assertEquals(new File(dir, "Mix.m3u"), file);
        assertEquals(List.of("#EXTM3U", "#EXTINF:1000,X - A", "/m/a.mp3", "#EXTINF:2000,Y - B", "/m/b.mp3"),
                Files.readAllLines(file.toPath()));
        // An empty playlist still returns the target path, None.m3u, but no file is written.
        File empty = MiscUtilsKt.exportPlaylistToM3u(dir, new PlaylistWithSongs(new PlaylistEntity("None"), List.of()));
        assertEquals("None.m3u", empty.getName());
        assertFalse(empty.exists());
    }

    @Test
    public void parsesStatusLines() {
        StatusLine ok = MiscUtilsKt.getStatusLine("HTTP/1.1 200 OK");
        assertEquals(Protocol.HTTP_1_1, ok.protocol);
        assertEquals(200, ok.code);
        assertEquals("OK", ok.message);
        StatusLine notFound = MiscUtilsKt.getStatusLine("HTTP/1.0 404 Not Found");
        assertEquals(Protocol.HTTP_1_0, notFound.protocol);
        assertEquals("Not Found", notFound.message);
        // An ICY line maps to HTTP/1.0. With no text after the code, the message is empty.
        StatusLine icy = MiscUtilsKt.getStatusLine("ICY 200");
        assertEquals(Protocol.HTTP_1_0, icy.protocol);
        assertEquals("", icy.message);
        // SOURCETABLE lines map to HTTP/1.1.
        assertEquals(Protocol.HTTP_1_1, MiscUtilsKt.getStatusLine("SOURCETABLE 200 OK").protocol);
        // Each bad line breaks one rule: an unknown minor version, no space after the version, a
        // code shorter than three digits, a non-digit in the code, no space before the message, or
        // an unknown protocol. The message quotes the whole line.
        for (String bad : new String[] {"HTTP/1.2 200 OK", "HTTP/1.1200 OK", "HTTP/1.1 20", "HTTP/1.1 2x0 OK",
                "HTTP/1.1 200OK", "FTP 200 OK"}) {
            ProtocolException e = assertThrows(ProtocolException.class, () -> MiscUtilsKt.getStatusLine(bad));
            assertEquals("Unexpected status line: " + bad, e.getMessage());
        }
    }

    @Test
    public void escapesBytes() {
        // Bytes 7 to 13 become named escapes, and quote, apostrophe and backslash get a backslash.
        // Printable ASCII such as a, space and ~ stays as is. Every other byte becomes three octal
        // digits read as unsigned, so 0x80 gives \200 and 0xff gives \377, not a negative value.
        byte[] bytes = {7, 8, 9, 10, 11, 12, 13, '"', '\'', '\\', 'a', ' ', '~', 0, 31, 127, (byte) 0x80, (byte) 0xff};
        assertEquals("\\a\\b\\t\\n\\v\\f\\r\\\"\\'\\\\a ~\\000\\037\\177\\200\\377",
                MiscUtilsKt.escapeBytes(new zzbq(bytes)));
    }

    @Test
    public void readsCursorColumnsByName() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"n", "l", "s", "nul"});
        // 1L << 40 does not fit in an int, so getLongColumn must read a long. The nul column holds
        // SQL null.
        cursor.addRow(new Object[] {7, 1L << 40, "text", null});
        cursor.moveToFirst();
        assertEquals(7, MiscUtilsKt.getIntColumn(cursor, "n"));
        assertEquals(1L << 40, MiscUtilsKt.getLongColumn(cursor, "l"));
        assertEquals("text", MiscUtilsKt.getStringColumn(cursor, "s"));
        assertEquals("text", MiscUtilsKt.getNonNullString(cursor, "s"));
        // A null value gives null from getStringColumn but an exception from getNonNullString.
        // That exception carries the same invalid column message used for names the cursor lacks.
        assertNull(MiscUtilsKt.getStringColumn(cursor, "nul"));
        assertEquals("invalid column nul",
                assertThrows(IllegalStateException.class, () -> MiscUtilsKt.getNonNullString(cursor, "nul")).getMessage());
        assertEquals("invalid column x",
                assertThrows(IllegalStateException.class, () -> MiscUtilsKt.getIntColumn(cursor, "x")).getMessage());
        assertThrows(IllegalStateException.class, () -> MiscUtilsKt.getLongColumn(cursor, "x"));
        assertThrows(IllegalStateException.class, () -> MiscUtilsKt.getStringColumn(cursor, "x"));
    }

    @Test
    public void resolvesDialogColorsWithFallback() {
        MaterialDialog dialog = new MaterialDialog(activity);
        // colorAccent resolves from the activity theme, so a nonzero color comes back.
        int accent = MiscUtilsKt.resolveColor(dialog, android.R.attr.colorAccent, () -> 5, 0);
        assertNotEquals(0, accent);
        // minWidth does not resolve as a color. With a last argument of 0 the fallback's 5 is
        // returned; with 4 the result is 0.
        assertEquals(5, MiscUtilsKt.resolveColor(dialog, android.R.attr.minWidth, () -> 5, 0));
        assertEquals(0, MiscUtilsKt.resolveColor(dialog, android.R.attr.minWidth, () -> 5, 4));
    }

    @Test
    public void describesTheDeviceAndStartsTheMediaOutputPanel() {
        assertEquals("com.example", MiscUtilsKt.formatApplicationId("com.example"));
        assertThrows(IllegalArgumentException.class, () -> MiscUtilsKt.formatApplicationId(null));
        // Both checks must pass at the SDK level this runner uses.
        assertTrue(MiscUtilsKt.isAndroid11OrLater());
        assertTrue(MiscUtilsKt.isAndroid12OrLater());

        Application app = RuntimeEnvironment.getApplication();
        View view = new View(app);
        view.layout(10, 10, 20, 20);
        // The view spans 10 to 20 on both axes. The 4.6 shift counts as 5, so x from 15 to 25 hits
        // with both edges included, and 14 misses.
        view.setTranslationX(4.6f);
        assertTrue(MiscUtilsKt.isPointInView(view, 15, 10));
        assertTrue(MiscUtilsKt.isPointInView(view, 25, 20));
        assertFalse(MiscUtilsKt.isPointInView(view, 14, 15));

        // These fields hold earlier answers, and clearing them makes the next call query the
        // package manager again.
        MiscUtilsKt.isWatch = null;
        MiscUtilsKt.hasCnGoogle = null;
        assertFalse(MiscUtilsKt.isSupportedDevice(app));
        shadowOf(app.getPackageManager()).setSystemFeature("cn.google", true);
        // Still false, because hasCnGoogle kept the answer from before the feature was added until
        // it is cleared below.
        assertFalse(MiscUtilsKt.isSupportedDevice(app));
        MiscUtilsKt.hasCnGoogle = null;
        assertTrue(MiscUtilsKt.isSupportedDevice(app));

        // No activity resolves the media output intent yet, so nothing starts.
        assertFalse(MiscUtilsKt.getOpenMediaOutputPanePackageInfo(app));
        Intent panel = new Intent("com.android.settings.panel.action.MEDIA_OUTPUT");
        ResolveInfo userApp = resolveInfo(0);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(panel, userApp);
        // A resolver without FLAG_SYSTEM is not accepted.
        assertFalse(MiscUtilsKt.getOpenMediaOutputPanePackageInfo(app));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(panel, resolveInfo(ApplicationInfo.FLAG_SYSTEM));
        // Once a system app resolves the intent, the helper starts it and passes this app's
        // package name as an extra.
        assertTrue(MiscUtilsKt.getOpenMediaOutputPanePackageInfo(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), started.getStringExtra("com.android.settings.panel.extra.PACKAGE_NAME"));
    }

    /**
     * Package names differ by flags, settings0 or settings1, so the two entries added above stay
     * distinct.
     */
    private static ResolveInfo resolveInfo(int flags) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "settings" + flags;
        info.activityInfo.name = "Panel";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.flags = flags;
        return info;
    }

    @Test
    public void closeFinallyKeepsTheFirstFailure() {
        Closeable failing = () -> {
            throw new IOException("close");
        };
        Throwable first = new RuntimeException("write");
        // When an earlier failure is passed, the close exception is attached to it as suppressed
        // instead of being thrown.
        MiscUtilsKt.closeFinally(failing, first);
        assertEquals("close", first.getSuppressed()[0].getMessage());
        // With no earlier failure the close exception propagates, and a null closeable is ignored.
        assertThrows(IOException.class, () -> MiscUtilsKt.closeFinally(failing, null));
        MiscUtilsKt.closeFinally(null, null);
    }

    @Test
    public void runsSuspendingBlocks() {
        ScopeContinuation scope = new ScopeContinuation();
        // The block's result is returned and also left in the continuation's state.
        assertEquals("done", MiscUtilsKt.runSuspending(scope, scope, (receiver, continuation) -> "done"));
        assertEquals("done", scope.state);
        ScopeContinuation failing = new ScopeContinuation();
        // A thrown exception is rethrown, and that same instance is kept in state wrapped in
        // Failure.
        IllegalStateException e = assertThrows(IllegalStateException.class, () ->
                MiscUtilsKt.runSuspending(failing, failing, (receiver, continuation) -> {
                    throw new IllegalStateException("boom");
                }));
        assertTrue(((Failure) failing.state).cause == e);
        ScopeContinuation suspended = new ScopeContinuation();
        // COROUTINE_SUSPENDED passes through unchanged, so a caller can tell that the block
        // suspended.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, MiscUtilsKt.runSuspending(suspended, suspended,
                (receiver, continuation) -> CoroutineSingletons.COROUTINE_SUSPENDED));
        org.koin.core.scope.Scope lock = new org.koin.core.scope.Scope();
        boolean[] held = new boolean[1];
        // Thread.holdsLock inside the block shows that the monitor of lock is held while the block
        // runs.
        MiscUtilsKt.runSynchronized(lock, () -> held[0] = Thread.holdsLock(lock));
        assertTrue(held[0]);
    }

    @Test
    public void addsListenersAndTags() {
        RequestBuilder builder = new RequestBuilder();
        // The same builder comes back with exactly one listener added.
        assertSame(builder, MiscUtilsKt.getWithListener(builder));
        assertEquals(1, builder.listeners.size());
        View view = new View(RuntimeEnvironment.getApplication());
        PairTag tag = new PairTag();
        MiscUtilsKt.setViewTag(view, tag);
        // The tag is stored under the transition_pair id, not as the view's plain tag.
        assertSame(tag, view.getTag(R.id.transition_pair));
    }

    @Test
    public void instanceHolderBuildsOneClientOnTheApplication() {
        // The client is built on the application context. A later call with a different context
        // returns that same instance.
        client.AppClient client = InstanceHolder.getInstance(activity);
        assertSame(activity.getApplicationContext(), client.context);
        assertSame(client, InstanceHolder.getInstance(RuntimeEnvironment.getApplication()));
    }
}
