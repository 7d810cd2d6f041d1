package app.table;

import app.graph.Node;
import a.j.a.NodeCollector;
import java.util.ArrayList;

/**
 * Adds each node it is given to a shared list, so the list ends up in the order the nodes were
 * collected, duplicates included.
 */
class RenderOrderCollector implements NodeCollector {
	private final ArrayList renderOrder;
	private final OrderedRenderer outer;
	
	RenderOrderCollector(OrderedRenderer outer, ArrayList renderOrder) {
		this.outer = outer;
		this.renderOrder = renderOrder;
	}
	
	
	public void collect(Node n) {
		renderOrder.add(n);
	}
}
