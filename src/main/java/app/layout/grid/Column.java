/*
 * An immutable grid column: an index, which CellAssigner copies into a node's column order, plus
 * left and right insets.
 */
package app.layout.grid;

public class Column {
    private final int index;
    private final double leftInset;
    private final double rightInset;

    public Column(int index, double leftInset, double rightInset) {
        this.index = index;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    public int getIndex() {
        return index;
    }

    public double getLeftInset() {
        return leftInset;
    }

    public double getRightInset() {
        return rightInset;
    }
}
