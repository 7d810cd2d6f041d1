package app.table;

import a.geom.Coord;
import java.awt.geom.Point2D;

/**
 * Snaps a move to the anchor's x-coordinate and marks x as taken in the returned flags.
 */
class VerticalSnapStrategy extends SnapStrategy {
	boolean snapped;
	private final SnapAnchor outer;
	
	VerticalSnapStrategy(SnapAnchor outer, double limit, Paintable sl) {
		super(limit, sl);
		this.outer = outer;
	}

	/**
	 * Only true after an adjust that snapped, for a source in the anchor's column but at another
	 * y.
	 */
	public boolean accepts(Coord loc, Coord source, byte flags) {
		return snapped && source.x == 
			outer.getPosition().x && source.y != 
				outer.getPosition().y;
	}

	public byte adjust(Coord loc,Point2D.Double delta, byte flags) {
		// snapped is true only if bit 1 was not already set by an earlier step.
		snapped = (flags & 1) == 0;
		delta.x = outer.getPosition().x;
		return (byte) (flags|1);
	}
}
