/*
 * Builds decorations for group nodes when the graph has grouping, then publishes them to the sink
 * as a Snapshot. Each visible group gets two decorations: a rounded body inset by padding, and a
 * rounded frame grown around its bounds. The frames of child groups are added to the shape list of
 * their nearest visible ancestor group. Every other node is mapped to such a list, or to the list
 * of top-level frames. Edges between a node in one group and a node in another group, or at top
 * level, get a preferred length. release undoes the published map and snapshot.
 */
package app.layout.force;

import app.geom.Insets;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.layout.LayoutGraph;
import app.layout.grouping.Grouping;
import app.layout.grouping.GroupingKeys;
import app.util.DataProviders;

import java.util.ArrayList;

class EdgeStyler implements LayoutStage
{


    /**
     * Snapshot most recently given to the sink, kept so release can remove it.
     */
    private Snapshot result;


    private final Sink sink;


    /**
     * Node-to-decoration-list map created on each layout call; it outlives the call and is freed
     * only by release.
     */
    private NodeMap nodeDecorations;


     EdgeStyler(Sink sink)
     {
         this.sink = sink;
     }


    private DataProvider getVisibilityFilter(final LayoutGraph graph)
    {
        // Without a VISIBLE_NODES provider, every node counts as visible.
        DataProvider visibleFilter = graph.getDataProvider(DataKeys.VISIBLE_NODES);
        if (visibleFilter == null) visibleFilter =
                DataProviders.constant(Boolean.TRUE);
        return visibleFilter;
    }



