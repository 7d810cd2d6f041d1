/*
 * Groups one slot per realizer component type under a fixed name; the constructor sets only the
 * name, so every other slot stays null until assigned.
 */
package app.table;

/** A named realizer configuration: one instance per component type. */
class RealizerConfig {
    final String name;
    d dImpl;
    bm bmImpl;
    bR bRImpl;
    dT dTImpl;
    dK dKImpl;
    kM kMImpl;
    e eImpl;
    BoundsListener boundsListener;
    eh ehImpl;
    fb fbImpl;
    cb cbImpl;
    a.j.a.x xImpl;
    er erImpl;
    RealizerInitializer initializer;
    gI gIImpl;
    di diImpl;
    aB aBImpl;

    RealizerConfig(String name) {
        this.name = name;
    }
}
