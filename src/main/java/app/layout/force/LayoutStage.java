/*
 * One stage of the layout, run with the shared state and the graph state.
 */
package app.layout.force;

interface LayoutStage {
    void layout(SimState state, GraphState graph);
}
