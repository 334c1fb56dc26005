// Stand-in for the Kotlin runtime's regex match result, holding the java.util.regex Matcher.
package text;

import java.util.regex.Matcher;

public final class MatcherMatchResult {
    public final Object matcher;

    public MatcherMatchResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
