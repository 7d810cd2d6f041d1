/*
 * Walks a node's edges step by step, handing each qualifying edge to its EdgeHandleLayer until
 * that layer reports a match.
 */
package app.table;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;

final class FilteredEdgeCursor implements Checkable {
	private final EdgeCursor cursor;
	private final EdgeHandleLayer outer;
	FilteredEdgeCursor(EdgeHandleLayer outer, Node node) {
		this.outer = outer;
		cursor = node.edgeCursor();
	}
	
	/**
	 * Resumes from where the last call stopped. It returns false when it paused because found
	 * became non-empty and true once every edge has been seen.
	 */
	public boolean isEnabled() {
		while(cursor.ok() && outer.found.isEmpty()) {
			Edge edge = cursor.edge();
			Node opposite = outer.nodeMap.map(edge.target());
			// An edge qualifies when its mapped target is the handle buffer, its target's index is
			// marked, or it is a self-loop.
			if( opposite == EdgeHandleLayer.getHandleBuffer(outer) ||
                    outer.marks.get(opposite.index()) ||
					edge.isSelfLoop()) {
				outer.accept(edge);
			}
			cursor.next();
		}
		return !cursor.ok();
	}
}
