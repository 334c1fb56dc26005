/*
 * Exercises TaskRunnable and IntValueRunnable, which run one of several actions picked by an
 * integer kind on the target and argument passed to their constructors. It also covers nearby
 * helpers: serial executors, billing, scan progress, pause control and text styling. Each test
 * builds Robolectric-backed Android objects on a FragmentActivity that has gone through setup,
 * calls run() synchronously and then checks the resulting state. Work posted to the main looper is
 * flushed with ShadowLooper before any assertion that depends on it.
 */
package app.ui.helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import audio.VolumeFader;
import billing.BillingManager;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.fragments.player.color.ColorFragment;
import code.name.monkey.retromusic.fragments.player.tiny.TinyPlayerFragment;
import code.name.monkey.retromusic.lyrics.*;
import code.name.monkey.retromusic.service.PauseController;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import executor.SerialExecutor;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import palette.MediaColor;
import player.PlayerPanel;
import profile.ProfileTask;
import ref.ObjectHolder;
import scanner.ScanProgress;
import tasks.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity driven
     * through create, start and resume.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void toastAndDelayedProfileInstall() {
        // Kind 0 with a String argument shows a short toast with that text.
        new TaskRunnable(activity, 0, "hello").run();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // Kind 1 with a ProfileInstallerInitializer writes the ProfileTask marker file, but only
        // after a delay on the main looper.
        File marker = new File(activity.getFilesDir(), ProfileTask.MARKER);
        new TaskRunnable(new ProfileInstallerInitializer(), 1, activity).run();
        // After 4999 ms of idle time the marker is still absent. One more second, 5999 ms in all,
        // is enough for it to be written.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertFalse(marker.exists());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(marker.exists());
    }

    @Test
    public void mediaColourReachesPanelAndToolbars() {
        PlayerPanel panel = new PlayerPanel(activity);
        ObjectHolder holder = new ObjectHolder();
        holder.value = panel;
        MediaColor red = new MediaColor(0xffcc0000);
        // Kind 2 reads the panel from holder.value and gives it the exact MediaColor instance.
        new TaskRunnable(red, 2, holder).run();
        assertSame(red, panel.color);
        ColorFragment color = new ColorFragment();
        TinyPlayerFragment tiny = new TinyPlayerFragment();
        // ColorFragment uses kind 6 and TinyPlayerFragment uses kind 9. Both set the toolbar's
        // navigation icon tint to the colour's int value.
        for (AbsPlayerFragment fragment : new AbsPlayerFragment[] {color, tiny}) {
            fragment.onAttach(activity);
            int kind = fragment == color ? 6 : 9;
            View root = fragment.onCreateView(LayoutInflater.from(activity), null, null);
            // The view must be created and bound first, because these kinds reach the toolbar
            // through the fragment's view.
            fragment.onViewCreated(root, null);
            new TaskRunnable(fragment, kind, red).run();
            assertEquals(0xffcc0000, (int) ((MaterialToolbar) root.findViewById(R.id.toolbar)).navigationIconTint);
            fragment.onDestroyView();
            // Once onDestroyView has run, the same task throws NullPointerException instead of
            // tinting.
            assertThrows(NullPointerException.class, () -> new TaskRunnable(fragment, kind, red).run());
        }
    }

    @Test
    public void executorsScheduleTheNextEvenAfterAFailure() {
        // TaskExecutor can sit in a SerialExecutor array, and both wrap Runnable::run. Each task
        // therefore runs inline, and its exception reaches the caller of execute.
        for (SerialExecutor executor : new SerialExecutor[] {new SerialExecutor(Runnable::run), new TaskExecutor(Runnable::run)}) {
            List<String> ran = new ArrayList<>();
            assertThrows(IllegalStateException.class, () -> executor.execute(() -> {
                ran.add("first");
                throw new IllegalStateException();
            }));
            // The second task still runs after the first one threw, so a failure does not stall
            // the serial chain.
            executor.execute(() -> ran.add("second"));
            assertEquals(List.of("first", "second"), ran);
        }
    }

    @Test
    public void fontJobAndBillingCallbacks() {
        Typeface[] loaded = new Typeface[1];
        // Kind 4 hands the typeface argument to the FontCallback target.
        new TaskRunnable((font.FontCallback) typeface -> loaded[0] = typeface, 4, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, loaded[0]);
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 5 finishes the job on the service with no reschedule, even with null JobParameters.
        new TaskRunnable(service, 5, (JobParameters) null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        List<String> bought = new ArrayList<>();
        BillingManager billing = new BillingManager(bought::add);
        // A product counts as not purchased until recordPurchase is called.
        assertFalse(billing.isPurchased("pro"));
        billing.recordPurchase("pro", new PurchaseInfo("order"));
        // The purchase listener is reached through the main looper, so the looper is idled before
        // bought is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("pro"), bought);
    }

    @Test
    public void dispatchQueueDrainsOrRefuses() {
        DispatchQueue queue = new DispatchQueue(1);
        int[] runs = new int[1];
        // Kind 8 runs the given Runnable straight away and leaves the queue empty afterwards.
        new TaskRunnable(queue, 8, (Runnable) () -> runs[0]++).run();
        assertEquals(1, runs[0]);
        assertTrue(queue.queue.isEmpty());
        // With one runnable already pending in a queue built with 1, the next kind-8 call fails
        // with the message below.
        queue.queue.offer(() -> { });
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new TaskRunnable(queue, 8, (Runnable) () -> { }).run());
        assertEquals("cannot enqueue any more runnables", e.getMessage());
    }

    @Test
    public void lyricsTextAndFile() throws Exception {
        CoverLrcView cover = new CoverLrcView(activity);
        // Kind 11 sets the given text as the CoverLrcView's display text.
        new TaskRunnable(cover, 11, "No lyrics").run();
        assertEquals("No lyrics", cover.displayText);
        LrcView view = new LrcView(activity);
        File lrc = File.createTempFile("song", ".lrc");
        // Two timestamped lines, which kind 12 parses from the file into two LrcView entries.
        Files.writeString(lrc.toPath(), "[00:01.00]one\n[00:02.00]two");
        new TaskRunnable(view, 12, lrc).run();
        assertEquals(2, view.entries.size());
    }

    @Test
    public void scanProgressCountsIntoOneToast() {
        Toast toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
        // Three paths to scan, one shared Toast, and format strings for the count and for the
        // failure suffix.
        ScanProgress progress = new ScanProgress(List.of("a", "b", "c"), toast, "%d/%d", "(%d failed)");
        progress.onScanCompleted("a", Uri.parse("content://media/1"));
        ShadowLooper.idleMainLooper();
        // After one completed scan out of three, the toast reads " 1/3", including the leading
        // space.
        assertEquals(" 1/3", ShadowToast.getTextOfLatestToast());
        // Kind 13 with a null argument appends " (1 failed)" and still reuses the same Toast
        // object rather than making a new one.
        new TaskRunnable(progress, 13, null).run();
        assertEquals(" 1/3 (1 failed)", ShadowToast.getTextOfLatestToast());
        assertSame(toast, ShadowToast.getLatestToast());
    }

    @Test
    public void pauseCancelsTheFaderReleasesThenPauses() {
        playback.Playback playback = new playback.Playback();
        PauseController controller = new PauseController(playback);
        // A fader from volume 1 to 0 over 1000 is started, so there is an active fade for the
        // controller to cancel.
        controller.fader = new VolumeFader(playback, 1f, 0f, 1000);
        controller.fader.start();
        List<String> order = new ArrayList<>();
        // The action records whether controller.fader is already null when it runs. The single
        // "paused after release" entry shows kind 99 clears the fader before calling the action,
        // and calls it once.
        new TaskRunnable(controller, 99, (function.Action) () -> order.add(controller.fader == null ? "paused after release" : "too early")).run();
        assertEquals(List.of("paused after release"), order);
    }

    @Test
    public void taskRunnable2Kinds() {
        int[] got = new int[1];
        // The second constructor argument is the value and the third is the kind: kind 1 passes 7
        // to the IntCallback.
        new IntValueRunnable((callbacks.IntCallback) value -> got[0] = value, 7, 1).run();
        assertEquals(7, got[0]);
        SideSheetBehavior behavior = new SideSheetBehavior();
        // With no viewRef set, kind 2 on SideSheetBehavior returns without throwing.
        new IntValueRunnable(behavior, 40, 2).run();
        View sheet = new View(activity);
        // The sheet starts at left 10, 100 wide. After kind 2 with 40 its left edge is 40.
        sheet.layout(10, 0, 110, 100);
        behavior.viewRef = new WeakReference<>(sheet);
        new IntValueRunnable(behavior, 40, 2).run();
        assertEquals(40, sheet.getLeft());
        // Kind 0's toast text is hidden behind NPFog and nothing here decodes it.
        assertThrows(Resources.NotFoundException.class, () -> new IntValueRunnable(activity, 3, 0).run());
    }

    @Test
    public void stylerStylesEachTextView() {
        TextView label = new TextView(activity);
        // The first colour becomes the fill of a GradientDrawable background and the second the
        // text colour, and some left padding is added.
        new TextViewStyler(0xff112233, 0xffeeeeee, activity).accept(label);
        assertEquals(0xffeeeeee, label.getCurrentTextColor());
        assertEquals(0xff112233, ((GradientDrawable) label.getBackground()).getColor().getDefaultColor());
        assertTrue(label.getPaddingLeft() > 0);
    }
}
