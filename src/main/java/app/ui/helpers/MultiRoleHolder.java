package app.ui.helpers;

import androidx.mediarouter.media.RouteInfo;

import com.google.android.gms.cast.internal.ApiClient;
import com.google.android.gms.cast.internal.ClientConnection;
import media.LogFormatter;
import com.google.android.gms.cast.internal.StatusCallback;
import com.google.android.gms.cast.internal.Callback;

import com.google.android.gms.cast.framework.CastManager;
import app.cast.MediaQueueResult;
import com.google.android.gms.cast.framework.media.PendingRequest;

import com.google.android.gms.common.api.internal.ResultListener;
import com.google.android.material.internal.InsetsListener;
import com.google.android.material.internal.PaddingListener;
import com.google.android.material.internal.Padding;
import com.google.android.material.internal.ViewCompatHelper;

import com.yalantis.ucrop.callback.ChangeListener;
import androidx.profileinstaller.DiagnosticsCallback;
import palette.PaletteColor;
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;
import androidx.core.graphics.Insets;
import com.google.android.gms.cast.framework.CastOptions;
import scheduler.Scheduler;
import scheduler.Defaults;
import androidx.room.migration.Migration;
import com.google.android.gms.tasks.TaskSource;

import colors.ColorHelper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.profileinstaller.ProfileInstallReceiver;

import code.name.monkey.retromusic.fragments.NowPlayingScreen;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.fragments.player.PlayerAlbumCoverFragment;
import code.name.monkey.retromusic.views.TintedNavigationRailView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.yalantis.ucrop.UCropFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds a single delegate object and implements several unrelated callbacks on
 * it; which role applies depends on the constructor that created the holder.
 */
