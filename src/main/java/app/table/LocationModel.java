package app.table;

import a.geom.Coord;

/** Turns port locations into parameters relative to the owner's centre, and back. */
class LocationModel {
    LocationParameter toParameter(PortOwner owner, Coord location) {
        return new LocationParameter(location.x - owner.center.x, location.y - owner.center.y);
    }

    Coord toLocation(NodePort port, LocationParameter parameter) {
        Coord center = port.getOwner().center;
        return new Coord(center.x + parameter.dx, center.y + parameter.dy);
    }
}
