// Stand-in for a library item sorted by weight.
package items;

public final class WeightedItem {
    private final int weight;

    public WeightedItem(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
