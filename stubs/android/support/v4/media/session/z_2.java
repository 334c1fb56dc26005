// Stand-in for the Kotlin runtime's regex match result, holding the java.util.regex Matcher in i.
package android.support.v4.media.session;

import java.util.regex.Matcher;

public final class z_2 {
    public final Object i;

    public z_2(Matcher matcher) {
        this.i = matcher;
    }
}
