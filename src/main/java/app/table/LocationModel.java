package app.table;

import a.geom.Coord;

/** Turns port locations, already relative to the owner's centre, into parameters, and back. */
class LocationModel {
    LocationParameter toParameter(PortOwner owner, Coord location) {
        return new LocationParameter(location.x, location.y);
    }

    Coord toLocation(NodePort port, LocationParameter parameter) {
        Coord center = port.getOwner().center;
        return new Coord(center.x + parameter.dx, center.y + parameter.dy);
    }
}
