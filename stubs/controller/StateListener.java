// Stand-in for the Cast SDK's UI controller that refreshes from the player's state.
package controller;

public interface StateListener {
    void update();
}
