package app.table;

/** The initializer of a realizer configuration, run on each realizer it is applied to. */
public interface RealizerInitializer {
    void initialize(ConfigurableRealizer realizer);
}
