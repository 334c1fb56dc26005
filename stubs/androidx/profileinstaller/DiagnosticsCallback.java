// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback.
package androidx.profileinstaller;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onInstallResult(int code, Serializable data);

    void onDiagnosticCompressed();
}
