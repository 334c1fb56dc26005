package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

/** Holds a count of dropped events together with the drop reason. */
public final class DroppedEventInfo {

  static {
    // This local is never read.
    LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
  }

  /**
   * The count is a long, so large drop totals do not overflow an int.
   */
  public final long eventsDropped;

  public final LogEventDropped$Reason reason;

  public DroppedEventInfo(long eventsDropped, LogEventDropped$Reason reason) {
    this.eventsDropped = eventsDropped;
    this.reason = reason;
  }
}
