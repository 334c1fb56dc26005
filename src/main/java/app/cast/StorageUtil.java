package app.cast;

import android.os.Environment;
import java.io.File;

/**
 * Where the app keeps files on shared storage.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static File getStorageRoot() {
        // The root of primary shared storage; this call does not check that it is mounted.
        return Environment.getExternalStorageDirectory();
    }
}
