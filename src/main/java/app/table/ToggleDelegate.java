package app.table;

/**
 * Applies one of two flag values to a GraphView.
 */
final class ToggleDelegate implements ToggleTarget {
    private final GraphView target;

    private final boolean firstFlag;

    private final boolean secondFlag;

    ToggleDelegate(GraphView target, boolean secondFlag) {
        // With this form, enable() always applies false.
        this(target, false, secondFlag);
    }

    /**
     * @param target the target GraphView
     * @param firstFlag the value applied by enable()
     * @param secondFlag the value applied by disable()
     */
    ToggleDelegate(GraphView target, boolean firstFlag, boolean secondFlag) {
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Each call sets the flag outright, so repeated enable or disable calls are harmless.
     */
    public void enable() {
        target.setFlag(firstFlag);
    }

    public void disable() {
        target.setFlag(secondFlag);
    }
}
