// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback.
package b6;

import java.io.Serializable;

public interface Handler {
    void onInstallResult(int code, Serializable data);

    void onDiagnosticCompressed();
}
