package app.table;

import a.geom.Coord;

/** A move in progress, from where it began. */
class MoveState {
    private final Coord origin;

    MoveState(Coord origin) {
        this.origin = origin;
    }

    Coord getOrigin() {
        return origin;
    }
}
