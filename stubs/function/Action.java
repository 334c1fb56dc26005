// Stand-in for the Kotlin runtime's Function0 returning nothing.
package function;

public interface Action {
    void invoke();
}
