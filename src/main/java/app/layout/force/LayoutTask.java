/*
 * Runnable that calls layout.updateNode for one node. It uses a DelegatingState around the given
 * state, so each task draws random numbers from its own generator while sharing the rest of the
 * simulation state.
 */
package app.layout.force;

class LayoutTask implements Runnable {
    private NodeState node;
    private SimState state;
    private final Layout layout;




    LayoutTask( Layout layout,
                NodeState node, SimState state) {
        this.layout = layout;
        this.node = node;
        this.state = new DelegatingState(state);
    }

    public NodeState getNode() {
        return node;
    }

    public void run() {
        layout.updateNode(node, state);
    }

}
