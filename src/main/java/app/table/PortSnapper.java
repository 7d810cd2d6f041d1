/*
 * Holds a fixed pair of ports and builds FixedSnapLineFinder instances that are given this snapper
 * along with the caller's snapping settings; the static accessors hand out the two ports.
 */
package app.table;

/** Snaps a move to the line between two ports. */
class PortSnapper {
    private final PortBase first;
    private final PortBase second;

    PortSnapper(PortBase first, PortBase second) {
        this.first = first;
        this.second = second;
    }

    static PortBase firstPort(PortSnapper snapper) {
        return snapper.first;
    }

    static PortBase secondPort(PortSnapper snapper) {
        return snapper.second;
    }

    SnapLineFinder createFinder(double distance, Paintable snapLine, boolean zoomedResistant,
            double minDistance, Object userData, SnapLineSource source) {
        return new FixedSnapLineFinder(this, distance, snapLine, zoomedResistant, minDistance, userData, source);
    }
}
