/*
 * Locates and reads lyrics for songs. A lyrics file is sought first beside the audio file with an
 * lrc extension, then under LYRICS_DIR named from title and artist. Lyrics embedded in the audio
 * tag are returned only if synchronized.
 */
package app.ui.helpers;

import android.util.Log;

import app.cast.StorageUtil;

import collections.CollectionUtils;

import text.StringFormat;

import runtime.Checks;

import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.model.lyrics.Lyrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import kotlin.io.TextStreamsKt;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;

public abstract class LyricsUtil {
    /**
     * Built once at class load from the storage root and ends in a slash, so buildLrcPath can
     * append a file name directly.
     */
    public static final String LYRICS_DIR = StringFormat.concat(StorageUtil.getStorageRoot().toString(), "/RetroMusic/lyrics/");

    public static File findLyricsFile(Song song) {
        Checks.checkNotNullParameter("song", song);
        // The title and artist path is tried only when no sibling lrc file exists.
        if (new File(toLrcPath(song.getData())).exists()) {
            File siblingFile = new File(toLrcPath(song.getData()));
            if (siblingFile.exists()) {
                return siblingFile;
            }
        } else if (new File(buildLrcPath(song.getTitle(), song.getArtistName())).exists()) {
            File namedFile = new File(buildLrcPath(song.getTitle(), song.getArtistName()));
            if (namedFile.exists()) {
                return namedFile;
            }
        }
        return null;
    }

    // Returns the embedded lyrics tag only when it holds synchronized lyrics
    public static String getTagLyrics(String data) {
        Checks.checkNotNullParameter("data", data);
        String first;
        try {
            first = AudioFileIO.read(new File(data)).getTagOrCreateDefault().getFirst(FieldKey.LYRICS);
        } catch (Exception unused) {
            return null;
        }
        if (Lyrics.isSynchronized(first)) {
            return first;
        }
        return null;
    }

    public static String toLrcPath(String fileName) {
        // Example: /music/a.mp3 gives extension mp3 and result /music/a.lrc. With no dot,
        // lastIndexOf returns -1, the extension is the whole name and the result is just lrc.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        Checks.checkNotNullExpressionValue("substring(...)", extension);
        return fileName.substring(0, fileName.length() - extension.length()) + "lrc";
    }

    public static String buildLrcPath(String title, String artistName) {
        return LYRICS_DIR + title + " - " + artistName + ".lrc";
    }

    public static String readLyricsFile(File file) {
        String str = "";
        try {
            // readLines drops line endings and the join puts newlines back only between lines, so
            // a final trailing newline is lost.
            return CollectionUtils.joinToString(TextStreamsKt.readLines(new BufferedReader(new FileReader(file))), "\n", null, null, null, 62);
        } catch (Exception e) {
            Log.i("Error", "Error Occurred");
            return str;
        }
    }
}
