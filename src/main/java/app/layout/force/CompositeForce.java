/*
 * Sums the forces that a subclass lists for a particle into the caller's force vector and returns
 * that same vector.
 */
package app.layout.force;

import java.util.List;

abstract class CompositeForce implements Force
{
    public Vector3 apply( Particle nd,
                                 SimState state,
                                 MutableVector force ) {

        List forces = getForces( nd, state );
        // A null or empty list leaves the caller's force unchanged.
        if ( forces == null || forces.isEmpty() ) return force;
        MutableVector tmp = new MutableVector3();
        for ( int i = 0; i < forces.size() ; ++i ) {
            Force f = (Force) forces.get(i);
            // One scratch vector serves every sub-force, so it is zeroed before each call and its
            // result is added right away, before the next call overwrites it.
            tmp.reset();
            force.add( f.apply(nd,state, tmp) );
        }
        return force;
    }

    protected abstract List getForces( Particle node,
                                       SimState state );
}
