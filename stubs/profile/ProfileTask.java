// Stand-in for AndroidX ProfileInstaller's delayed install: it records in the app's files that the
// profile was written.
package profile;

import android.content.Context;
import java.io.File;
import java.io.IOException;

public class ProfileTask implements Runnable {
    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";
    private final Context context;

    public ProfileTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            new File(context.getFilesDir(), MARKER).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
