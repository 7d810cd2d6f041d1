package app.table;

/** Where a port lies, as its offset from its owner's centre. */
class LocationParameter {
    final double dx;
    final double dy;

    LocationParameter(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
