// Stand-in for a library callback that takes an int.
package callbacks;

public interface IntCallback {
    void onValue(int value);
}
