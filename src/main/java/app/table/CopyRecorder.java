package app.table;

import a.base.GraphFactory;
import app.graph.Graph;
import java.util.HashMap;
import java.util.Map;

/** Copies graphs and records the copy made of each node and edge. */
class CopyRecorder {
    /** The factory that makes the copies; the default one when null. */
    GraphFactory factory;
    final Map copies = new HashMap();

    void record(Object model, Object copy) {
        copies.put(model, copy);
    }

    void copy(Graph graph, Graph target) {
        DefaultGraphFactory.copy(new RecordingGraphFactory(this), graph, target, new HashMap(), new HashMap());
    }
}
