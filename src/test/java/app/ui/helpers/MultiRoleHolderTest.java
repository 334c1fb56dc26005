/*
 * Robolectric tests for MultiRoleHolder, whose constructor takes either an integer or the object
 * it acts for, and whose methods then behave according to that role. The tests cover calendar
 * arithmetic on a held Calendar, bounded random numbers, migration and route collections, and cast
 * queue request results. They also cover queue item validation, a binder request for cast options,
 * profile install logging, window insets for a coordinator layout and a navigation rail, cover
 * colour choice, and crop callbacks. Each test checks the wrapped object's state or the platform
 * log afterwards.
 */
package app.ui.helpers;

import static org.junit.Assert.*;

import palette.PaletteColor;
import com.google.android.material.internal.Padding;
import com.google.android.gms.cast.framework.CastOptions;
import androidx.mediarouter.media.RouteInfo;
import com.google.android.gms.cast.framework.media.PendingRequest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout.*;
import androidx.core.view.WindowInsetsCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.cast.MediaQueueResult;
import code.name.monkey.retromusic.fragments.NowPlayingScreen;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.fragments.player.PlayerAlbumCoverFragment;
import code.name.monkey.retromusic.views.TintedNavigationRailView;
import com.google.android.gms.cast.MediaQueueItem;
import com.yalantis.ucrop.UCropFragment;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import com.google.android.gms.tasks.TaskSource;
import androidx.room.migration.Migration;
import com.google.android.gms.cast.internal.*;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHolderTest {
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86_400_000L;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Holds a Calendar at 13:45:30.250 on the given day, with Monday as the first day of the week.
     * The month is zero-based, as in Calendar.
     */
    private static MultiRoleHolder at(int year, int month, int day) {
        MultiRoleHolder holder = new MultiRoleHolder(0);
        Calendar calendar = new GregorianCalendar(year, month, day, 13, 45, 30);
        calendar.set(Calendar.MILLISECOND, 250);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        holder.value = calendar;
        return holder;
    }

    @Test
    public void elapsedTimes() {
        // 13 h + 45 min + 30.25 s = 46,800,000 + 2,700,000 + 30,000 + 250 = 49,530,250 ms since
        // midnight.
        long today = 49_530_250L;
        MultiRoleHolder wednesday = at(2024, Calendar.MARCH, 6);
        assertEquals(today, wednesday.getElapsedToday());
        // Wednesday 6 March 2024 is two days after Monday 4 March and five days after 1 March.
        assertEquals(2 * DAY + today, wednesday.getElapsedWeek());
        assertEquals(5 * DAY + today, wednesday.getElapsedMonth());
        // Three months back reaches 1 December: 5 days of March, 29 of leap-year February, 31 of
        // January and 31 of December.
        assertEquals((5 + 29 + 31 + 31) * DAY + today, wednesday.getElapsedThreeMonths());
        // The year starts on 1 January: 5 + 31 + 29 days.
        assertEquals((5 + 31 + 29) * DAY + today, wednesday.getElapsedYear());
        MultiRoleHolder sunday = at(2024, Calendar.FEBRUARY, 4);
        // With Monday first, Sunday 4 February is six days into the week that began on 29 January.
        // Three months back spans 3 + 31 + 31 + 30 days to 1 November.
        assertEquals(6 * DAY + today, sunday.getElapsedWeek());
        assertEquals((3 + 31 + 31 + 30) * DAY + today, sunday.getElapsedThreeMonths());
        // On a Monday the week holds only today's elapsed time.
        assertEquals(today, at(2024, Calendar.MARCH, 4).getElapsedWeek());
    }

    @Test
    public void randomValuesStayInRange() {
        MultiRoleHolder random = new MultiRoleHolder(21);
        boolean sawMin = false;
        boolean sawMax = false;
        long gaussianSum = 0;
        for (int i = 0; i < 2000; i++) {
            // Both ends are inclusive, and over 2000 draws 10 and 20 must each appear.
            int uniform = random.randomInRange(10, false, 20);
            assertTrue(uniform >= 10 && uniform <= 20);
            sawMin |= uniform == 10;
            sawMax |= uniform == 20;
            // The gaussian mode stays in range but leans toward the lower end, so its mean stays
            // below 13.
            int gaussian = random.randomInRange(10, true, 20);
            assertTrue(gaussian >= 10 && gaussian <= 20);
            gaussianSum += gaussian;
            // The bounded gaussian stays strictly between −1 and 1.
            double bounded = random.boundedGaussian();
            assertTrue(bounded > -1 && bounded < 1);
        }
        assertTrue(sawMin && sawMax);
        assertTrue(gaussianSum / 2000.0 < 13);
    }

    @Test
    public void migrationsAndRoutes() {
        MultiRoleHolder migrations = new MultiRoleHolder(5);
        Migration first = new Migration();
        Migration second = new Migration();
        ShadowLog.clear();
        // Both migrations share the same start and end, 23 to 24, so they land in one slot of the
        // start-keyed map. The second replaces the first, and an override message is logged under
        // ROOM.
        migrations.addMigrations(first, second);
        assertEquals(Map.of(23, Map.of(24, second)), migrations.value);
        assertTrue(ShadowLog.getLogsForTag("ROOM").get(0).msg.startsWith("Overriding migration"));

        MultiRoleHolder routes = new MultiRoleHolder(23);
        RouteInfo route = new RouteInfo();
        ((Set<RouteInfo>) routes.value).add(route);
        routes.removeRoute(route);
        assertTrue(((Set<?>) routes.value).isEmpty());
    }

    @Test
    public void queueRequestsCompleteOnce() {
        List<MediaQueueResult> results = new ArrayList<>();
        PendingRequest replaced = new PendingRequest();
        replaced.setResultCallback(result -> results.add((MediaQueueResult) result));
        // Replacing delivers a result with status 2103. A later completion only logs that the
        // result is already set and delivers nothing.
        new MultiRoleHolder(replaced).onRequestReplaced(1);
        assertEquals(2103, results.get(0).getStatus().statusCode);
        ShadowLog.clear();
        new MultiRoleHolder(replaced).onRequestCompleted(1, 0, null);
        assertEquals("Result already set when calling onRequestCompleted", ShadowLog.getLogsForTag("CastContext").get(0).msg);

        PendingRequest completed = new PendingRequest();
        completed.setResultCallback(result -> results.add((MediaQueueResult) result));
        // Completing delivers the given status 7, and a later replacement adds no second result.
        new MultiRoleHolder(completed).onRequestCompleted(1, 7, null);
        assertEquals(7, results.get(1).getStatus().statusCode);
        new MultiRoleHolder(completed).onRequestReplaced(1);
        assertEquals(2, results.size());
    }

    @Test
    public void validatesQueueItems() {
        MediaQueueItem item = new MediaQueueItem(1, "media");
        // A valid item is returned as is. A NaN start time and a negative playback duration both
        // pass.
        assertSame(item, new MultiRoleHolder(item).validateMediaQueueItem());
        item.startTime = Double.NaN;
        item.playbackDuration = -1;
        assertSame(item, new MultiRoleHolder(item).validateMediaQueueItem());
        // Each invalid field throws IllegalArgumentException with its own message.
        assertInvalid(new MediaQueueItem(1, null), "media cannot be null.");
        MediaQueueItem early = new MediaQueueItem(1, "media");
        early.startTime = -1;
        assertInvalid(early, "startTime cannot be negative or NaN.");
        MediaQueueItem noDuration = new MediaQueueItem(1, "media");
        noDuration.playbackDuration = Double.NaN;
        assertInvalid(noDuration, "playbackDuration cannot be NaN.");
        for (double preload : new double[] {-1, Double.NaN}) {
            MediaQueueItem badPreload = new MediaQueueItem(1, "media");
            badPreload.preloadTime = preload;
            assertInvalid(badPreload, "preloadTime cannot be negative or Nan.");
        }
    }

    private static void assertInvalid(MediaQueueItem item, String message) {
        assertEquals(message, assertThrows(IllegalArgumentException.class,
                () -> new MultiRoleHolder(item).validateMediaQueueItem()).getMessage());
    }

    @Test
    public void castOptionsRequestMakesTwoCallsThenCompletes() {
        List<String> calls = new ArrayList<>();
        // A local binder checks the interface token, then records each transaction code, reading
        // the int argument that comes with code 18.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("cast");
                calls.add(code + (code == 18 ? ":" + data.readInt() : ""));
                reply.writeNoException();
                return true;
            }
        };
        TaskSource task = new TaskSource();
        new MultiRoleHolder(new CastOptions(true)).performRequest(new ApiClient(new ClientConnection(service, "cast")), task);
        // The request makes call 18 carrying 1 for CastOptions(true), then call 17, and then
        // completes the task.
        assertEquals(List.of("18:1", "17"), calls);
        assertTrue(task.complete);
    }

    @Test
    public void profileInstallResultsAreLoggedAndSet() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result lets the receiver store result codes outside a real broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        ShadowLog.clear();
        // Each result code is stored as the receiver's result and logged by name. The failure is
        // logged at ERROR level with its exception attached.
        new MultiRoleHolder(receiver).onInstallResult(1, null);
        assertEquals(1, receiver.getResultCode());
        IOException failure = new IOException("disk");
        new MultiRoleHolder(receiver).onInstallResult(7, failure);
        assertEquals(7, receiver.getResultCode());
        new MultiRoleHolder(receiver).onDiagnosticCompressed();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertSame(failure, logs.get(1).throwable);
        assertEquals(android.util.Log.ERROR, logs.get(1).type);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
    }

    /**
     * Builds insets with the status bar on top and navigation bars on the left, right and bottom.
     * The same four values are also set as system window insets.
     */
    private static WindowInsetsCompat insets(int top, int bottom, int left, int right) {
        return new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, top, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), android.graphics.Insets.of(left, 0, right, bottom))
                .setSystemWindowInsets(android.graphics.Insets.of(left, top, right, bottom)).build());
    }

    @Test
    public void coordinatorAndRailApplyInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        List<View> offered = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View child = new View(activity);
            // The middle child does not fit system windows. Each child's behaviour records itself
            // and consumes the system window insets.
            child.setFitsSystemWindows(i != 1);
            LayoutParams params = new LayoutParams(10, 10);
            params.behavior = new Behavior() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat in) {
                    offered.add(view);
                    return new WindowInsetsCompat(in.insets.consumeSystemWindowInsets());
                }
            };
            layout.addView(child, params);
        }
        MultiRoleHolder holder = new MultiRoleHolder((Object) layout);
        WindowInsetsCompat top = insets(24, 0, 0, 0);
        // Child 0 consumes the insets, the middle child is skipped as non-fitting, and the third
        // child is never reached. The layout keeps the insets, draws a status bar background for
        // the 24 px top inset and requests layout.
        assertTrue(holder.onApplyWindowInsets(layout, top).isConsumed());
        assertEquals(List.of(layout.getChildAt(0)), offered);
        assertSame(top, layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        // Insets equal to the stored ones are not dispatched again.
        holder.onApplyWindowInsets(layout, insets(24, 0, 0, 0));
        assertEquals(1, offered.size());
        // With no top inset there is no status bar background, so the layout stops drawing.
        holder.onApplyWindowInsets(layout, insets(0, 0, 0, 0));
        assertTrue(layout.willNotDraw());

        TintedNavigationRailView rail = new TintedNavigationRailView(activity);
        rail.paddingTopSystemWindowInsets = true;
        rail.paddingBottomSystemWindowInsets = false;
        WindowInsetsCompat bars = insets(24, 48, 5, 7);
        // Top padding is forced on and bottom padding forced off, so only the 24 px top inset is
        // added to the base padding of 1.
        new MultiRoleHolder((Object) rail).onApplyWindowInsets(rail, bars, new Padding(1, 1, 1, 1));
        assertEquals(List.of(1, 25, 1, 1), List.of(rail.getPaddingStart(), rail.getPaddingTop(), rail.getPaddingEnd(), rail.getPaddingBottom()));
        rail.paddingTopSystemWindowInsets = null;
        rail.paddingBottomSystemWindowInsets = null;
        rail.setFitsSystemWindows(true);
        rail.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        activity.setContentView(rail);
        // With both flags null, the rail follows fitsSystemWindows. In a right-to-left layout the
        // start padding takes the right inset 7, top and bottom take 24 and 48, and end stays 0.
        new MultiRoleHolder((Object) rail).onApplyWindowInsets(rail, bars, new Padding(0, 0, 0, 0));
        assertEquals(List.of(7, 24, 0, 48), List.of(rail.getPaddingStart(), rail.getPaddingTop(), rail.getPaddingEnd(), rail.getPaddingBottom()));
    }

    @Test
    public void coverColourFollowsTheNowPlayingScreen() {
        PlayerAlbumCoverFragment cover = new PlayerAlbumCoverFragment();
        cover.onAttach(activity);
        cover.playerFragment = new AbsPlayerFragment();
        cover.currentPosition = 2;
        PaletteColor palette = new PaletteColor(0xff112233, 0xff445566);
        MultiRoleHolder holder = new MultiRoleHolder(cover);
        // Position 1 is not the cover's current position 2, so the palette is ignored.
        holder.onColorChanged(palette, 1);
        assertNull(cover.playerFragment.paletteColor);

        var prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Each case lists the screen, the adaptive colour flag, and the expected primary and
        // secondary text colours. Normal and Classic take the palette's colours, while Flat and
        // Blur use fixed ones.
        Object[][] cases = {
                {NowPlayingScreen.Flat, false, 0xde000000, 0x8a000000},
                {NowPlayingScreen.Normal, true, 0xff112233, 0xff445566},
                {NowPlayingScreen.Classic, false, 0xff112233, 0xff445566},
                {NowPlayingScreen.Blur, false, 0xffffffff, 0x80ffffff}};
        for (Object[] c : cases) {
            prefs.edit().putString(PlayerSettings.NOW_PLAYING_SCREEN, ((NowPlayingScreen) c[0]).name())
                    .putBoolean(PlayerSettings.ADAPTIVE_COLOR, (Boolean) c[1]).commit();
            // For every screen, the palette is passed on to the player fragment.
            holder.onColorChanged(palette, 2);
            assertSame(palette, cover.playerFragment.paletteColor);
            assertEquals(c[0].toString(), c[2], cover.primaryTextColor);
            assertEquals(c[0].toString(), c[3], cover.secondaryTextColor);
        }
    }

    @Test
    public void cropCallbacksAnimateThenThrow() {
        UCropFragment crop = new UCropFragment();
        crop.rootView = new View(activity);
        // With only the root view set, both load callbacks end in NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiRoleHolder(crop).onLoadComplete());
        assertNotNull(crop.rootView.animate());
        assertThrows(NullPointerException.class, () -> new MultiRoleHolder(crop).onLoadFailure(new Exception()));
    }
}
