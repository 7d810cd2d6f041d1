/*
 * Makes a new HandleBuffer for a realizer's graph; it cannot be instantiated.
 */
package app.table;

import app.util.HandleBuffer;

final class GraphUtils {
    private GraphUtils() {
    }

    static HandleBuffer createBuffer(NodeRealizer source) {
        return new HandleBuffer(source);
    }
}
