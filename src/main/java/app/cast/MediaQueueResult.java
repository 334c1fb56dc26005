package app.cast;

import com.google.android.gms.common.api.Status;
import results.Result;

/**
 * The outcome of a queue request: its status and which request it answers (0 item ids, 1 items,
 * 2 a completed request).
 */
public final class MediaQueueResult implements Result {
    public final Status status;
    /**
     * Stored as given; the constructor accepts any int, including values outside 0 to 2.
     */
    public final int kind;

    public MediaQueueResult(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
