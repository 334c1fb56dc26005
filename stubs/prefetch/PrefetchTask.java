// Stand-in for RecyclerView's GapWorker.Task: one prefetch of a list's items.
package prefetch;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
}
