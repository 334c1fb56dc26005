/*
 * Pairs a backend name with a list of events; both references are stored as passed, with no
 * copying or null checks.
 */
package app.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequestBatch {

  public static final int DEFAULT_COUNT = 0;

  public final String backendName;

  public final List events;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public LogRequestBatch(String backendName, List events) {
    this.backendName = backendName;
    this.events = events;
  }
}
