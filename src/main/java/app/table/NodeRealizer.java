/*
 * Adds to the layout graph the figures and handles a view draws, answering CellLookup by casting
 * each cell to a Node or an Edge. A node's figure is its rectangle as a box and an edge's a
 * straight line between the centres of its end nodes; handles sit on box corners and line ends,
 * and the bounds grow by each figure. It also records which edges are on and the current view.
 */
package app.table;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.CellLookup;
import app.layout.EdgeHandle;
import app.layout.EdgeView;
import app.layout.LayoutGraph;
import app.layout.VertexHandle;
import app.layout.VertexView;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Set;

/** The graph a view shows: boxes for its nodes, a state per edge and the current view. */
public class NodeRealizer extends LayoutGraph implements CellLookup {
    /**
     * An edge is on only while it is in this set, so edges start off and removing one that is
     * absent does nothing.
     */
    private final Set edgesOn = new HashSet();
    private View currentView;

    boolean getEdgeState(Edge edge) {
        return edgesOn.contains(edge);
    }

    void setEdgeState(Edge edge, boolean on) {
        if (on) {
            edgesOn.add(edge);
        } else {
            edgesOn.remove(edge);
        }
    }

    View getCurrentView() {
        return currentView;
    }

    void setCurrentView(View view) {
        currentView = view;
    }

    Rectangle2D getBoundingBox() {
        return computeBounds();
    }

    VertexView vertexFigure(Node node) {
        return new VertexView(getRectangle(node).getBounds2D());
    }

    EdgeView edgeFigure(Edge edge) {
        // Only the two end centres are used, so the figure is always one straight segment.
        return new EdgeView(new Line2D.Double(getCenterX(edge.source()), getCenterY(edge.source()),
            getCenterX(edge.target()), getCenterY(edge.target())));
    }

    /**
     * A cell that is not a Node throws ClassCastException; edgeViewFor likewise needs an Edge.
     */
    public VertexView vertexViewFor(Object cell) {
        return vertexFigure((Node) cell);
    }

    public EdgeView edgeViewFor(Object cell) {
        return edgeFigure((Edge) cell);
    }

    /** One handle at each corner of the node's box. */
    public VertexHandle[] vertexHandlesFor(Object cell) {
        // Corners in the order (minX, minY), (maxX, minY), (maxX, maxY), (minX, maxY), which is
        // clockwise when y grows downward.
        Rectangle2D box = vertexFigure((Node) cell).box;
        return new VertexHandle[] {
            new VertexHandle(new Point2D.Double(box.getMinX(), box.getMinY())),
            new VertexHandle(new Point2D.Double(box.getMaxX(), box.getMinY())),
            new VertexHandle(new Point2D.Double(box.getMaxX(), box.getMaxY())),
            new VertexHandle(new Point2D.Double(box.getMinX(), box.getMaxY()))};
    }

    /** One handle at each end of the edge. */
    public EdgeHandle[] edgeHandlesFor(Object cell) {
        Line2D line = edgeFigure((Edge) cell).line;
        return new EdgeHandle[] {new EdgeHandle(line.getP1()), new EdgeHandle(line.getP2())};
    }

    /** The box round every node and edge; width and height are -1 for an empty graph. */
    public Rectangle computeBounds() {
        Rectangle bounds = new Rectangle(0, 0, -1, -1);
        for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
            vertexFigure(nc.node()).addToBounds(bounds);
        }
        for (EdgeCursor ec = edges(); ec.ok(); ec.next()) {
            edgeFigure(ec.edge()).addToBounds(bounds);
        }
        return bounds;
    }
}
