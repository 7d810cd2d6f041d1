package app.layout.force;

import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.grouping.Grouping;

/**
 * The force-directed layout of a graph: its items are the node states, its applier the sum of
 * its forces, and each step runs one task per item.
 */
class Layout extends AbstractLayer {
    final SimState state = new SimState();
    private final GraphState graph;
    final EdgeStyler styler;

    Layout(GraphState graph) {
        this.graph = graph;
        state.graph = graph;
        state.sink = new Sink();
        styler = new EdgeStyler(state.getSink());
        ForceList forces = new ForceList();
        forces.forces.add(new RepulsionForce());
        forces.forces.add(new RandomJitterForce());
        applier = forces;
        for (NodeCursor nc = graph.getGraph().nodes(); nc.ok(); nc.next()) {
            items.add(graph.getNodeState(nc.node()));
        }
    }

    /** Links each node state to its group's state, then runs the stages: the group decorations. */
    public void onInit() {
        Grouping grouping = new Grouping(graph.getGraph());
        for (NodeCursor nc = graph.getGraph().nodes(); nc.ok(); nc.next()) {
            Node parent = grouping.getParent(nc.node());
            graph.getNodeState(nc.node()).parent =
                parent == grouping.getRoot() ? null : graph.getNodeState(parent);
        }
        grouping.dispose();
        styler.layout(state, graph);
    }

    void step() {
        for (int i = 0; i < items.size(); i++) {
            new LayoutTask(this, (NodeState) items.get(i), state).run();
        }
    }

    /** Moves the node by the force that the applier computes for it. */
    void updateNode(NodeState node, SimState state) {
        MutableVector force = new MutableVector3();
        applier.apply(node, state, force);
        node.move(force);
    }
}
