// Stand-in for the Cast SDK's custom-data status callback, passed along with a completed request.
package V3;

public interface StatusCallback {
}
