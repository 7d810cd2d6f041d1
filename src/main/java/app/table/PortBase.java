package app.table;

import a.geom.Coord;

/**
 * Base class for a port that is placed relative to its owner. A bitmask of
 * flags decides whether an offset is applied to the x- and y-coordinate of
 * the relative location.
 */
public abstract class PortBase {
	/**
	 * Location relative to the owner; getLocation returns this same instance, not a copy.
	 */
	final Coord pl;
	
	final byte flags;
	
	/**
	 * Creates a new PortBase for the specified parameters.
	 * @param pl	the relative location of the port to the owning node
	 * @param flags	a bitmask which defines the freedom of movement for this port.
	 */
	protected PortBase(Coord pl, byte flags) {
		this.pl = pl;
		this.flags = flags;
	}
	
	/**
	 * Returns the location of this port relative to its owner.
	 */
	public final Coord getLocation() {
		return pl;
	}
	
	/**
	 * Returns <code>true</code> if both flag bits 1 and 2 are set.
	 */
	public final boolean isFullyFixed() {
		// Bit value 1 locks x and 2 locks y, so only a mask with both bits gives true; flags 1
		// gives false.
		return (flags & 3) == 3;
	}
	
	/**
	 * Returns <code>true</code> if flag bit 2 is not set.
	 */
	public final boolean isYFree() {
		return (flags & 2)==0; 
	}
	
	/**
	 * Returns <code>true</code> if flag bit 1 is not set.
	 */
	public final boolean isXFree() {
		return (flags & 1)==0; 
	}
	
	/**
	 * Each axis is resolved separately: with flags 1 and offset (5, 7) the result is (pl.x + 5,
	 * pl.y).
	 */
	final Coord resolvePoint(double mx, double my) {
		return new Coord(resolveX(mx), resolveY(my));
	}
	
	// Adds the offset only if flag bit 1 is set
	final double resolveX(double mx) {
		if ((flags & 1) == 0)
			return pl.x;
		return pl.x + mx;
	}
	
	// Adds the offset only if flag bit 2 is set
	final double resolveY(double my) {
		if ((flags & 2) == 0)
			return pl.y;
		return pl.y + my;
	}
	
	/**
	 * Changes the position of this PortBase according to the specified values.
	 */
	public abstract void setPosition(double x, double y);
	
}
