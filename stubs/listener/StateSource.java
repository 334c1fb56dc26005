// Stand-in for the source a state listener hears about.
package listener;

public class StateSource {
}
