package app.table;

import a.geom.Coord;

/** A port with an owner, that keeps the position last set. */
class OwnedPort extends PortBase {
    final PortOwner owner;
    Coord position;

    OwnedPort(PortOwner owner, Coord pl, byte flags) {
        super(pl, flags);
        this.owner = owner;
    }

    public void setPosition(double x, double y) {
        position = new Coord(x, y);
    }
}
