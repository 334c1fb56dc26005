// Stand-in for a library item sorted by its order.
package items;

public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
