package app.table;

/** Maps where a view lies over a graph to a ratio. */
abstract class ScaleMapper {
    final Object source;

    ScaleMapper(Object source) {
        this.source = source;
    }

    abstract void updateFrom(NodeRealizer realizer);

    abstract double ratioOf(GraphView view);

    abstract ScaleMapper copy();
}
