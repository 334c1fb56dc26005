package scanner;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import app.ui.helpers.TaskRunnable;
import java.util.List;

/**
 * Counts the files the media scanner has finished, and shows the count in one toast.
 */
public final class ScanProgress implements MediaScannerConnection.OnScanCompletedListener {
    public final List<String> items;
    public final Toast toast;
    public final String progressFormat;
    public final String failedFormat;
    public int doneCount;
    public int failedCount;
    /**
     * Bound to the main looper, so posts land on the main thread whichever thread built this.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScanProgress(List<String> items, Toast toast, String progressFormat, String failedFormat) {
        this.items = items;
        this.toast = toast;
        this.progressFormat = progressFormat;
        this.failedFormat = failedFormat;
    }

    /** The scanner calls this on its own thread; the count is kept on the main one. */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null for a file the scanner failed on; path is not passed on.
        handler.post(new TaskRunnable(this, 13, uri));
    }
}
