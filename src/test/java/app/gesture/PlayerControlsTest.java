/*
 * Robolectric tests for playback controls, run against a real MusicService. Each test gets a fresh
 * service, with a two-song queue of 180 s tracks registered with the shadow media player. The
 * second song is current and paused. The tests click ControlClickListener kinds, drive-mode
 * buttons, fragment sliders and item listeners. They then check the service's repeat mode, current
 * song, position and playing flag, along with the view changes that these clicks also cause.
 */
package app.gesture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import org.robolectric.*;
import app.about.ContributorAdapter;
import app.home.ItemClickListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import code.name.monkey.retromusic.fragments.player.circle.CirclePlayerFragment;
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment;
import code.name.monkey.retromusic.model.*;
import code.name.monkey.retromusic.service.MusicService;
import com.google.android.material.slider.Slider;
import java.util.concurrent.TimeUnit;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import player.PlayerController;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    private final Song first = song(1, "/music/first.mp3");
    private final Song second = song(2, "/music/second.mp3");
    private MusicService service;

    private static Song song(long id, String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        return new Song(id, "Song " + id, 180_000, path, "Artist");
    }

    @Before
    public void startService() {
        service = Robolectric.setupService(MusicService.class);
        // Opens the queue at index 1, so second is current, and without starting playback.
        service.openQueue(List.of(first, second), 1, false);
    }

    @After
    public void stopService() {
        service.onDestroy();
    }

    @Test
    public void repeatToggleFlipsBetweenNoneAndAll() {
        // Each kind must take repeat mode 2 to 0 and then 0 to 1.
        for (int kind : new int[] {0, 2, 5, 10}) {
            service.repeatMode = 2;
            new ControlClickListener(kind).onClick(null);
            assertEquals(0, service.repeatMode);
            new ControlClickListener(kind).onClick(null);
            assertEquals(1, service.repeatMode);
        }
        // After the service is destroyed, clicking kind 10 must leave repeat mode at 1, the value
        // from the last loop pass.
        service.onDestroy();
        new ControlClickListener(10).onClick(null);
        assertEquals(1, service.repeatMode);
    }

    @Test
    public void previousRestartsPastTwoSeconds() {
        // The position is 2.5 s into the track, beyond the 2-second threshold.
        service.seek(2500, true);
        ShadowLooper.idleMainLooper();
        // Past the threshold, previous restarts the current song at 0 instead of changing tracks.
        new ControlClickListener(9).onClick(null);
        ShadowLooper.idleMainLooper();
        assertSame(second, service.getCurrentSong());
        assertEquals(0, service.getPosition());
        // At position 0, previous moves back to the first song.
        new ControlClickListener(9).onClick(null);
        assertSame(first, service.getCurrentSong());
    }

    @Test
    public void transportKinds() {
        new ControlClickListener(1).onClick(null);
        assertTrue(service.isPlaying());
        new ControlClickListener(6).onClick(null);
        assertFalse(service.isPlaying());
        new ControlClickListener(6).onClick(null);
        assertTrue(service.isPlaying());
        new ControlClickListener(4).onClick(null);
        assertFalse(service.isPlaying());
        new ControlClickListener(42).onClick(null);
        assertSame(first, service.getCurrentSong());
        new ControlClickListener(8).onClick(null);
        assertSame(second, service.getCurrentSong());
    }

    /**
     * Sends a lone ACTION_MOVE at y 10 with no preceding down, then recycles the event.
     */
    private static void drag(View view, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void driveModeControlsAndSliderWork() {
        DriveModeActivity activity = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        activity.findViewById(R.id.playPauseButton).performClick();
        assertTrue(service.isPlaying());
        activity.findViewById(R.id.nextButton).performClick();
        assertSame(second, service.getCurrentSong());
        activity.findViewById(R.id.repeatButton).performClick();
        assertEquals(1, service.repeatMode);
        activity.findViewById(R.id.previousButton).performClick();
        assertSame(first, service.getCurrentSong());

        Slider slider = activity.findViewById(R.id.progressSlider);
        service.pause();
        // The player is paused at 0:30, giving the drag a known starting point.
        service.seek(30_000, false);
        ShadowLooper.idleMainLooper();
        // Shown since the screen opened, so the first drag seeks across the song.
        assertEquals("3:00", ((TextView) activity.findViewById(R.id.songTotalTime)).getText().toString());
        // Half the slider's width maps to half of 180 s, which is 90 s.
        drag(slider, slider.getWidth() / 2f);
        // The views show what the player reports, which stays at 0:30 until its seek completes.
        assertEquals("0:30", ((TextView) activity.findViewById(R.id.songCurrentProgress)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(90_000, service.getPosition(), 1000);
        // A programmatic setValue is not a user drag, so the position stays near 90 s.
        slider.setValue(10_000);
        assertEquals(90_000, service.getPosition(), 1000);
    }

    @Test
    public void fragmentSlidersOnlyPreview() {
        Application context = RuntimeEnvironment.getApplication();
        // The base controls fragment and both subclasses are expected to behave alike.
        for (AbsPlayerControlsFragment fragment : new AbsPlayerControlsFragment[] {
                new AbsPlayerControlsFragment(), new GradientPlayerFragment(), new CirclePlayerFragment()}) {
            fragment.onAttach(context);
            View root = fragment.onCreateView(android.view.LayoutInflater.from(context), null, null);
            fragment.onViewCreated(root, null);
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 300);
            fragment.progressSlider.setValueTo(180_000);
            // x 500 in a 1000 px root with a 180 000 maximum previews 90 000 ms as 1:30. The
            // service position stays at 0.
            drag(fragment.progressSlider, 500);
            assertEquals("1:30", fragment.songCurrentProgress.getText().toString());
            assertEquals("3:00", fragment.songTotalTime.getText().toString());
            assertEquals(0, service.getPosition());
            fragment.progressSlider.setValue(30_000);
            // Setting the value in code must not replace the previewed text.
            assertEquals("1:30", fragment.songCurrentProgress.getText().toString());
        }
    }

    @Test
    public void tappingASongPlaysItAndBlocksClicksForHalfASecond() {
        View view = new View(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(view);
        // Plays index 1 of the list. The view is meant to stay unclickable for 500 ms so that a
        // double tap cannot start it twice.
        new ItemClickListener(List.of(first, second), 1, 0).onClick(view);
        assertFalse(view.isClickable());
        assertTrue(service.isPlaying());
        assertSame(second, service.getCurrentSong());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(view.isClickable());
    }

    @Test
    public void tappingAContributorOpensTheLink() {
        Application context = RuntimeEnvironment.getApplication();
        ContributorAdapter adapter = new ContributorAdapter(List.of(new Contributor("https://example.org/a")));
        // Position 0 of the contributor adapter. The click starts an ACTION_VIEW intent on the
        // contributor's link.
        new ItemClickListener(adapter, 0, 1).onClick(new View(context));
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/a", started.getDataString());
    }

    @Test
    public void viewActionsShowKeyboardClickAndBounce() {
        Application context = RuntimeEnvironment.getApplication();
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        // Each of kinds 3, 4 and 9 must show the soft keyboard, which is hidden again before every
        // run.
        for (int kind : new int[] {3, 4, 9}) {
            imm.hideSoftInputFromWindow(null, 0);
            new ViewActionRunnable(new View(context), kind).run();
            assertTrue(shadowOf(imm).isSoftInputVisible());
        }
        View view = new View(context);
        view.setClickable(false);
        new ViewActionRunnable(view, 2).run();
        assertTrue(view.isClickable());
        view.setScaleX(0.5f);
        view.setAlpha(0.2f);
        // Kind 0 animates the scale and alpha back to 1. The 250 ms of looper time is enough to
        // finish the animation.
        new ViewActionRunnable(view, 0).run();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(1f, view.getScaleX(), 1e-3);
        assertEquals(1f, view.getAlpha(), 1e-3);
    }
}
