package app.graph;

/**
 * Gives a value for each data key, such as a node.
 */
public interface DataProvider {
    Object get(Object key);

    boolean getBool(Object key);
}
