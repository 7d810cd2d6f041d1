/*
 * Builds a vertical snap line through the two ports of a PortSnapper, shifted by the current move.
 */
package app.table;

import a.geom.Coord;
import java.awt.geom.Rectangle2D;

class FixedSnapLineFinder extends SnapLineFinder {
	private final SnapLineSource fixedSnapLine;
	private final PortSnapper outer;
	
	FixedSnapLineFinder(PortSnapper outer, final double distance,
			final Paintable snapLine,
			final boolean zoomedResistant,
			final double minDistance,
			final Object userData, SnapLineSource fixedSnaplineAdapter) {
		super(distance, snapLine, zoomedResistant, 
				minDistance, userData);
		this.outer = outer;
		fixedSnapLine = fixedSnaplineAdapter;
	}

	/**
	 * The move is loc minus the origin. For example, with origin (0,0), loc (3,4), a first port at
	 * (5,10) with flags 3 and a second port at (5,40) with flags 0, the first port resolves to y
	 * 14 and the second stays at 40. x becomes 8, so the result is the rectangle (8,14,0,26).
	 */
	public Paintable findSnapLine(MoveState formerLoc, Coord loc) {
		double dx = loc.x - formerLoc.getOrigin().x;
		double dy = loc.y - formerLoc.getOrigin().y;
		double minY = Math.min(
				PortSnapper.firstPort(outer).resolveY(dy),
				PortSnapper.secondPort(outer).resolveY(dy));
		double maxY = Math.max(
				PortSnapper.firstPort(outer).resolveY(dy),
				PortSnapper.secondPort(outer).resolveY(dy));
		double minX = PortSnapper.firstPort(outer).resolveX(dx);
		// fixedSnapLine must also be a SnapLineFactory, or this cast throws a ClassCastException.
		return ((SnapLineFactory) fixedSnapLine).createLine(new Rectangle2D.Double(
				minX,minY, 0, maxY-minY));
	}
}
