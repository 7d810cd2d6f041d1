/*
 * Pushes a node away from, or pulls it toward, the centre inherited from BaseForce, but only
 * within radius. The strength falls linearly from 1 at the centre to 0 at radius.
 */
package app.layout.force;

public class MinDistanceForce extends BaseForce
{

    public MinDistanceForce( )  {
    }


    public MinDistanceForce(Vector3 center, double radius) {
        super(center, radius);
    }


    public MinDistanceForce(boolean incoming) {
        super(incoming);
    }


    public MinDistanceForce(Vector3 center, double radius,
                            boolean incoming) {
        super(center, radius, incoming);
    }


    public Vector3 apply( Particle nd,
                                 SimState state,
                                 MutableVector force ) {
        final Vector3 nodeLocation = nd.getPosition();
        final double xdif = center.getX() - nodeLocation.getX();
        final double ydif = center.getY() - nodeLocation.getY();

        // When incoming, distance is measured to the node's centre; otherwise the node's radius is
        // subtracted, so the distance is measured to its edge.
        final double dist = incoming
            ? (Math.sqrt(xdif*xdif + ydif*ydif))
            : (Math.sqrt(xdif*xdif + ydif*ydif) - nd.getRadius());
        double clampedDist = Math.max( dist, 0.001 );
        // Nodes beyond radius get the force back unchanged. Distances below 0.001 are raised to
        // 0.001 before this check.
        if (clampedDist > radius || clampedDist < 0.001) return force;
        // Example: node at (0,0), centre (30,40), radius 100, incoming. dist = 50 and strength =
        // 0.5, so fx = 30/50·0.5 = 0.3 and fy = 0.4.
        final double strength = 1 -(clampedDist / radius);
        final double fx = xdif/clampedDist * strength;
        final double fy = ydif/clampedDist * strength;
        // The force is overwritten, not added to. Incoming pulls toward the centre; otherwise the
        // sign flips and pushes away. z is always 0.
        force.setX( incoming ? fx : -fx );
        force.setY( incoming ? fy : -fy );
        force.setZ( 0 );
        return force;
    }

}
