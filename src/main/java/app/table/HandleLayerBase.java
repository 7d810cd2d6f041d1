package app.table;

import app.table.config.LayerStyle;
import java.util.ArrayList;
import java.util.List;

/** A layer of handles over the graph a view shows. */
abstract class HandleLayerBase extends NodeScan {
    final NodeRealizer source;
    final LayerStyle style;
    final int index;
    final List handles = new ArrayList();

    HandleLayerBase(NodeRealizer source, LayerStyle style, int index) {
        this.source = source;
        this.style = style;
        this.index = index;
    }
}
