/*
 * Maps a view's horizontal centre to its fraction across a realizer's bounding box. By default it
 * measures from the left edge; when reversed, from the right edge.
 */
package app.table;

final class ScaleAxisMapper extends ScaleMapper {
    private final boolean reversed;

    private double minX;
    private double maxX;
    private double width;

    public ScaleAxisMapper() {
        this(false);
    }

    public ScaleAxisMapper(boolean reversed) {
        super(null);
        minX = 0;
        // A tiny width keeps ratioOf from dividing by zero before updateFrom runs.
        width = 1e-16;
        maxX = minX + width;
        this.reversed = reversed;
    }

    public void updateFrom(NodeRealizer realizer) {
        minX = realizer.getBoundingBox().getX();
        width = realizer.getBoundingBox().getWidth();

        // keeps the ratio computation from dividing by zero
        if (width == 0) {
            width = 1e-16;
        }

        maxX = minX + width;
    }

    public double ratioOf(GraphView view) {
        if (!reversed) {
            // With minX 100, width 200 and centre 150, the result is 0.25; reversed, (300 - 150) /
            // 200 gives 0.75.
            return (view.getCenterX() - minX) / width;
        } else {
            return (maxX - view.getCenterX()) / width;
        }
    }

    public ScaleMapper copy() {
        // The copy keeps only the direction; its bounds start at the constructor defaults.
        return new ScaleAxisMapper(reversed);
    }
}
