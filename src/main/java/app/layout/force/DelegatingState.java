/*
 * A SimState that forwards every method it overrides to the wrapped state, except getRandom.
 * getRandom returns the wrapper's own Randomizer, which is seeded once at construction. Setters
 * such as setAlpha and setIterations therefore still change the shared inner state, while random
 * draws come from a separate sequence.
 */
package app.layout.force;

import app.table.Bounds;
import app.util.Randomizer;

class DelegatingState extends SimState {
    private final SimState inner;
    private Randomizer rng;

    DelegatingState(SimState inner) {
        this.inner = inner;
        // Seeding takes one int from the inner generator, so creating a wrapper advances the inner
        // random sequence.
        rng = new Randomizer(inner.getRandom().nextInt());
    }

    Sink getSink() {
        return inner.getSink();
    }

    public long getTick() {
        return inner.getTick();
    }

    public double getAlpha() {
        return inner.getAlpha();
    }

    void setAlpha(double alpha) {
        inner.setAlpha(alpha);
    }

    public Graph getGraph() {
        return inner.getGraph();
    }

    void setCurrentNode(GraphState currentNode) {
        inner.setCurrentNode(currentNode);
    }

    public int getIterations() {
        return inner.getIterations();
    }

    void setIterations(int iterations) {
        inner.setIterations(iterations);
    }

    /**
     * Returns the wrapper's own generator, not the inner one, so draws here do not move the inner
     * sequence.
     */
    public Randomizer getRandom() {

        return rng;
    }

    public long getElapsed() {
        return inner.getElapsed();
    }

    GraphState getCurrentNode() {
        return inner.getCurrentNode();
    }

    public double getStrength() {
        return inner.getStrength();
    }

    public double getEnergy() {
        return inner.getEnergy();
    }

    Bounds getBounds() {
        return inner.getBounds();
    }

    Bounds getLimits() {
        return inner.getLimits();
    }

    void reset() {
        inner.reset();
    }
}
