package app.layout.force;

/** The outline of a rounded box. */
class RoundFrame extends RoundRect {
    RoundFrame(double x, double y, double width, double height, double arc) {
        super(x, y, width, height, arc);
    }
}
