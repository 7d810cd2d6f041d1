/*
 * Walks a node's edges step by step, passing edges to a NodeScan until it reports a match.
 */
package app.table;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;

final class PathCursor implements Checkable {
	private final EdgeCursor cursor;
	private final NodeScan outer;
	PathCursor(NodeScan outer, Node node) {
		this.outer = outer;
		cursor = node.edgeCursor();
	}
	
	/**
	 * Keeps its cursor between calls. It returns true once the edges are exhausted and false if
	 * found became non-empty first.
	 */
	public boolean isEnabled() {
		while(cursor.ok() && outer.found.isEmpty()) {
			Edge edge = cursor.edge();
			// Accepts edges whose target index is marked, or self-loops.
			if(outer.marks.get(edge.target().index()) ||
					edge.isSelfLoop()) {
				outer.accept(edge);
			}
			cursor.next();
		}
		return !cursor.ok();
	}
}
