package app.graph;

import java.util.HashMap;

/**
 * Associates values with nodes; it also serves as the data provider of those values.
 */
public class NodeMap extends HashMap implements DataProvider {
    public void set(Node node, Object value) {
        put(node, value);
    }

    public boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }

    /**
     * The node stored for the given one, or the given node itself when none is stored.
     */
    public Node map(Node node) {
        Object mapped = get(node);
        return mapped == null ? node : (Node) mapped;
    }
}