public final class MultiRoleHolder implements
        ChangeListener,
        OnApplyWindowInsetsListener,
        InsetsListener,
        ResultListener,
        Callback,
        PaddingListener,
        DiagnosticsCallback {

    public static MultiRoleHolder instance;
    /**
     * Each role method casts this delegate to the type it needs, so calling a method meant for
     * another role throws ClassCastException; while value is null, any method that reads through
     * it throws NullPointerException.
     */
    public Object value;

    /**
     * Chooses the delegate by kind: 5 gives an empty LinkedHashMap for addMigrations, 18 a
     * Scheduler working in minutes, 21 a Random seeded from the current clock for the random
     * methods, 23 a LinkedHashSet for removeRoute, and any other kind the current Calendar for the
     * elapsed-time methods.
     */
    public MultiRoleHolder(int kind) {
        switch (kind) {
            case 5:
                value = new LinkedHashMap<>();
                return;
            case 18:
                {
                    TimeUnit unit = TimeUnit.MINUTES;
                    Scheduler scheduler = new Scheduler(Defaults.DEFAULT, unit);
                    value = scheduler;
                    return;
                }
            case 21:
                value = new Random(System.currentTimeMillis());
                return;
            case 23:
                value = new LinkedHashSet<>();
                return;
            default:
                value = Calendar.getInstance();
                return;
        }
    }

    /**
     * Keeps the app-private preferences file named artist_signatures (mode 0) as the delegate; the
     * file is created on first write if it does not exist.
     */
    public MultiRoleHolder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("artist_signatures", 0);
        value = sharedPreferences;
    }

    /**
     * The delegate is the view's overlay, not the view itself.
     */
    public MultiRoleHolder(View view) {
        value = view.getOverlay();
    }

    public MultiRoleHolder(Object value) {
        this.value = value;
    }

    /**
     * Completes the pending request held as the delegate with status 2103 and result kind 1; the
     * request id is not used. setResult throws IllegalStateException when a result is already set,
     * and that is logged here instead of being propagated, so a second completion is harmless.
     */
    @Override
    public void onRequestReplaced(long requestId) {
        try {
            BasePendingResult pendingResult = (PendingRequest) this.value;
            pendingResult.setResult(new MediaQueueResult(new Status(2103), 1));
        } catch (IllegalStateException e) {
            LogFormatter logger = CastManager.logger;
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced", new Object[0]), e);
        }
    }

    /**
     * Same as onRequestReplaced, but passes the caller's status code through with result kind 2.
     */
    @Override
    public void onRequestCompleted(long requestId, int statusCode, StatusCallback statusCallback) {
        try {
            ((PendingRequest) this.value)
                    .setResult(new MediaQueueResult(new Status(statusCode), 2));
        } catch (IllegalStateException e) {
            LogFormatter logger = CastManager.logger;
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted", new Object[0]), e);
        }
    }

    /**
     * Logs the install code under a readable name, then hands the raw code, not the name, to the
     * receiver delegate as its result code.
     */
    @Override
    public void onInstallResult(int code, Serializable data) {
        String resultName;
        // Codes below 1, 9 and codes above 11 fall to the empty name.
        switch (code) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultName = "";
                break;
        }
        // Codes 6, 7 and 8 are failures and are logged at error level with the exception. For
        // them, data must be a Throwable or the cast throws. Code 9 and unknown codes log
        // an empty message.
        boolean failed = code == 6 || code == 7 || code == 8;
        if (failed) {
            Log.e("ProfileInstaller", resultName, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onRotate(float angle) {
    }

    /**
     * Fades the crop fragment's root view to full opacity over 300 ms with an accelerating curve.
     */
    @Override
    public void onLoadComplete() {
        ((UCropFragment) this.value).rootView.animate().alpha(1.0F).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        throw null;
    }

    @Override
    public void onLoadFailure(Exception e) {
        new Intent().putExtra("com.yalantis.ucrop.Error", e);
        throw null;
    }

    @Override
    public void onScale(float scale) {
    }

    /**
     * Files each migration in a two-level map held by the kind-5 LinkedHashMap: start version to a
     * TreeMap keyed by end version. Every migration passed here goes under start 23 and end 24.
     * With several arguments, each one replaces the one before it and logs a ROOM warning, and
     * only the last remains.
     */
    public void addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.value;
            Integer startVersion = 23;
            Object targets = migrationsByStart.get(startVersion);
            // The inner TreeMap is created the first time a start version is seen, and later calls
            // reuse it.
            if (targets == null) {
                targets = new TreeMap<>();
                migrationsByStart.put(startVersion, targets);
            }
            TreeMap migrationsByEnd = (TreeMap) targets;
            // The warning is logged only when an entry for this end version already exists; the
            // put below replaces it either way.
            if (migrationsByEnd.containsKey(24)) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd.get(Integer.valueOf(24)) + " with " + migration);
            }
            migrationsByEnd.put(24, migration);
        }
    }

    /**
     * Checks the queue item delegate and returns the same object unchanged, or throws
     * IllegalArgumentException on the first rule it breaks.
     */
    public MediaQueueItem validateMediaQueueItem() {
        MediaQueueItem item = (MediaQueueItem) this.value;
        if (item.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        // NaN passes this test, so only a real negative start time is refused. For example, -1.0
        // throws and NaN is accepted.
        if (!Double.isNaN(item.startTime) && item.startTime < 0.0) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        }
        // Negative and infinite durations are accepted; only NaN is refused.
        if (Double.isNaN(item.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        }
        // preloadTime must be a number at or above zero; 0.0 passes.
        if (Double.isNaN(item.preloadTime) || item.preloadTime < 0.0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
        return item;
    }

    /**
     * Synchronized on the holder, so removals from the route set cannot interleave with any other
     * synchronized method on the same holder.
     */
    public synchronized void removeRoute(RouteInfo route) {
        ((LinkedHashSet) value).remove(route);
    }

    /**
     * Makes two binder calls on the client's service, in order. The first sends the interface
     * token plus the delegate CastOptions' enabled flag with transaction 18; the second sends a
     * bare token parcel with transaction 17. The task gets its null result only after both return,
     * so an exception from either call leaves the task unset.
     */
    @Override
    public void performRequest(Object client, Object resultSource) {
        ApiClient apiClient = (ApiClient) client;
        TaskSource taskSource = (TaskSource) resultSource;

        ClientConnection clientConnection = (ClientConnection) apiClient.getService();

        CastOptions castOptions = (CastOptions) this.value;
        Parcel parcel = clientConnection.obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.cast.ParcelWriter.writeBoolean(parcel, castOptions.enabled);
        clientConnection.transactAndReadException(parcel, 18);

        ClientConnection clientConnection2 = (ClientConnection) apiClient.getService();

        clientConnection2.transactAndReadException(clientConnection2.obtainAndWriteInterfaceToken(), 17);

        taskSource.setResult(null);
    }

    /** Milliseconds elapsed since the start of the current month. */
    public long getElapsedMonth() {
        long elapsedToday = getElapsedToday();
        // Calendar field 5 is DAY_OF_MONTH, which starts at 1, so the full days already past are
        // day minus 1. Each day counts as exactly 86400000 ms, regardless of daylight-saving
        // shifts. For example, the 3rd at 02:00 gives 2 * 86400000 + 7200000 = 180000000 ms.
        return (((Calendar) value).get(5) - 1) * 86400000L + elapsedToday;
    }

    /** Milliseconds elapsed in the current month plus the three months before it. */
    public long getElapsedThreeMonths() {
        long elapsed = getElapsedMonth();
        Calendar calendar = (Calendar) this.value;
        // Field 2 is MONTH and is 0-based; field 1 is YEAR.
        int month = calendar.get(2);
        calendar.get(1);
        // Steps back one month per pass and wraps January to December (11). Each month adds its
        // actual day count from a calendar built with the delegate's current year. In March (2),
        // the loop adds February, January and then December.
        for (int i = 0; i < 3; i++) {
            if (--month < 0) {
                month = 11;
            }
            elapsed += new GregorianCalendar(calendar.get(1), month, 1).getActualMaximum(5) * 86400000L;
        }
        return elapsed;
    }

    /** Milliseconds elapsed since midnight. */
    public long getElapsedToday() {
        Calendar calendar = (Calendar) this.value;
        // Fields 11, 12, 13 and 14 are HOUR_OF_DAY (0 to 23), MINUTE, SECOND and MILLISECOND. For
        // example, 01:02:03.004 gives (2 + 60) * 60000 + 3000 + 4 = 3723004 ms.
        int minutes = calendar.get(11) * 60;
        return (calendar.get(12) + minutes) * 60000L + calendar.get(13) * 1000 + calendar.get(14);
    }

    /**
     * Returns the insets untouched when they equal the last ones stored (Objects.equals also
     * treats two nulls as equal), so repeated dispatch of identical insets triggers no relayout.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        if (!Objects.equals(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            // A top inset turns on the status bar background. setWillNotDraw lets the framework
            // skip drawing only when there is neither a top inset nor a background.
            layout.drawStatusBarBackground = hasTopInset;
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            // Children are offered the insets in index order, but only those that fit system
            // windows and have a behavior. Each behavior receives what the previous one returned,
            // and the loop stops once the insets are consumed, so later children get nothing.
            if (!insets.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (child.getFitsSystemWindows()) {
                        Behavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
                        if (behavior != null) {
                            insets = behavior.onApplyWindowInsets(layout, child, insets);
                            if (insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            // A relayout is requested on every change of insets, even when a behavior consumed
            // them.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Adds the system insets to the Padding passed in, which is modified in place, and then
     * applies it with relative padding. In RTL the start side takes the right inset, otherwise the
     * left inset. For example, start 16 with right inset 48 in RTL becomes 64.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat,
            Padding initialPadding) {
        Insets insets = windowInsetsCompat.getInsets(7);
        TintedNavigationRailView railView = (TintedNavigationRailView) this.value;
        // A non-null setting overrides getFitsSystemWindows for that side. End padding is never
        // changed.
        boolean applyTop = railView.paddingTopSystemWindowInsets != null ? railView.paddingTopSystemWindowInsets
                : railView.getFitsSystemWindows();
        if (applyTop) {
            initialPadding.top += insets.top;
        }
        boolean applyBottom = railView.paddingBottomSystemWindowInsets != null ? railView.paddingBottomSystemWindowInsets
                : railView.getFitsSystemWindows();
        if (applyBottom) {
            initialPadding.bottom += insets.bottom;
        }
        boolean applyStart = railView.paddingStartSystemWindowInsets != null ? railView.paddingStartSystemWindowInsets
                : railView.getFitsSystemWindows();
        if (applyStart) {
            initialPadding.start += ViewCompatHelper.isLayoutRtl(view) ? insets.right : insets.left;
        }
        int start = initialPadding.start;
        int top = initialPadding.top;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        view.setPaddingRelative(start, top, end, bottom);
        return windowInsetsCompat;
    }

    /** Milliseconds elapsed since the start of the current week. */
    public long getElapsedWeek() {
        long elapsedToday = getElapsedToday();
        Calendar calendar = (Calendar) this.value;
        // Field 7 is DAY_OF_WEEK. Subtracting the locale's first day and adding 7 to negative
        // results gives the full days since the week began. Monday (2) with Sunday (1) first gives
        // 1; Sunday with Monday first gives -1, which becomes 6.
        int days = calendar.get(7) - calendar.getFirstDayOfWeek();
        if (days < 0) {
            days += 7;
        }
        // Zero days means today is the first day of the week, so only today's time counts.
        return days > 0 ? elapsedToday + days * 86400000L : elapsedToday;
    }

    /** Milliseconds elapsed since the start of the current year. */
    public long getElapsedYear() {
        long elapsed = getElapsedMonth();
        Calendar calendar = (Calendar) this.value;
        // Adds the actual length of each earlier month of the current year, counting down to
        // January (0). In January the loop never runs and the result equals getElapsedMonth. On 1
        // March of a leap year, 31 + 29 = 60 days are added.
        for (int month = calendar.get(2) - 1; month >= 0; month--) {
            elapsed += new GregorianCalendar(calendar.get(1), month, 1).getActualMaximum(5) * 86400000L;
        }
        return elapsed;
    }

    public void onColorChanged(PaletteColor color, int position) {
        PlayerAlbumCoverFragment fragment = (PlayerAlbumCoverFragment) this.value;
        // Acts only when position matches the fragment's current page; colors for any other
        // position are dropped.
        if (fragment.currentPosition == position) {
            AbsPlayerFragment playerFragment = fragment.playerFragment;
            if (playerFragment != null) {
                playerFragment.onColorChanged(color);
            }
            // The theme fallback colors depend on whether the surface color is light. Both are
            // computed before the switch, even on branches that do not use them.
            int primaryColor = theming.TextColors.primaryTextColor(fragment.requireContext(), ColorHelper.isColorLight(app.util.ColorExtensions.surfaceColor(fragment)));
            int secondaryColor = theming.TextColors.secondaryTextColor(fragment.requireContext(), ColorHelper.isColorLight(app.util.ColorExtensions.surfaceColor(fragment)));
            NowPlayingScreen screen = PlayerSettings.getNowPlayingScreen();
            // Flat, Normal and Material use the palette's colors only when adaptive color is on.
            // Color and Classic always use them. Blur uses white (-1) with half-alpha white as
            // secondary, and every other screen uses the theme fallback.
            switch (screen) {
                case Flat:
                case Normal:
                case Material:
                    if (PlayerSettings.isAdaptiveColor()) {
                        fragment.setTextColors(color.primaryTextColor, color.secondaryTextColor);
                        break;
                    }
                    fragment.setTextColors(primaryColor, secondaryColor);
                    break;
                case Color:
                case Classic:
                    fragment.setTextColors(color.primaryTextColor, color.secondaryTextColor);
                    break;
                case Blur:
                    fragment.setTextColors(-1, ColorHelper.withAlpha(-1, 0.5F));
                    break;
                default:
                    fragment.setTextColors(primaryColor, secondaryColor);
                    break;
            }
        }
    }

    /** A Gaussian sample scaled by 1/3, redrawn until it lies strictly inside (-1, 1). */
    public double boundedGaussian() {
        double sample = ((Random) value).nextGaussian() / 3;
        // The negated comparisons also reject NaN. Dividing by 3 puts the bounds at three standard
        // deviations, so a redraw is needed for only about 0.27% of samples, and each retry is a
        // recursive call.
        return !(sample > -1) || !(sample < 1) ? boundedGaussian() : sample;
    }

    /**
     * Returns a value from min to max inclusive. Uniform mode calls nextInt(max - min + 1): min 5
     * and max 10 give nextInt(6), so 5 to 10. Gaussian mode multiplies the absolute bounded
     * sample, which is below 1, by the same count and truncates, so results cluster near min: with
     * 6 values, a sample of 0.4 gives 2 and a result of 7. When max < min, uniform mode throws
     * IllegalArgumentException.
     */
    public int randomInRange(int min, boolean gaussian, int max) {
        int range = max - min;
        int offset;
        if (gaussian) {
            double abs = Math.abs(boundedGaussian());
            range++;
            offset = (int) (abs * range);
        } else {
            Random random = (Random) this.value;
            range++;
            offset = random.nextInt(range);
        }
        return offset + min;
    }

    /**
     * Leaves value null until it is assigned directly.
     */
    public MultiRoleHolder() {}
}
