/*
 * Checks the sequence wrappers by draining each one into a list. The cases are mapping with both
 * values of the third constructor argument, filtering, and generating from a seed until the next
 * function returns null. A small file tree is also walked in both directions.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import kotlin.sequences.SequencesKt;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SequencesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<Object> list(kotlin.sequences.Sequence<Object> sequence) {
        List<Object> values = new ArrayList<>();
        sequence.iterator().forEachRemaining(values::add);
        return values;
    }

    @Test
    public void mapFilterGenerateAndWalk() throws Exception {
        TransformingSequence doubled = new TransformingSequence(SequencesKt.sequenceOf(1, 2, 3, 4), x -> (Integer) x * 2, 1);
        assertEquals(List.of(2, 4, 6, 8), list(doubled));
        assertEquals(List.of(2, 4, 6, 8), list(new TransformingSequence(SequencesKt.sequenceOf(1, 2, 3, 4), x -> (Integer) x * 2, 0)));
        assertEquals(List.of(6, 8), list(new FilteredSequence(doubled, x -> (Integer) x > 4)));
        // Starting at 1 and doubling while below 8 yields 1, 2, 4 and 8. At 8 the function returns
        // null and the sequence stops.
        assertEquals(List.of(1, 2, 4, 8), list(new FilteredSequence(() -> 1, x -> (Integer) x < 8 ? (Integer) x * 2 : null)));

        File root = folder.newFolder("root");
        File sub = new File(root, "sub");
        sub.mkdir();
        File song = new File(sub, "song.mp3");
        Files.writeString(song.toPath(), "x");
        // With one entry per level the order is fixed: top-down lists a directory before its
        // contents, and bottom-up lists it after them.
        assertEquals(List.of(root, sub, song), list(new FilteredSequence(root, FileWalkDirection.TOP_DOWN)));
        assertEquals(List.of(song, sub, root), list(new FilteredSequence(root, FileWalkDirection.BOTTOM_UP)));
    }
}
