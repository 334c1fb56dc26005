// Stand-in for the Cast SDK's request tracker callback.
package V3;

public interface Callback {
    void onRequestReplaced(long requestId);

    void onRequestCompleted(long requestId, int statusCode, StatusCallback statusCallback);
}
