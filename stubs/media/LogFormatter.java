// Stand-in for the Cast SDK's Logger: a log tag and message formatting.
package media;

import java.util.Locale;

public final class LogFormatter {
    public final String tag;

    public LogFormatter(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }
}
