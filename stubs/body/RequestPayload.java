// Stand-in for the networking library's request body.
package body;

public abstract class RequestPayload {
}
