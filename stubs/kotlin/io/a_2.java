// Stand-in for the Kotlin runtime's BufferedReader.lineSequence, read whole.
package kotlin.io;

import java.io.BufferedReader;
import java.util.List;
import java.util.stream.Collectors;

public final class a_2 {
    private a_2() {
    }

    public static List<String> a(BufferedReader reader) {
        return reader.lines().collect(Collectors.toList());
    }
}
