package app.layout;

import java.awt.Rectangle;

/**
 * Answers the views and handles of a graph's cells, and the bounds of them all.
 */
public interface CellLookup {
    VertexView vertexViewFor(Object cell);

    EdgeView edgeViewFor(Object cell);

    VertexHandle[] vertexHandlesFor(Object cell);

    EdgeHandle[] edgeHandlesFor(Object cell);

    Rectangle computeBounds();
}
