/*
 * Wraps a graph factory so that every node and edge it creates is reported to a CopyRecorder
 * together with the model element it was made from.
 */
package app.table;

import a.base.GraphFactory;
import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import java.util.Map;

final class RecordingGraphFactory implements GraphFactory {
	private final CopyRecorder recorder;
	private final GraphFactory delegate;
	
	/**
	 * The recorder's factory is read once here, and a DefaultGraphFactory is used when it is null.
	 * Later changes to recorder.factory have no effect on this instance.
	 */
	RecordingGraphFactory(CopyRecorder recorder) {
		this.recorder = recorder;
		GraphFactory recorderFactory = recorder.factory;
		delegate =  (recorderFactory == null ?  
			createDefaultFactory() : recorderFactory);
	}

	public Node createNode(Graph g, Node model) {
		Node n=delegate.createNode(g, model);
		// The element is recorded only after the delegate has created it, so if creation throws,
		// no pair is recorded.
		recorder.record(model, n);
		return n;
	}

	public Edge createEdge(Graph g,
						Node source, Node target, Edge model) {
			Edge e = delegate.createEdge(g, source, target, model);
			recorder.record(model, e);
			return e;
	}

	public Graph getGraphInfo() {
		return delegate.getGraphInfo();
	}

	/**
	 * Graph copying passes straight through and records nothing itself.
	 */
	public void copyGraph(Graph graph, Graph copy) {
		delegate.copyGraph(graph, copy);
	}

	public void copyGraphMapped(Graph g,
			Graph copy, Map nodeMap, Map edgeMap) {
			delegate.copyGraphMapped(g, copy, nodeMap, edgeMap);
		
	}
	
	private static GraphFactory createDefaultFactory() {
		return new DefaultGraphFactory();
	}
}