    public void layout( final SimState state,
                        final GraphState itemLayout)
    {
        final LayoutGraph graph = itemLayout.getGraph();
        // A flat graph returns before any map is created, so nodeDecorations and result keep their
        // earlier values.
        if ( Grouping.isFlat(graph) ) return;
        final DataProvider insetsProvider =
            graph.getDataProvider(GroupingKeys.NODE_INSETS);




        nodeDecorations = graph.createNodeMap();
        final Grouping grouping =
            new Grouping(graph);
        // groupShapes maps each visible group to a list holding its body shape followed by the
        // frames of its visible child groups. groupFrames maps each visible group to its own frame.
        final NodeMap groupShapes = graph.createNodeMap();
        final NodeMap groupFrames = graph.createNodeMap();
        final ArrayList rootDecs = new ArrayList();
        // Padding used when no NODE_INSETS provider exists or Insets.from yields null for a node.
        final Insets defaultPad = new Insets(
            5, 5, 5, 5 );
        int visibleGroups = 0;

        final DataProvider visibleFilter = getVisibilityFilter(graph);
        for( NodeCursor iterator = graph.nodes();
             iterator.ok(); iterator.next() )
        {
            final boolean isGroup =
                grouping.isGroupNode(iterator.node());
            if ( isGroup &&
                 visibleFilter.getBool( iterator.node()) ) {
                visibleGroups ++;





                final Insets pad;
                Insets givenInsets =
                    insetsProvider != null ? Insets.from(
                        insetsProvider.get( iterator.node()))
                    : null;
                if ( givenInsets != null ) {
                    pad = givenInsets;
                } else {
                    pad = defaultPad;
                }
                // The body rectangle is the group bounds shrunk by the padding. Example: a group
                // at (0,0) of size 100x60 with the default padding of 5 gives a body of
                // (5,5,90,50).
                final double x = graph.getX(iterator.node())+pad.left ;
                final double y = graph.getY(iterator.node())+pad.top ;
                final double w = graph.getWidth(iterator.node())-pad.left -pad.right ;
                final double h = graph.getHeight(iterator.node())-pad.top -pad.bottom ;

                // The corner arc is a tenth of the body's shorter side, so 50 / 10 = 5 in the
                // example above.
                final double arcSize = Math.min( w, h ) /10d;
                final Decoration defaultShape = new Decoration
                    ( new RoundRect(x,y,w,h,arcSize ),
                      Decoration.BODY_STYLE,
                      0,
                      1.0 );
                defaultShape.setMargin( 10 );
                final ArrayList shapes = new ArrayList(1);
                shapes.add(defaultShape);
                groupShapes.set(iterator.node(), shapes );
                // The frame is the group bounds grown by arcSize on every side, so the example
                // group gets a frame of (-5,-5,110,70).
                Decoration
                    decoration = new Decoration
                    ( new RoundFrame
                        (graph.getX(iterator.node())-arcSize,
                         graph.getY(iterator.node())-arcSize,
                         graph.getWidth(iterator.node())+2*arcSize,
                         graph.getHeight(iterator.node())+2*arcSize,
                         arcSize
                        ),
                      Decoration.FRAME_STYLE,
                      0,
                      1.0 );
                decoration.setStroke(Decoration.FRAME_STROKE);
                decoration.setMargin(10 );

                // Only groups whose direct parent is the root go into rootDecs. A group below a
                // hidden group is not added here.
                if ( grouping.getParent(iterator.node()) == grouping.getRoot() ) {
                    rootDecs.add(decoration);
                }
                groupFrames.set( iterator.node(), decoration );
                // The group flag set here is what the third pass tests to tell groups apart.
                itemLayout.getNodeState(iterator.node()).setWeight( 1.0 );
                itemLayout.getNodeState(iterator.node()).setGroup(true);
            }
        }
        // Second pass: each visible group's frame is appended to the shape list of its nearest
        // visible ancestor group. Groups whose chain reaches the root add nothing.
        if ( visibleGroups > 0 ) {
            NodeCursor iterator = graph.nodes();
            for( ; iterator.ok(); iterator.next() ) {
                if ( !grouping.isGroupNode(iterator.node()) ||
                     !visibleFilter.getBool( iterator.node() ) ) {
                    continue;
                }
                // nearest visible ancestor
                Node parent = grouping.getParent(
                    iterator.node());
                // Climb past hidden ancestors until a visible one or the root is reached.
                while ( parent != grouping.getRoot() &&
                        !visibleFilter.getBool(parent)) {
                    parent = grouping.getParent(parent);
                }
                parent = parent != grouping.getRoot() ? parent
                                 : null;
                if ( parent != null ) {
                    ArrayList parentShapes = (ArrayList) groupShapes.get(
                                                parent );
                    parentShapes.add( groupFrames.get( iterator.node()));
                }
            }
        }
        // Third pass: each node that is not a flagged group, or is hidden, is mapped to its
        // nearest visible ancestor's shape list, or to rootDecs. The lists are shared, not copied,
        // so later changes show up for every node that maps to them.
        if ( visibleGroups > 0 ) {
            NodeCursor iterator = graph.nodes();
            for( ; iterator.ok(); iterator.next() ) {
                if ( !itemLayout.getNodeState(iterator.node()).isGroup() ||
                     !visibleFilter.getBool(iterator.node() ) ) {
                    // nearest visible ancestor
                    Node parent = grouping.getParent(
                        iterator.node());
                    while ( parent != grouping.getRoot() &&
                            !visibleFilter.getBool(parent)) {
                        parent = grouping.getParent(parent);
                    }
                    parent = parent != grouping.getRoot() ? parent
                        : null;
                    if ( parent != null ) {
                        nodeDecorations.set(iterator.node(), groupShapes.get(
                            parent));
                    } else {
                        nodeDecorations.set(iterator.node(), rootDecs);
                    }
                }
            }
        }
            // Edge pass: a0 and b0 are the direct parents, and an end counts as on screen when
            // that parent is a visible group other than the root. Edges whose ends share a parent,
            // or whose parent is hidden, keep their length. The snapshot is published only when at
            // least one group is visible.
            if ( visibleGroups > 0 ) {
                for( EdgeCursor iterator =
                    graph.edges();
                     iterator.ok(); iterator.next() ) {
                    final Edge e = iterator.edge();
                    if ( grouping.isGroupEdge(e) ) continue;
                    final Node a = e.source();
                    final Node b = e.target();

                    final Node a0 =
                        grouping.getParent(a);
                    final Node b0 =
                        grouping.getParent(b);
                    boolean aOnScreen = a0 != grouping.getRoot() &&
                        visibleFilter.getBool(a0);
                    boolean bOnScreen = b0 != grouping.getRoot() &&
                        visibleFilter.getBool(b0);

                    // Ends in different visible groups: the length is the distance between the
                    // group centres. Example: centres (0,0) and (30,40) give 50.
                    if ( aOnScreen && bOnScreen && b0 != a0 ) {


                        final double xa = graph.getCenterX(a0);
                        final double ya = graph.getCenterY(a0);
                        final double xb = graph.getCenterX(b0);
                        final double yb = graph.getCenterY(b0);

                        final double length =
                            Math.sqrt(
                            (xb-xa)*(xb-xa) +
                            (yb-ya)*(yb-ya));
                        itemLayout.getEdgeState(e).setLength(
                            length );
                    } else if ( bOnScreen &&
                                a0 == grouping.getRoot() ) {
                        final double w = graph.getWidth(b0)/2d;
                        final double h = graph.getHeight(b0)/2d;
                        final double length =
                            Math.sqrt( w*w +h*h );
                        itemLayout.getEdgeState(e).setLength(
                            0.3*length );
                    } else if ( b0 == grouping.getRoot() &&
                                aOnScreen ) {
                         final double w = graph.getWidth(a0)/2d;
                        final double h = graph.getHeight(a0)/2d;
                        final double length =
                            Math.sqrt( w*w +h*h );
                        itemLayout.getEdgeState(e).setLength(
                            0.3*length );
                    }
                }
                // The snapshot refers to nodeDecorations, which is why that map outlives this call.
                result = new Snapshot(nodeDecorations);
                sink.add(result);
            }


        // Only the temporary maps and the grouping are freed; nodeDecorations stays alive for the
        // snapshot.
        graph.disposeNodeMap(groupShapes);
        graph.disposeNodeMap(groupFrames);

        grouping.dispose();
    }


    /**
     * Undoes layout by freeing nodeDecorations and withdrawing the snapshot; repeated calls do
     * nothing.
     */
    void release(GraphState layout) {
        if (nodeDecorations != null) {
            layout.getGraph().disposeNodeMap(nodeDecorations);
            nodeDecorations = null;
        }
        if (result != null) {
            sink.remove(result);
            result = null;
        }
    }
}
