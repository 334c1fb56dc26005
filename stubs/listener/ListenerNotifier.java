// Stand-in for the call that tells one listener of an event.
package listener;

public interface ListenerNotifier {
    void dispatch(StateListener listener, StateSource source);
}
