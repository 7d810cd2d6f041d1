/*
 * Keeps the layout's forces in a plain list. getForces returns that same list whatever particle
 * and state it is asked about.
 */
package app.layout.force;

import java.util.ArrayList;
import java.util.List;

/** The layout's forces, summed for each node. */
class ForceList extends CompositeForce implements ForceApplier {
    final List forces = new ArrayList();

    /**
     * Narrows the inherited apply to node states and hands the work straight to it.
     */
    public void apply(NodeState node, SimState state, MutableVector force) {
        super.apply(node, state, force);
    }

    protected List getForces(Particle node, SimState state) {
        return forces;
    }
}
