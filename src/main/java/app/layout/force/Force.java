package app.layout.force;

interface Force {
    /**
     * Computes the force on the particle, working in the given vector, and returns the result.
     */
    Vector3 apply(Particle node, SimState state, MutableVector force);
}
