package app.table;

import a.geom.Coord;

/** A point that moved points snap to. */
class SnapAnchor {
    private final Coord position;

    SnapAnchor(Coord position) {
        this.position = position;
    }

    Coord getPosition() {
        return position;
    }

    /** The strategies that snap to this anchor: the first pins y, the second x. */
    SnapStrategy[] strategies(double limit, Paintable line) {
        return new SnapStrategy[] {
            new HorizontalSnapStrategy(this, limit, line), new VerticalSnapStrategy(this, limit, line)};
    }
}
