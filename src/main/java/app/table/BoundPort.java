package app.table;

import a.geom.Coord;

/**
 * Port that belongs to a {@link NodePort} and passes its position changes
 * on to that port.
 */
final class BoundPort extends OwnedPort {
	private final NodePort owner;

	BoundPort(NodePort outer, PortOwner owner, Coord pl, byte flags) {
		super(owner, pl, flags);
		this.owner = outer;
	}
	
	/**
	 * Applies the offset only on the axes the flags allow, then maps the result through the
	 * owner's location model.
	 */
	Coord getPortLocation(double mx, double my) {
		return owner.getRealizer().getLocationModel().toLocation(owner, boundLocation(mx, my));
	}
	
	boolean hasOwner() {
		return owner != null;
	}

	/**
	 * The base position is set first; the owner then gets the same coordinates as a location
	 * parameter.
	 */
	public void setPosition(double x, double y) {
		super.setPosition(x, y);
		if(hasOwner())
			owner.setParameter(boundLocation(x, y));
	}
	
	private LocationParameter boundLocation(double mx, double my) {
		return owner.getRealizer().getLocationModel().toParameter(owner.getOwner(), new Coord(resolveX(mx), resolveY(my)));
	}
}
