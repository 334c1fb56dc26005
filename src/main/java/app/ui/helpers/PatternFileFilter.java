/*
 * Accepts a file when its name, not its full path, fully matches any one of the stored patterns.
 */
package app.ui.helpers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.Checks;

public final class PatternFileFilter implements FileFilter {
    public final ArrayList<Pattern> patterns;

    public PatternFileFilter(ArrayList<Pattern> patterns) {
        this.patterns = patterns;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        Checks.checkNotNullParameter("$patterns", this.patterns);
        Checks.checkNotNullParameter("f", file);
        Iterator<Pattern> it = this.patterns.iterator();
        while (it.hasNext()) {
            Matcher matcher = it.next().matcher(file.getName());
            // matches needs the whole name to fit, so a.mp3 passes the pattern .*\.mp3 but not
            // mp3; an empty list accepts nothing.
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }
}
