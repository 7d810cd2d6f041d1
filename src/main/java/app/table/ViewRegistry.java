package app.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The views that are open. */
class ViewRegistry {
    final List views = new ArrayList();

    static List getViews(ViewRegistry registry) {
        return registry.views;
    }

    /** A read-only pass over the views. */
    Iterator iterator() {
        return new ViewIterator(this);
    }
}
