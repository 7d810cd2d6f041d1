package app.layout.force;

final class DataKeys {
    /** Per node: Boolean.TRUE when the node is shown. */
    static final Object VISIBLE_NODES = "DataKeys.VISIBLE_NODES";

    private DataKeys() {
    }
}
