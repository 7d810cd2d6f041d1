package app.table;

import a.geom.Coord;
import java.awt.geom.Point2D;

/**
 * Snaps a move to the anchor's y-coordinate and marks y as taken in the returned flags.
 */
class HorizontalSnapStrategy extends SnapStrategy {
	boolean snapped;
	private final SnapAnchor outer;
	HorizontalSnapStrategy(SnapAnchor outer, double limit, Paintable sl) {
		super(limit, sl);
		this.outer = outer;
	}

	/**
	 * Only true after an adjust that snapped, for a source on the anchor's row but at another x.
	 */
	public boolean accepts(Coord loc, Coord source, byte flags) {
		return snapped && source.x !=
			outer.getPosition().x && source.y == outer.getPosition().y;
	}

	public byte adjust(Coord loc, Point2D.Double delta, byte flags) {
		// snapped is true only if no earlier step had already claimed y through bit 2.
		snapped = (flags & 2) == 0;
		delta.y = outer.getPosition().y;
		return (byte) (flags|2);
	}
}
