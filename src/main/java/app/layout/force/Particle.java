package app.layout.force;

import app.graph.Node;

/**
 * The per-node state as the forces see it.
 */
interface Particle {
    Node getNode();

    Particle getParent();

    Vector3 getPosition();

    double getRadius();

    boolean isExcluded();

    boolean isGroup();

    int getRowOrder();

    int getColumnOrder();
}
