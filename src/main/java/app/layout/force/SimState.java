/*
 * Shared, mutable state of a running layout: counters, alpha and strength, bounds and limits, the
 * graph, a randomizer and the snapshot sink. Layout's constructor sets graph and sink, and forces
 * read the rest through the getters. reset clears only tick, iterations, elapsed time and energy;
 * alpha, strength, bounds, graph, randomizer and sink keep their values.
 */
package app.layout.force;

import app.table.Bounds;
import app.util.Randomizer;

/**
 * The state of a running layout that every force and task shares.
 */
class SimState {
    double alpha;
    Bounds bounds;
    Bounds limits;
    GraphState currentNode;
    long elapsed;
    double energy;
    Graph graph;
    int iterations;
    /**
     * Each SimState builds its own Randomizer with the argument 0.
     */
    Randomizer random = new Randomizer(0);
    Sink sink;
    double strength;
    long tick;

    public double getAlpha() {
        return alpha;
    }

    void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    Bounds getBounds() {
        return bounds;
    }

    Bounds getLimits() {
        return limits;
    }

    GraphState getCurrentNode() {
        return currentNode;
    }

    void setCurrentNode(GraphState currentNode) {
        this.currentNode = currentNode;
    }

    public long getElapsed() {
        return elapsed;
    }

    public double getEnergy() {
        return energy;
    }

    public Graph getGraph() {
        return graph;
    }

    public int getIterations() {
        return iterations;
    }

    void setIterations(int iterations) {
        this.iterations = iterations;
    }

    public Randomizer getRandom() {
        return random;
    }

    Sink getSink() {
        return sink;
    }

    public double getStrength() {
        return strength;
    }

    public long getTick() {
        return tick;
    }

    /** Starts the counts over: tick, iterations, elapsed time and energy. */
    void reset() {
        tick = 0;
        iterations = 0;
        elapsed = 0;
        energy = 0;
    }
}
