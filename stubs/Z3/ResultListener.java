// Stand-in for Play services' RemoteCall: a call on the client that completes a task source.
package Z3;

public interface ResultListener {
    void performRequest(Object client, Object taskSource);
}
