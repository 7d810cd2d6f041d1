/*
 * Adds to the caller's force a repulsion from every other non-excluded particle in the layout
 * graph. It skips pairs where one particle is a group containing the other. The magnitude grows as
 * the gap between the two particle surfaces shrinks, and the exponent is set by mode.
 */
package app.layout.force;

import app.graph.Node;
import app.graph.NodeCursor;

final class RepulsionForce implements Force
{
    // exponent of the distance falloff
    private int mode = 2;


    public int getMode() {
        return mode;
    }


    public void setMode(int mode) {
        this.mode = mode;
    }


    public Vector3 apply( Particle nd,
                                 SimState state,
                                 MutableVector force ) {
        final Graph graph = state.getGraph();
        final Node node = nd.getNode();
        final Vector3 nodeLocation = nd.getPosition();
        final double strength = state.getStrength();
        // The node's radius, together with the other particle's radius, turns the centre distance
        // into a surface gap.
        final double radius = nd.getRadius();
        // Scans every node for each call, so updating all n particles costs on the order of n²
        // pair checks.
        for( NodeCursor iterator = graph.getLayoutGraph().nodes();
             iterator.ok(); iterator.next() ) {
            final Node n1 = iterator.node();
            if (n1 != node)
            {
                Particle n2 = graph.getParticle(n1);
                if ( n2.isExcluded() ) continue;
                // no repulsion between a group and its descendants
                if ( nd.isGroup() ) {
                    boolean found = false;
                    // Walk n2's ancestors; meeting nd means n2 lies inside group nd.
                    for ( Particle ni = n2.getParent();
                          ni != null;
                          ni = ni .getParent() ) {
                        if ( ni == nd ) {
                            found = true;
                            break;
                        }
                    }
                    if (found) continue;
                }
                if ( n2.isGroup() ) {
                    boolean found = false;
                    // Same test the other way round: skip when nd lies inside group n2.
                    for ( Particle ni = nd.getParent();
                          ni != null;
                          ni = ni .getParent() ) {
                        if ( ni == n2 ) {
                            found = true;
                            break;
                        }
                    }
                    if (found) continue;
                }
                final Vector3 otherLocation = n2.getPosition();
                final double dx = nodeLocation.getX() -otherLocation.getX();
                final double dy = nodeLocation.getY() -otherLocation.getY();
                final double dz = nodeLocation.getZ() -otherLocation.getZ();

                final double dist =
                    Math.sqrt(dx*dx + dy*dy + dz*dz);
                // Coincident particles give no direction and are skipped, which also avoids
                // dividing by a zero distance.
                if ( dist != 0 ) {


                    // Overlapping or touching particles would give a gap of zero or less. The gap
                    // is floored at 0.001, so they are pushed apart strongly instead of dividing
                    // by zero or flipping sign in odd modes.
                    final double gap = Math.max
                        (dist -(radius+n2.getRadius()),
                            0.001);
                    double power;
                // Power is scaled by the centre distance, so power times (dx, dy, dz) has length
                // (strength / gap)^mode. For example, mode 2, strength 10 and gap 5 give 100 /
                // 25 = 4.
                switch ( mode ) {
                case 1 : 
                    power = strength / (gap*dist);
                    break;
                case 2 : 
                    power = (strength*strength)/(gap*gap*dist);
                    break;
                default:
                    // Example: mode 3, strength 10 and gap 5 give power = 8 / dist.
                    power = MathUtil.pow(strength / gap, mode) / dist;
                    break;
                }
                    // Adds rather than overwrites. Since (dx, dy, dz) points from the other
                    // particle to this one, the two are pushed apart.
                    force.addComponents( power*dx, power*dy, power*dz );
                }
            }
        }
        return force;
    }
}
