/*
 * Robolectric tests for the touch gestures on lyrics, pager and crop views, and for lyrics file
 * lookup. Lyrics views are loaded from a temporary LRC file and laid out at 400 x 600 inside a
 * parent that records every disallow-intercept request. MultiGestureListener is then driven with
 * synthetic MotionEvents. The tests check offsets, fling targets, seeks on a MusicService and
 * click dispatch. The final test checks how LyricsUtil maps song paths to LRC files and how it
 * reads lyrics from audio tags. To do this it writes a minimal WAV file and tags it with
 * jaudiotagger.
 */
package app.gesture;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.*;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import app.ui.helpers.LyricsUtil;
import code.name.monkey.retromusic.lyrics.*;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;
import com.yalantis.ucrop.view.GestureCropImageView;
import crop.DoubleTapZoomRunnable;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.jaudiotagger.audio.*;
import org.jaudiotagger.tag.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LyricsGesturesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Records each argument passed to requestDisallowInterceptTouchEvent, in call order. The list
     * and the parent are both per-test-instance, so every test starts empty.
     */
    private final List<Boolean> disallowed = new ArrayList<>();
    private final FrameLayout parent = new FrameLayout(activity) {
        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed.add(disallow);
        }
    };

    /**
     * Creates an event whose down time equals its event time, with meta state 0. The callers never
     * recycle these events.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * Loads the LRC file before the view is attached. The parent is then measured and laid out at
     * exactly 400 x 600, so that offsets and drawable bounds exist. A seek listener returning true
     * is installed last.
     */
    private <T extends LrcView> T withLyrics(T view) throws IOException {
        File lrc = folder.newFile();
        // The title tag produces no entry. The line carrying two timestamps yields two entries, so
        // the times are 1000, 2500, 4000 and 6000 ms.
        Files.writeString(lrc.toPath(), "[ti:Song]\n[00:01.00]one\n[00:02.50]two\n[00:04.00][00:06.00]three\n");
        LrcView.loadFile(view, lrc);
        parent.addView(view, new FrameLayout.LayoutParams(400, 600));
        activity.setContentView(parent);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 600);
        view.seekListener = (lrcView, time) -> true;
        return view;
    }

    @Test
    public void loadsLinesInTimeOrderWithFallingOffsets() throws IOException {
        LrcView view = withLyrics(new LrcView(activity));
        assertEquals(4, view.entries.size());
        assertEquals(6000, view.entries.get(3).time);
        assertEquals("three", view.entries.get(3).text);
        // 300 is half the 600 px height that the view is given.
        assertEquals(300, view.offset, 0);
        assertTrue(view.getOffset(1) < view.getOffset(0));
    }

    @Test
    public void dragsAndFlingsStayWithinTheLines() throws IOException {
        for (LrcView view : new LrcView[] {withLyrics(new CoverLrcView(activity)), withLyrics(new LrcView(activity))}) {
            // The cover variant uses kind 2 and the plain view uses kind 3. The same down event
            // serves as both start and current event throughout.
            MultiGestureListener listener = new MultiGestureListener(view instanceof CoverLrcView ? 2 : 3, view);
            MotionEvent down = event(MotionEvent.ACTION_DOWN, 10, 10);
            assertTrue(listener.onDown(down));
            assertTrue(view.isTouching && view.timelineVisible);
            float first = view.getOffset(0);
            float last = view.getOffset(3);
            // At the top a downward pull is left to the parent by the cover view only.
            assertEquals(!(view instanceof CoverLrcView), listener.onScroll(down, down, 0, -50));
            assertEquals(first, view.offset, 0);
            // A positive distanceY of 10 lowers the offset by exactly 10.
            assertTrue(listener.onScroll(down, down, 0, 10));
            assertEquals(first - 10, view.offset, 0);
            // A huge drag is clamped at the offset of the last line, not carried past it.
            listener.onScroll(down, down, 0, 10_000);
            assertEquals(last, view.offset, 0);
            // A downward fling from the last line is aimed back towards the first line's offset,
            // within 1 px.
            assertTrue(listener.onFling(down, down, 0, 5000));
            assertTrue(view.isFling);
            assertEquals(first, view.scroller.getFinalY(), 1);
        }
        // At least one gesture must have asked the parent to stop intercepting.
        assertTrue(disallowed.contains(true));
        LrcView empty = new LrcView(activity);
        empty.seekListener = (lrcView, time) -> true;
        MotionEvent down = event(MotionEvent.ACTION_DOWN, 0, 0);
        MultiGestureListener listener = new MultiGestureListener(3, empty);
        // A view with no lyrics must refuse down, scroll and fling. The || short-circuits, so the
        // assertion holds only if every call it reaches returns false.
        assertFalse(listener.onDown(down) || listener.onScroll(down, down, 0, 5) || listener.onFling(down, down, 0, 5));
    }

    @Test
    public void tappingThePlayButtonSeeksToTheCentredLine() throws IOException {
        String path = "/music/song.mp3";
        // Registers a 60 s media file with the shadow player so that the service can prepare and
        // seek it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MusicService service = Robolectric.setupService(MusicService.class);
        service.openQueue(List.of(new Song(1, "s", 60_000, path, "a")), 0, false);
        CoverLrcView cover = withLyrics(new CoverLrcView(activity));
        MotionEvent down = event(MotionEvent.ACTION_DOWN, 10, 10);
        new MultiGestureListener(2, cover).onScroll(down, down, 0, cover.getOffset(0) - cover.getOffset(2) - 5);
        // The timeline is forced visible, so the tap on the play button's centre is handled as a
        // seek rather than as an ordinary click.
        cover.timelineVisible = true;
        int centerX = cover.playDrawable.getBounds().centerX();
        int centerY = cover.playDrawable.getBounds().centerY();
        assertTrue(new MultiGestureListener(2, cover).onSingleTapConfirmed(event(MotionEvent.ACTION_UP, centerX, centerY)));
        ShadowLooper.idleMainLooper();
        // Playback resumed at 4000 ms and has run on while the looper idled.
        assertEquals(4000, service.getPosition(), 500);
        assertTrue(service.isPlaying());
        assertEquals(2, cover.currentLine);
        assertFalse(cover.timelineVisible);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(cover.getOffset(2), cover.offset, 0);
        boolean[] clicked = new boolean[1];
        cover.setOnClickListener(v -> clicked[0] = true);
        // A tap away from the play button falls through to the view's click listener and counts as
        // handled.
        assertTrue(new MultiGestureListener(2, cover).onSingleTapConfirmed(event(MotionEvent.ACTION_UP, 300, 300)));
        assertTrue(clicked[0]);
        // The cover view is removed so that the plain view becomes the only child laid out in the
        // parent.
        parent.removeAllViews();

        // Paused first, to show that a seek from the plain view moves the position without
        // starting playback.
        service.pause();
        LrcView plain = withLyrics(new LrcView(activity));
        plain.offset = plain.getOffset(1);
        plain.timelineVisible = true;
        assertTrue(new MultiGestureListener(3, plain).onSingleTapConfirmed(event(MotionEvent.ACTION_UP, centerX, centerY)));
        ShadowLooper.idleMainLooper();
        assertEquals(2500, service.getPosition());
        assertFalse(service.isPlaying());
        // With no click listener, a tap off the button on the plain view is not consumed.
        assertFalse(new MultiGestureListener(3, plain).onSingleTapConfirmed(event(MotionEvent.ACTION_UP, 300, 300)));
        service.onDestroy();
    }

    @Test
    public void pagerTurnsOnTheHorizontalDragsThatTheListenerClaims() {
        ViewPager pager = new ViewPager(activity);
        // Three pages with the current item at 1 leave room to move in either direction.
        pager.mAdapter = new pager.PageAdapter() {
            @Override
            public int getCount() {
                return 3;
            }
        };
        pager.mCurItem = 1;
        View target = new View(activity);
        parent.addView(target);
        PagerTouchListener listener = new PagerTouchListener(activity, pager, target);
        listener.onTouch(target, event(MotionEvent.ACTION_DOWN, 100, 100));
        // From the down point, this move is 5 px across and 100 px down. The mostly vertical move
        // is not claimed and asks nothing of the parent.
        assertFalse(listener.onTouch(target, event(MotionEvent.ACTION_MOVE, 105, 200)));
        assertTrue(disallowed.isEmpty());
        // From the down point, this move is 150 px across and 110 px down. The mostly horizontal
        // move is claimed, with exactly one disallow request.
        assertTrue(listener.onTouch(target, event(MotionEvent.ACTION_MOVE, 250, 210)));
        assertEquals(List.of(true), disallowed);
        listener.onTouch(target, event(MotionEvent.ACTION_UP, 250, 210));
        // Lifting after a drag to the right turns the pager back from page 1 to page 0.
        assertEquals(0, pager.mCurItem);
    }

    @Test
    public void cropImageZoomsOnDoubleTapAndMovesOnScroll() {
        GestureCropImageView image = new GestureCropImageView(activity);
        image.setMaxScale(2.5f);
        activity.setContentView(image);
        // Starting near the 2.5 maximum means the double-tap zoom is capped rather than applied in
        // full.
        image.zoomTo(2.4f, 0, 0);
        MultiGestureListener listener = new MultiGestureListener(1, image);
        listener.onDoubleTap(event(MotionEvent.ACTION_DOWN, 40, 60));
        DoubleTapZoomRunnable zoom = (DoubleTapZoomRunnable) image.doubleTapZoom;
        // The double-tap target (2.4 x 2.5^0.2) is capped at the maximum 2.5.
        assertEquals(2.4f, zoom.startScale, 1e-4);
        assertEquals(0.1f, zoom.deltaScale, 1e-4);
        assertEquals(40f, zoom.centerX, 0);
        // Running the posted zoom animation to completion lands exactly on the maximum scale.
        ShadowLooper.idleMainLooper();
        assertEquals(2.5f, image.getCurrentScale(), 1e-4);
        float[] before = new float[9];
        image.currentMatrix.getValues(before);
        // Scroll distances move the image the opposite way. The matrix translation changes by −5
        // in x and +7 in y.
        listener.onScroll(null, event(MotionEvent.ACTION_MOVE, 0, 0), 5, -7);
        float[] after = new float[9];
        image.currentMatrix.getValues(after);
        assertEquals(-5, after[2] - before[2], 1e-3);
        assertEquals(7, after[5] - before[5], 1e-3);
    }

    @Test
    public void findsReadsAndTagsLyricsFiles() throws Exception {
        // Only the last extension is replaced. A directory named like an extension is left alone.
        assertEquals("/m/a.b.lrc", LyricsUtil.toLrcPath("/m/a.b.mp3"));
        assertEquals("/m/ogg/a.lrc", LyricsUtil.toLrcPath("/m/ogg/a.ogg"));
        File music = folder.newFolder("music");
        Song song = new Song(1, "Title", 1, new File(music, "a.mp3").getPath(), "Band");
        // Nothing exists yet, so no lyrics file is found.
        assertNull(LyricsUtil.findLyricsFile(song));
        File named = new File(LyricsUtil.buildLrcPath("Title", "Band"));
        named.getParentFile().mkdirs();
        Files.writeString(named.toPath(), "[00:01.00]x\n[00:02.00]y");
        // The file at the path built from title and artist is found once it exists.
        assertEquals(named, LyricsUtil.findLyricsFile(song));
        File sibling = new File(music, "a.lrc");
        Files.writeString(sibling.toPath(), "z");
        // Once both exist, an LRC file beside the audio file wins over the title-and-artist file.
        assertEquals(sibling, LyricsUtil.findLyricsFile(song));
        assertEquals("[00:01.00]x\n[00:02.00]y", LyricsUtil.readLyricsFile(named));
        // A missing file reads as an empty string, not as an exception.
        assertEquals("", LyricsUtil.readLyricsFile(new File(music, "missing.lrc")));

        // A missing audio file gives null rather than throwing.
        assertNull(LyricsUtil.getTagLyrics(new File(music, "missing.wav").getPath()));
        assertEquals("[00:01.00]tagged", LyricsUtil.getTagLyrics(wavWithLyrics("[00:01.00]tagged").getPath()));
        // Tag text without timestamps is not treated as lyrics.
        assertNull(LyricsUtil.getTagLyrics(wavWithLyrics("plain words").getPath()));
    }

    /**
     * The nanoTime suffix gives each call a distinct file name within the same temporary folder.
     */
    private File wavWithLyrics(String lyrics) throws Exception {
        File wav = folder.newFile("song" + System.nanoTime() + ".wav");
        int samples = 800;
        try (RandomAccessFile out = new RandomAccessFile(wav, "rw")) {
            out.writeBytes("RIFF");
            // RandomAccessFile writes big-endian, and the header needs little-endian, so the ints
            // are byte-reversed. There are 800 samples of 2 bytes each, so the data chunk holds
            // 1600 zero bytes.
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.write(new byte[] {16, 0, 0, 0, 1, 0, 1, 0, 0x40, 0x1f, 0, 0, (byte) 0x80, 0x3e, 0, 0, 2, 0, 16, 0});
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            out.write(new byte[samples * 2]);
        }
        AudioFile audio = AudioFileIO.read(wav);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.LYRICS, lyrics);
        // The commit writes the tag back into the WAV file so that getTagLyrics can read it.
        audio.commit();
        return wav;
    }
}
