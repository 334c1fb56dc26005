// Stand-in for a grid layout's cell, placed by index.
package grid;

public final class GridCell {
    public final int index;

    public GridCell(int index) {
        this.index = index;
    }
}
