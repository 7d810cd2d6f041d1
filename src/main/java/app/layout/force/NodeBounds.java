/*
 * Gathers the nodes of one grid cell, given by a Column and Row pair, and grows their combined
 * bounding box as each is added. It reports the box's width and height padded by the column's left
 * and right insets and the row's top and bottom insets, the centre of that padded box, and the row
 * index as the level.
 */
package app.layout.force;

import app.geom.Rectangle;
import app.graph.Node;
import app.graph.NodeList;
import app.layout.LayoutGraph;
import app.layout.grid.Column;
import app.layout.grid.Row;

class NodeBounds {


    private final NodePair pair;


    private final NodeList nodes;


    private final LayoutGraph graph;


    /**
     * The min and max fields start at opposite extremes, so the first addNode sets them. The size
     * and centre getters are meaningful only after at least one node is added.
     */
    private double minX = Double.MAX_VALUE;


    private double maxX = -Double.MAX_VALUE;


    private double minY = Double.MAX_VALUE;


    private double maxY = -Double.MAX_VALUE;


    NodeBounds(NodePair pair, LayoutGraph graph) {
        this.pair = pair;
        nodes = new NodeList();
        this.graph = graph;
    }

    public NodePair getPair() {
        return pair;
    }

    public NodeList getNodes() {
        return nodes;
    }


    public void addNode(Node node) {
        nodes.add(node);

        Rectangle bbox = graph.getRectangle(node);
        minX = Math.min(minX, bbox.getX());
        maxX = Math.max(maxX, bbox.getX()+bbox.getWidth());
        minY = Math.min(minY, bbox.getY());
        maxY = Math.max(maxY, bbox.getY() + bbox.getHeight());
    }


    public int getNodeCount() {
        return nodes.size();
    }


    public int getLevel() {
        return pair.getSecond().getIndex();
    }


    public double getWidth() {
        Column cfg =
                pair.getFirst();
        return maxX-minX + cfg.getLeftInset() + cfg.getRightInset();
    }


    public double getHeight() {
        Row cfg = pair.getSecond();
        return maxY-minY + cfg.getTopInset() + cfg.getBottomInset ();
    }

    public double getX() {
        Column cfg =
                pair.getFirst();
        // Centre of the padded box. Example: nodes spanning x 10 to 50, with left inset 5 and
        // right inset 3, give width 48 and x = 10 − 5 + 24 = 29.
        return minX-cfg.getLeftInset() +getWidth()/2d;
    }

    public double getY() {
        Row cfg = pair.getSecond();
        return minY-cfg.getTopInset() +getHeight()/2d;
    }
}
