package app.table;

import a.geom.Coord;

/** The node that owns ports; their locations are taken relative to its centre. */
class PortOwner {
    final Coord center;

    PortOwner(Coord center) {
        this.center = center;
    }
}
