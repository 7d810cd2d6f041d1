/*
 * An immutable grid row: an index, which CellAssigner copies into a node's row order, plus top and
 * bottom insets.
 */
package app.layout.grid;

public class Row {
    private final int index;
    private final double topInset;
    private final double bottomInset;

    public Row(int index, double topInset, double bottomInset) {
        this.index = index;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }

    public int getIndex() {
        return index;
    }

    public double getTopInset() {
        return topInset;
    }

    public double getBottomInset() {
        return bottomInset;
    }
}
