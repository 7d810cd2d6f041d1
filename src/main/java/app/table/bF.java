package app.table;

/** The initializer of a realizer configuration, run on each realizer it is applied to. */
public interface bF {
    void initialize(ConfigurableRealizer realizer);
}
