package app.table;

/** A realizer whose look comes from a named realizer configuration. */
public class ConfigurableRealizer {
    RealizerConfig config;
    private final LocationModel locationModel = new LocationModel();
    boolean dirty;
    int refreshCount;

    LocationModel getLocationModel() {
        return locationModel;
    }

    void markDirty() {
        dirty = true;
    }

    /** Brings a dirty realizer up to date. */
    void refresh() {
        if (dirty) {
            dirty = false;
            refreshCount++;
        }
    }
}
