/*
 * Wraps a single TimeWindow reference, stored as passed.
 */
package app.transport;

public final class EventHolder {

  public final TimeWindow window;

  public EventHolder(TimeWindow window) {
    this.window = window;
  }
}
