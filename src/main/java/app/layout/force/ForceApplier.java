/*
 * Callback that applies a force to one node state for the current simulation state, working
 * through the given vector.
 */
package app.layout.force;

interface ForceApplier
{
    void apply( NodeState node,
                SimState state,
                MutableVector force );
}
