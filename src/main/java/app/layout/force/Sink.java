package app.layout.force;

import java.util.ArrayList;
import java.util.List;

/** Collects the snapshots that the layout's stages hand out. */
class Sink {
    final List snapshots = new ArrayList();

    void add(Snapshot snapshot) {
        snapshots.add(snapshot);
    }

    void remove(Snapshot snapshot) {
        snapshots.remove(snapshot);
    }
}
