package app.layout.force;

/**
 * A force about a centre that reaches out to a radius, pulling in or pushing out.
 */
abstract class BaseForce implements Force {
    final Vector3 center;
    final double radius;
    final boolean incoming;

    BaseForce() {
        this(false);
    }

    BaseForce(Vector3 center, double radius) {
        this(center, radius, false);
    }

    BaseForce(boolean incoming) {
        this(new MutableVector3(), 0, incoming);
    }

    BaseForce(Vector3 center, double radius, boolean incoming) {
        this.center = center;
        this.radius = radius;
        this.incoming = incoming;
    }
}
