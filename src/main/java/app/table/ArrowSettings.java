package app.table;

/** A component type that a layout configuration may hold; it installs itself on a registry. */
public interface ArrowSettings {
    void install(ClassRegistry registry);
}
