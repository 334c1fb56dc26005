// Stand-in for Play services' PlatformVersion: whether the device runs Android O (API 26) or later.
package platform;

import android.os.Build;

public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean isRecentPlatform() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
