package app.layout.force;

import app.graph.Node;
import app.layout.LayoutGraph;

/**
 * The per-graph state as the forces see it.
 */
interface Graph {
    LayoutGraph getLayoutGraph();

    Particle getParticle(Node node);
}
