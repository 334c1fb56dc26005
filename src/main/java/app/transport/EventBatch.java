/*
 * Groups one batch of log data: client info, a list of log events, a holder of a time window and a
 * token string. The constructor stores each reference as passed, so the caller and the batch share
 * the same list.
 */
package app.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {

  public static final int DEFAULT_COUNT = 0;

  public final ClientInfo clientInfo;

  public final List logEvents;

  public final EventHolder dropped;

  public final String nextToken;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public EventBatch(
      ClientInfo clientInfo, List logEvents, EventHolder dropped, String nextToken) {
    this.clientInfo = clientInfo;
    this.logEvents = logEvents;
    this.dropped = dropped;
    this.nextToken = nextToken;
  }
}
