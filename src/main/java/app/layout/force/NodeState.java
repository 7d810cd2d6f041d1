/*
 * Holds the layout's data for one node and answers the Particle view of it. Most fields are
 * package-visible and are written directly by other layout code: Layout.onInit sets parent, and
 * CellAssigner.gather sets the row and column order. move adds the step to the position and then
 * passes it to the angle tracker.
 */
package app.layout.force;

import app.graph.Node;

/**
 * The layout's state of one node: where it is, how it lies in the groups and the grid, and how
 * its moves turn.
 */
class NodeState implements Particle {
    private final Node node;
    final MutableVector3 position = new MutableVector3();
    final AngleTracker tracker = new AngleTracker();
    /**
     * Null for a node whose group parent is the grouping root, as Layout.onInit assigns it.
     */
    NodeState parent;
    double radius;
    boolean excluded;
    private boolean group;
    double weight;
    /**
     * Stays 0 unless CellAssigner finds a row or column in the node's cell.
     */
    int rowOrder;
    int columnOrder;

    NodeState(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    public Particle getParent() {
        return parent;
    }

    public Vector3 getPosition() {
        return position;
    }

    public double getRadius() {
        return radius;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public boolean isGroup() {
        return group;
    }

    void setGroup(boolean group) {
        this.group = group;
    }

    void setWeight(double weight) {
        this.weight = weight;
    }

    public int getRowOrder() {
        return rowOrder;
    }

    public int getColumnOrder() {
        return columnOrder;
    }

    void move(Vector3 by) {
        position.add(by);
        tracker.update(by);
    }
}
