/*
 * Holds the settings every finder shares, all fixed at construction, and leaves to subclasses how
 * a point at loc, during the move in state, is matched to a snap line.
 */
package app.table;

import a.geom.Coord;

/** Finds the snap line for a point being moved. */
abstract class SnapLineFinder {
    final double distance;
    final Paintable snapLine;
    final boolean zoomedResistant;
    final double minDistance;
    final Object userData;

    SnapLineFinder(double distance, Paintable snapLine, boolean zoomedResistant, double minDistance,
            Object userData) {
        this.distance = distance;
        this.snapLine = snapLine;
        this.zoomedResistant = zoomedResistant;
        this.minDistance = minDistance;
        this.userData = userData;
    }

    abstract Paintable findSnapLine(MoveState state, Coord loc);
}
