/*
 * Lets a realizer's per-edge boolean state be read and written as a data map; every key must be an
 * Edge.
 */
package app.table;

import a.base.DataMapAdapter;
import app.graph.Edge;

final class BoolValueAdapter extends DataMapAdapter {
	private NodeRealizer delegate;
	
	BoolValueAdapter(NodeRealizer realizer) {
		this.delegate = realizer;
	}
	
	public void setBool(Object key, boolean value) {
		this.delegate.setEdgeState((Edge)key, 
				value);
	}

	public boolean getBool(Object key) {
		return delegate.getEdgeState((Edge)key);
	}
}
