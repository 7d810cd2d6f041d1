/*
 * Replaces the force with three independent random components drawn from the state's generator in
 * the range −1 to 1, without looking at the node.
 */
package app.layout.force;

class RandomJitterForce implements Force
{

    public Vector3 apply( final Particle node,
                                 SimState state,
                                 MutableVector force ) {
        force.set( state.getRandom().nextInRange(-1, 1),
                   state.getRandom().nextInRange(-1, 1),
                   state.getRandom().nextInRange(-1, 1));
        return force;
    }
}
