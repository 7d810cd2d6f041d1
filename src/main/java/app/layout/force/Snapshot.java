package app.layout.force;

import app.graph.NodeMap;

/** The decorations of each node, as a stage left them. */
class Snapshot {
    final NodeMap decorations;

    Snapshot(NodeMap decorations) {
        this.decorations = decorations;
    }
}
