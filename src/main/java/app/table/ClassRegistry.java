package app.table;

/** Holds the current layout configuration of the realizers that use it. */
public class ClassRegistry {
    private LayoutSettings settings;
    int refreshCount;

    static LayoutSettings getSettings(ClassRegistry registry) {
        return registry.settings;
    }

    static void setSettings(ClassRegistry registry, LayoutSettings settings) {
        registry.settings = settings;
    }

    /** Brings the realizers up to date with the current configuration. */
    void refresh() {
        refreshCount++;
    }
}
