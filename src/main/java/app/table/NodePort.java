package app.table;

import a.geom.Coord;

/** A port of a node, placed by its realizer's location model. */
class NodePort {
    private final ConfigurableRealizer realizer;
    private final PortOwner owner;
    LocationParameter parameter;

    NodePort(ConfigurableRealizer realizer, PortOwner owner) {
        this.realizer = realizer;
        this.owner = owner;
    }

    ConfigurableRealizer getRealizer() {
        return realizer;
    }

    PortOwner getOwner() {
        return owner;
    }

    void setParameter(LocationParameter parameter) {
        this.parameter = parameter;
    }

    /** A port bound to this one, at the given location relative to the owner. */
    BoundPort createPort(Coord location, byte flags) {
        return new BoundPort(this, owner, location, flags);
    }
}
