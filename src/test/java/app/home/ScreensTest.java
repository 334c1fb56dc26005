/*
 * Robolectric tests for the home, library, artist and album screens. Fragments are created by hand
 * against a NavController built on the test activity. Clicks are checked through the controller's
 * back stack, arguments and extras, and through a MusicService backed by shadow media files. A
 * stub content provider, registered only partway through one test, supplies two songs for shuffle
 * and suggestions. Other tests cover tinting from a cover colour, biography expansion and the
 * artist song sort menu, which is backed by SortPreferences.
 */
package app.home;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.content.res.ColorStateList;
import android.database.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;
import app.lifecycle.adapter.ArtistColorChangeListener;
import app.ui.helpers.SortPreferences;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.fragments.base.AbsMusicServiceFragment;
import code.name.monkey.retromusic.fragments.home.HomeFragment;
import code.name.monkey.retromusic.fragments.library.LibraryFragment;
import code.name.monkey.retromusic.model.*;
import code.name.monkey.retromusic.service.MusicService;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import databinding.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final NavController nav = new NavController(activity, 1);

    /**
     * Ignores the URI, selection and order, and always returns the same two rows. The values are
     * positional, so the projection must list id, title, duration, path and artist in that order.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1L, "One", 1000L, "/m/1.mp3", "A"});
            cursor.addRow(new Object[] {2L, "Two", 2000L, "/m/2.mp3", "B"});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Unlike the sizing helper in the list tests, this only runs the lifecycle calls and does no
     * measuring.
     */
    private View created(AbsMusicServiceFragment fragment) {
        fragment.onAttach(activity);
        View root = fragment.onCreateView(LayoutInflater.from(activity), null, null);
        fragment.onViewCreated(root, null);
        return root;
    }

    @Test
    public void homeBindingReachesEveryView() {
        HomeFragment home = new HomeFragment();
        View root = created(home);
        HomeBinding binding = home.binding;
        // Several binding fields differ in name from their view ids, such as titleWelcome to
        // welcomeTitle, container to scrollView and contentContainer to rootLayout.
        assertSame(root.findViewById(R.id.bannerImage), binding.bannerImage);
        assertSame(root.findViewById(R.id.userImage), binding.userImage);
        assertSame(root.findViewById(R.id.titleWelcome), binding.welcomeTitle);
        assertSame(root.findViewById(R.id.shuffleButton), binding.shuffleButton);
        assertSame(root.findViewById(R.id.historyButton), binding.historyButton);
        assertSame(root.findViewById(R.id.actionButton), binding.actionButton);
        assertSame(root.findViewById(R.id.lastAddedButton), binding.lastAddedButton);
        assertSame(root.findViewById(R.id.container), binding.scrollView);
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar);
        assertSame(root.findViewById(R.id.appBarLayout), binding.topAppBar);
        assertSame(root.findViewById(R.id.contentContainer), binding.rootLayout);
        assertSame(root.findViewById(R.id.includedContent), binding.contentBinding.root);
    }

    @Test
    public void homeClicksNavigateShuffleAndReload() {
        for (String path : new String[] {"/m/1.mp3", "/m/2.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        MusicService service = Robolectric.setupService(MusicService.class);
        service.openQueue(List.of(new Song(3, "Old", 1000, "/m/1.mp3", "A")), 0, true);
        HomeFragment home = new HomeFragment();
        created(home);
        // The provider is not registered yet, so shuffling finds no library songs and the old
        // song, id 3, stays current.
        home.binding.shuffleButton.performClick();
        assertEquals(3, service.getCurrentSong().getId());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        home.setReenterTransition("old");
        // The user image navigates with a shared-element map, and the reenter transition is
        // cleared first.
        home.binding.userImage.performClick();
        assertEquals(R.id.settingsActivity, nav.backStack.get(1).id);
        assertEquals(Map.of(home.binding.userImage, "user_image"), nav.extras.get(1));
        assertNull(home.getReenterTransition());
        home.setReenterTransition("kept");
        // The banner click must leave an existing reenter transition untouched.
        home.binding.bannerImage.performClick();
        assertEquals("kept", home.getReenterTransition());
        // Only the second value of each pair is checked, as the type argument of the latest
        // navigation.
        int[][] pages = {{1, 9}, {2, 10}, {4, 8}};
        View[] buttons = {home.binding.historyButton, home.binding.lastAddedButton, home.binding.actionButton};
        for (int i = 0; i < 3; i++) {
            // The exit transition is cleared before each click, so the check proves that the click
            // itself set a new one.
            home.exitTransition = null;
            buttons[i].performClick();
            assertEquals(R.id.homeFragment, nav.backStack.get(nav.backStack.size() - 1).id);
            assertEquals(pages[i][1], nav.arguments.get(nav.arguments.size() - 1).getInt("type"));
            assertNotNull(home.exitTransition);
        }
        // Now that the provider is registered, shuffle loads its two songs and starts playback.
        home.binding.shuffleButton.performClick();
        assertEquals(2, service.playingQueue.size());
        assertTrue(service.isPlaying());
        home.binding.welcomeTitle.performClick();
        assertEquals(2, home.getLibraryViewModel().suggestions.size());
        home.binding.toolbar.performClick();
        assertEquals(R.id.action_show_song_playing_queue, nav.backStack.get(nav.backStack.size() - 1).id);
        service.onDestroy();
    }

    @Test
    public void libraryExpandsItsAppBarOnEachDestination() {
        LibraryFragment library = new LibraryFragment();
        created(library);
        AppBarLayout bar = (AppBarLayout) library.binding.appBarLayout;
        // The bar is collapsed by hand, so the next destination change must expand it.
        bar.expanded = false;
        nav.navigate(7, null, null, null);
        assertTrue(bar.expanded);
        // After the view is destroyed the binding is null. The navigation that follows must not
        // fail, although no assertion checks it.
        library.onDestroyView();
        assertNull(library.binding);
        nav.navigate(8, null, null, null);
    }

    @Test
    public void coverColourTintsTheButtons() {
        AbsArtistDetailsFragment artist = new AbsArtistDetailsFragment();
        AlbumDetailsFragment album = new AlbumDetailsFragment();
        AppCompatImageView image = new AppCompatImageView(activity, null);
        // Called before the fragment has a view, so a colour change must be tolerated with no
        // binding.
        new ArtistColorChangeListener(artist, image, 0).onColorChanged(0xff3366ff);
        created(artist);
        created(album);
        new ArtistColorChangeListener(artist, image, 0).onColorChanged(0xff3366ff);
        new ArtistColorChangeListener(album, image, 1).onColorChanged(0xff3366ff);
        ColorStateList blue = ColorStateList.valueOf(0xff3366ff);
        ArtistContentBinding artistContent = (ArtistContentBinding) artist.binding.content;
        AlbumContentBinding albumContent = (AlbumContentBinding) album.binding.content;
        // The filled button takes the colour as its background tint. The outlined one takes it for
        // its icon, stroke, ripple and text.
        for (View[] pair : new View[][] {{artistContent.filledActionButton, artistContent.outlinedActionButton},
                {albumContent.filledActionButton, albumContent.outlinedActionButton}}) {
            assertEquals(blue, pair[0].getBackgroundTintList());
            MaterialButton outlined = (MaterialButton) pair[1];
            assertEquals(blue, outlined.iconTint);
            assertEquals(blue, outlined.strokeColor);
            assertEquals(blue, outlined.rippleColor);
            assertEquals(blue, outlined.getTextColors());
        }
    }

    @Test
    public void artistDetailsPlayShuffleBiographyAndSort() {
        Song b = new Song(1, "b", 1000, "/m/b.mp3", "A");
        Song a = new Song(2, "a", 1000, "/m/a.mp3", "A");
        for (Song song : List.of(a, b)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getData()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        MusicService service = Robolectric.setupService(MusicService.class);
        AbsArtistDetailsFragment fragment = new AbsArtistDetailsFragment();
        created(fragment);
        ArtistContentBinding content = (ArtistContentBinding) fragment.binding.content;
        // The songs are given in b, a order so that the sorted play queue can be seen.
        fragment.artist = new Artist(List.of(b, a));
        // Play queues the artist's songs sorted by title, giving a then b, and starts from a.
        content.filledActionButton.performClick();
        assertEquals(List.of(a, b), service.playingQueue);
        assertSame(a, service.getCurrentSong());
        content.outlinedActionButton.performClick();
        assertEquals(2, service.playingQueue.size());
        TextView biography = (TextView) content.biographyText;
        // Each tap toggles the biography between unlimited lines and 4.
        biography.performClick();
        assertEquals(Integer.MAX_VALUE, biography.getMaxLines());
        biography.performClick();
        assertEquals(4, biography.getMaxLines());

        // The stored sort order decides which menu item is checked when the popup opens.
        SortPreferences.setArtistSongSortOrder("duration DESC");
        content.sortOrderButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(R.id.sort_order_duration).isChecked());
        MenuItem album = popup.getMenu().findItem(R.id.sort_order_album);
        // Choosing the album item stores the bare "album" order and reports the click as handled.
        assertTrue(org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(album));
        assertEquals("album", SortPreferences.getArtistSongSortOrder());
        SortPreferences.setArtistSongSortOrder("genre");
        // An order with no matching menu item makes the button click throw
        // IllegalArgumentException.
        assertEquals("invalid genre", assertThrows(IllegalArgumentException.class, content.sortOrderButton::performClick).getMessage());
        service.onDestroy();
    }
}
