/*
 * Covers the static helpers in AppUtils plus the kind-indexed dispatchers CompositeCallback and
 * AnimatorUpdateHandler and the LambdaObserver wrapper. Each test feeds known inputs and checks
 * exact outputs. The helpers range over colour arithmetic, lenient formatting, a static timeout
 * queue, file and resource copying, equalizer intents and Glide module loading. They also include
 * attribute lookup, dialog list updates, cursor column lookup and coroutine start-up. A
 * FragmentActivity from Robolectric supplies context, resources, a cache directory and capture of
 * started intents.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.MatrixCursor;
import android.graphics.RectF;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.view.*;
import androidx.fragment.app.FragmentActivity;
import app.lifecycle.adapter.LambdaObserver;
import android.animation.ValueAnimator;
import androidx.core.view.WindowInsetsCompat;
import code.name.monkey.retromusic.activities.base.ThemedActivity;
import code.name.monkey.retromusic.fragments.ColorAnimationHost;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.fragments.player.flat.FlatPlayerFragment;
import code.name.monkey.retromusic.fragments.player.material.MaterialFragment;
import code.name.monkey.retromusic.fragments.player.normal.PlayerFragment;
import code.name.monkey.retromusic.lyrics.LrcView;
import kotlin.jvm.functions.*;
import listener.*;
import app.ui.animation.*;
import app.ui.helpers.*;
import code.name.monkey.retromusic.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import dialoglist.PlainListAdapter;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import navigation.NavigatorName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import timeout.TimeoutNode;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void colours() {
        // 0xff with factor 0.5 gives alpha 0x7f. Factor 1.5 gives 0xff even from input alpha 0, so
        // the result is capped at 0xff and is not a product of the input alpha.
        assertEquals(0x7f123456, AppUtils.modulateAlpha(0xff123456, 0.5f));
        assertEquals(0xff123456, AppUtils.modulateAlpha(0x00123456, 1.5f));
        // Factor 1 returns the colour unchanged. Factor 0.5 keeps alpha 0x80 and brings red from
        // 255 to about 128, within 1.
        assertEquals(0x80ff0000, AppUtils.darkenColor(0x80ff0000, 1f));
        int darker = AppUtils.darkenColor(0x80ff0000, 0.5f);
        assertEquals(0x80, darker >>> 24);
        assertEquals(128, android.graphics.Color.red(darker), 1);
        // Dark grey 0x202020 counts as dark and white does not.
        assertTrue(AppUtils.isColorDark(0xff202020));
        assertFalse(AppUtils.isColorDark(0xffffffff));
    }

    @Test
    public void lenientFormatFillsAndAppends() {
        // Surplus arguments are appended in square brackets. An argument that looks like a
        // placeholder is inserted as literal text, and a null argument prints as null.
        assertEquals("a 1 [2]", AppUtils.lenientFormat("a %s", 1, 2));
        assertEquals("%s and null", AppUtils.lenientFormat("%s and %s", "%s", null));
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // The expected text is the Object.toString form, class name plus '@' plus hex identity
        // hash, because the object's own toString throws. lenientFormat wraps it with the
        // exception class name.
        String name = broken.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(broken));
        assertEquals("<" + name + " threw java.lang.IllegalStateException>", AppUtils.lenientFormat("%s", broken));
    }

    @Test
    public void timeoutQueueHandsOutDueNodes() throws Exception {
        // TimeoutNode.head, the idle timeouts and the links are static and shared, so every access
        // here is made under the class monitor.
        synchronized (TimeoutNode.class) {
            // A 5 ms idle timeout, given in both millis and nanos.
            TimeoutNode.idleTimeoutMillis = 5;
            TimeoutNode.idleTimeoutNanos = 5_000_000L;
            // With nothing scheduled, awaitNextNode returns TimeoutNode.head itself.
            assertSame(TimeoutNode.head, AppUtils.awaitNextNode());
            // first and second are already overdue by 2 ns and 1 ns, while later is 2 ms away.
            // They are scheduled in reverse order to show the queue orders them by deadline.
            TimeoutNode first = new TimeoutNode(System.nanoTime() - 2);
            TimeoutNode second = new TimeoutNode(System.nanoTime() - 1);
            TimeoutNode later = new TimeoutNode(System.nanoTime() + 2_000_000L);
            TimeoutNode.schedule(later);
            TimeoutNode.schedule(second);
            TimeoutNode.schedule(first);
            assertSame(first, AppUtils.awaitNextNode());
            assertSame(second, AppUtils.awaitNextNode());
            // A node handed out is unlinked, so its next is null.
            assertNull(first.next);
            long start = System.nanoTime();
            // Only later remains and is not yet due. The call returns null after waiting at least
            // 1 ms.
            assertNull(AppUtils.awaitNextNode());
            assertTrue(System.nanoTime() - start >= 1_000_000L);
            // Drops the leftover node so the static queue is empty for other tests.
            TimeoutNode.head.next = null;
        }
    }

    @Test
    public void filesFontsAndMappedBytes() throws Exception {
        File font = AppUtils.createTempFontFile(activity);
        // The name has the form .font<digits>-<digits>-<counter> in the cache directory. The
        // counter goes from 0 to 1 on the next call.
        assertTrue(font.getName().matches("\\.font\\d+-\\d+-0") && font.getParentFile().equals(activity.getCacheDir()));
        assertTrue(AppUtils.createTempFontFile(activity).getName().endsWith("-1"));
        File out = new File(activity.getCacheDir(), "out");
        Files.writeString(out.toPath(), "a much longer old content");
        // The copy replaces the old file contents, so the longer old text does not survive past
        // "new".
        assertTrue(AppUtils.copyStreamToFile(out, new ByteArrayInputStream("new".getBytes())));
        assertEquals("new", Files.readString(out.toPath()));
        // A directory as the target makes the copy return false rather than throw.
        assertFalse(AppUtils.copyStreamToFile(activity.getCacheDir(), new ByteArrayInputStream(new byte[1])));
        // The platform raw resource is copied byte for byte. Its text contains '<'.
        assertTrue(AppUtils.copyRawResourceToFile(out, activity.getResources(), android.R.raw.loaderror));
        assertTrue(Files.readString(out.toPath()).contains("<"));
        Files.writeString(out.toPath(), "mapped");
        // Maps the file read-only. The first byte is 'm', and a path that does not exist gives
        // null.
        var buffer = AppUtils.mapReadOnlyFile(activity, Uri.fromFile(out));
        assertEquals('m', buffer.get(0));
        assertNull(AppUtils.mapReadOnlyFile(activity, Uri.fromFile(new File(out, "missing"))));
    }

    @Test
    public void equalizerOpensWithTheSession() {
        // Starts the audio-effect control panel intent with session extra -1.
        AppUtils.openEqualizer(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL", intent.getAction());
        assertEquals(-1, intent.getIntExtra("android.media.extra.AUDIO_SESSION", 0));
        // With activity checking on, the unresolvable intent fails, and openEqualizer falls back
        // to the no_equalizer toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppUtils.openEqualizer(activity);
        assertEquals(activity.getString(R.string.no_equalizer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playbackSpeedPitchKeepsAPausedPlayerPaused() throws Exception {
        android.media.MediaPlayer player = new android.media.MediaPlayer();
        // Changing speed and pitch on a player that is not playing leaves it not playing.
        AppUtils.setPlaybackSpeedPitch(player, 1.5f, 0.8f);
        assertFalse(player.isPlaying());
    }

    /**
     * Fixtures for navigatorName: Named has a non-empty name, Empty has an empty one, and
     * String.class has no annotation at all.
     */
    @NavigatorName("dialog")
    static class Named {
    }

    @NavigatorName("")
    static class Empty {
    }

    /**
     * Abstract, so reflection cannot create it, which gives the "Unable to instantiate" error
     * below.
     */
    public abstract static class NotAModule {
    }

    @Test
    public void modulesBoundsNamesAndAttributes() {
        // A module is created from its class name. Errors differ for a missing class, an abstract
        // class and a class that is not a GlideModule.
        assertTrue(AppUtils.instantiateGlideModule(OkHttpGlideModule.class.getName()) instanceof OkHttpGlideModule);
        assertEquals("Unable to find GlideModule implementation",
                assertThrows(IllegalArgumentException.class, () -> AppUtils.instantiateGlideModule("no.Such")).getMessage());
        assertTrue(assertThrows(RuntimeException.class, () -> AppUtils.instantiateGlideModule(NotAModule.class.getName()))
                .getMessage().startsWith("Unable to instantiate GlideModule implementation for"));
        assertTrue(assertThrows(RuntimeException.class, () -> AppUtils.instantiateGlideModule("java.lang.Object"))
                .getMessage().startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"));

        // From the array 1.24, 4.55, 5, -3, 9 the bounds are left 1.2, top -3, right 5, bottom
        // 4.6. The 9 does not widen the box.
        assertEquals(new RectF(1.2f, -3f, 5f, 4.6f), AppUtils.computeBounds(new float[] {1.24f, 4.55f, 5f, -3f, 9f}));
        assertEquals("dialog", AppUtils.navigatorName(Named.class));
        // A repeated lookup on the same class still returns "dialog".
        assertEquals("dialog", AppUtils.navigatorName(Named.class));
        // An empty name and a missing annotation both raise IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.navigatorName(Empty.class));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.navigatorName(String.class));

        // A resolvable attribute gives a non-null result and an unknown id gives null. The
        // throwing variant puts the caller's label "X" and the attribute's resource name in its
        // message.
        assertNotNull(AppUtils.resolveAttribute(activity, 0x7f040174));
        assertNull(AppUtils.resolveAttribute(activity, R.attr.colorSurface + 999));
        assertNotNull(AppUtils.resolveAttributeOrThrow(0x7f040174, activity, "X"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> AppUtils.resolveAttributeOrThrow(android.R.attr.minWidth, activity, "X"))
                .getMessage().startsWith("X requires a value for the android:attr/minWidth attribute"));
        // windowIsFloating resolves to false here, overriding the default true. The other
        // attribute comes out true.
        assertFalse(AppUtils.resolveBoolean(activity, android.R.attr.windowIsFloating, true));
        assertTrue(AppUtils.resolveBoolean(activity, 0x7f040174, true));
    }

    @Test
    public void dialogListItemsAndSelector() {
        MaterialDialog dialog = new MaterialDialog(activity);
        // A dialog with no list view fails with IllegalStateException. Once a list is set, passing
        // neither a resource array nor items fails with IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> AppUtils.updateListItems(dialog, null, List.of("a"), null, null));
        DialogRecyclerView list = new DialogRecyclerView(activity);
        PlainListAdapter adapter = new PlainListAdapter(List.of("old"));
        list.setAdapter(adapter);
        dialog.view.contentLayout.recyclerView = list;
        assertThrows(IllegalArgumentException.class, () -> AppUtils.updateListItems(dialog, null, null, null, null));
        // When both the array resource and explicit items are given, the adapter takes the items.
        // It also takes the selected indices and a selection callback.
        AppUtils.updateListItems(dialog, android.R.array.emailAddressTypes, List.of("x", "y"), new int[] {1}, (d, i, text) -> Unit.INSTANCE);
        assertEquals(List.of("x", "y"), adapter.items);
        assertEquals(2, list.getChildCount());
        assertArrayEquals(new int[] {1}, adapter.indices);
        assertNotNull(adapter.selection);
        // With only the resource id, the adapter items become that string array.
        AppUtils.updateListItems(dialog, android.R.array.emailAddressTypes, null, null, null);
        assertEquals(List.of(activity.getResources().getStringArray(android.R.array.emailAddressTypes)), adapter.items);
        RippleDrawable selector = (RippleDrawable) AppUtils.getItemSelector(dialog);
        assertNotNull(selector);
    }

    @Test
    public void cursorsAndCoroutines() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"a", "`b`"});
        // Lookup matches a column stored as `b` when asked for b, and returns -1 for a missing
        // one. The throwing form lists every column name as stored.
        assertEquals(1, AppUtils.columnIndexOf(cursor, "b"));
        assertEquals(-1, AppUtils.columnIndexOf(cursor, "c"));
        assertEquals("column 'c' does not exist. Available columns: a, `b`",
                assertThrows(IllegalArgumentException.class, () -> AppUtils.getColumnIndexOrThrow(cursor, "c")).getMessage());
        List<Object> results = new ArrayList<>();
        Continuation<Object> completion = new Continuation<>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        Function2<String, Continuation<? super Object>, Object> block = (receiver, c) -> receiver + "!";
        // Creating the coroutine does not run the block, so results is still empty until the first
        // resume.
        Continuation<Unit> started = AppUtils.createCoroutineUnintercepted(block, "go", completion);
        assertTrue(results.isEmpty());
        // Resuming with Unit runs the block with receiver "go", and its return value "go!" reaches
        // the completion.
        started.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("go!"), results);
        // The empty context has no interceptor, so the same continuation comes back.
        assertSame(completion, AppUtils.interceptedContinuation(completion));
    }

    @Test
    public void compositeCallbackKinds() {
        // Kind 0 as a preference listener accepts the change and stores colored_notification as
        // true.
        assertTrue(new CompositeCallback(0).onPreferenceChange(new androidx.preference.Preference("k"), true));
        assertTrue(PrefsHolder.INSTANCE.getSharedPreferences().getBoolean("colored_notification", false));
        var db = android.database.sqlite.SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 1 has two events, context 2 none and context 3 one. Context 1 also carries
        // priority 2 and base64 extras.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'idle', 0, NULL), (3, 'log', 1, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (3)");
        // Kind 4 returns only the two contexts that have events, mapping priority 2 to HIGHEST and
        // decoding extras, while a null extras stays null.
        List<transport.TransportContextInfo> contexts = (List<transport.TransportContextInfo>) new CompositeCallback(4).apply(db);
        assertEquals(2, contexts.size());
        assertEquals("cct", contexts.get(0).backendName);
        assertEquals(priority.PriorityCodec.HIGHEST, contexts.get(0).priority);
        assertArrayEquals(new byte[] {1, 2}, contexts.get(0).extras);
        assertNull(contexts.get(1).extras);
        // Kind 1 on a cursor returns true when it has rows and false when it is empty.
        assertEquals(true, new CompositeCallback(1).apply(db.rawQuery("SELECT * FROM events", null)));
        assertEquals(false, new CompositeCallback(1).apply(db.rawQuery("SELECT * FROM events WHERE 0", null)));
        List<String> heard = new ArrayList<>();
        StateListener recorder = (StateListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StateListener.class}, (proxy, method, args) -> heard.add(method.getName()));
        for (int kind = 5; kind <= 9; kind++) {
            new CompositeCallback(kind).dispatch(recorder, null);
        }
        // Kinds 5 to 9 call onResumed, onStarted, onEnded, onCancelled and onPaused, in that
        // order.
        assertEquals(List.of("onResumed", "onStarted", "onEnded", "onCancelled", "onPaused"), heard);
        var plain = new WindowInsetsCompat(new WindowInsets.Builder().build());
        // As an insets listener, kind 0 consumes insets without a display cutout and returns
        // insets with a cutout unchanged.
        assertSame(WindowInsetsCompat.CONSUMED, new CompositeCallback(0).onApplyWindowInsets(new View(activity), plain));
        var cutout = new WindowInsetsCompat(new WindowInsets.Builder()
                .setDisplayCutout(new android.view.DisplayCutout(android.graphics.Insets.of(0, 10, 0, 0), null, null, null, null)).build());
        assertSame(cutout, new CompositeCallback(0).onApplyWindowInsets(new View(activity), cutout));
    }

    @Test
    public void lambdaObserverFollowsItsFunction() {
        List<Object> seen = new ArrayList<>();
        Function1<Object, Object> function = value -> seen.add(value);
        LambdaObserver observer = new LambdaObserver(1, function);
        observer.onChanged("v");
        assertEquals(List.of("v"), seen);
        // Equality and hash code follow the wrapped function only: a different first argument
        // still compares equal, and a different function does not.
        assertEquals(observer, new LambdaObserver(2, function));
        assertEquals(function.hashCode(), observer.hashCode());
        assertNotEquals(observer, new LambdaObserver(1, value -> null));
    }

    @Test
    public void animatorUpdatesReachTheirTargets() {
        ValueAnimator floats = ValueAnimator.ofFloat(0f, 1f);
        ValueAnimator ints = ValueAnimator.ofInt(0, 0xff00ff00);
        // A null interpolator makes ValueAnimator use linear timing, so fraction 0.5 gives value
        // 0.5.
        floats.setInterpolator(null);
        floats.setCurrentFraction(0.5f);
        // At fraction 1 the int animator is at its end value, 0xff00ff00.
        ints.setCurrentFraction(1f);
        AlphaFader fader = new AlphaFader(new android.graphics.drawable.GradientDrawable());
        new AnimatorUpdateHandler(0, fader).onAnimationUpdate(floats);
        // The fader takes 0.5 as its fraction and as alpha 0.5 × 255 = 127.5, truncated to 127.
        assertEquals(127, fader.drawable.getAlpha());
        assertEquals(0.5f, fader.fadeFraction, 0);
        for (AbsPlayerFragment fragment : new AbsPlayerFragment[] {
                new FlatPlayerFragment(),
                new MaterialFragment(),
                new PlayerFragment()}) {
            int kind = fragment instanceof FlatPlayerFragment ? 1
                    : fragment instanceof MaterialFragment ? 2 : 3;
            // Called before the view exists, the update must not throw. The second call, after
            // view creation, sets the gradient background.
            new AnimatorUpdateHandler(kind, fragment).onAnimationUpdate(ints);
            fragment.onAttach(activity);
            View root = fragment.onCreateView(android.view.LayoutInflater.from(activity), null, null);
            fragment.onViewCreated(root, null);
            new AnimatorUpdateHandler(kind, fragment).onAnimationUpdate(ints);
            // PlayerFragment keeps its gradient in gradientHolder, while the other two use
            // gradientView.
            View gradient = root.findViewById(kind == 3 ? R.id.gradientHolder : R.id.gradientView);
            assertTrue(gradient.getBackground() instanceof drawable.GradientBackgroundDrawable);
        }
        ThemedActivity themed =
                Robolectric.buildActivity(ThemedActivity.class).setup().get();
        // Kind 4 sets the window status bar colour from the animated int.
        new AnimatorUpdateHandler(4, themed).onAnimationUpdate(ints);
        assertEquals(0xff00ff00, themed.getWindow().getStatusBarColor());
        View overlay = new View(activity);
        // Kind 5 copies the animated float into the overlay view's alpha.
        new AnimatorUpdateHandler(5, new scroller.FastScroller(overlay)).onAnimationUpdate(floats);
        assertEquals(0.5f, overlay.getAlpha(), 0);
        LrcView lyrics = new LrcView(activity);
        new AnimatorUpdateHandler(6, lyrics).onAnimationUpdate(floats);
        assertEquals(0.5f, lyrics.animationOffset, 0);
        // Kind 7 on Playback is only checked to run without throwing.
        new AnimatorUpdateHandler(7, new playback.Playback()).onAnimationUpdate(floats);
        ColorAnimationHost host = new ColorAnimationHost();
        // Kind 8 posts the animated colour into the host's animatedColor value.
        new AnimatorUpdateHandler(8, host).onAnimationUpdate(ints);
        assertEquals(Integer.valueOf(0xff00ff00), host.animatedColor.getValue());
    }
}
