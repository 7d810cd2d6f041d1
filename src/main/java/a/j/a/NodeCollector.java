/*
 * A callback that is handed nodes one at a time through collect.
 */
package a.j.a;

import app.graph.Node;

public interface NodeCollector {
    void collect(Node node);
}
