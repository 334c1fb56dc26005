// Stand-in for ItemTouchHelper.Callback.
package recycler;

public abstract class TouchCallback {
    public int cachedSpeed;
}
