/*
 * A graph that keeps one box per node in a NodeMap and a table of data providers keyed by object.
 * setFrame stores a new Rectangle, and every accessor from getX to getCenterY reads it back
 * through getRectangle. So setFrame must run for a node before those accessors are used; otherwise
 * getRectangle gives null and the call throws NullPointerException.
 */
package app.layout;

import app.geom.Rectangle;
import app.graph.DataProvider;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph whose nodes have boxes, and that hands out data providers by key.
 */
public class LayoutGraph extends Graph {
    private final NodeMap boxes = new NodeMap();
    private final Map dataProviders = new HashMap();

    /**
     * Each call returns a fresh, empty map that is unrelated to the box map.
     */
    public NodeMap createNodeMap() {
        return new NodeMap();
    }

    /** Frees the map: its entries are dropped. */
    public void disposeNodeMap(NodeMap map) {
        map.clear();
    }

    /**
     * Gives null when nothing was added under the key; adding again under the same key replaces
     * the earlier provider.
     */
    public DataProvider getDataProvider(Object key) {
        return (DataProvider) dataProviders.get(key);
    }

    public void addDataProvider(Object key, DataProvider provider) {
        dataProviders.put(key, provider);
    }

    public void setFrame(Node node, double x, double y, double width, double height) {
        boxes.set(node, new Rectangle(x, y, width, height));
    }

    /** The node's box, or null when none was set. */
    public Rectangle getRectangle(Node node) {
        return (Rectangle) boxes.get(node);
    }

    public double getX(Node node) {
        return getRectangle(node).getX();
    }

    public double getY(Node node) {
        return getRectangle(node).getY();
    }

    public double getWidth(Node node) {
        return getRectangle(node).getWidth();
    }

    public double getHeight(Node node) {
        return getRectangle(node).getHeight();
    }

    /**
     * The center is x plus half the width: a frame at (10, 20) sized 40 by 30 has its center at
     * (30, 35).
     */
    public double getCenterX(Node node) {
        return getRectangle(node).getCenterX();
    }

    public double getCenterY(Node node) {
        return getRectangle(node).getCenterY();
    }
}
