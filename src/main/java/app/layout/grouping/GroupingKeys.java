package app.layout.grouping;

/** Keys of the data providers that describe a grouped graph. */
public final class GroupingKeys {
    /** Per group node: its padding, as Insets. */
    public static final Object NODE_INSETS = "GroupingKeys.NODE_INSETS";
    /** Per node: the group node that holds it; top-level nodes have none. */
    public static final Object PARENT_NODE = "GroupingKeys.PARENT_NODE";

    private GroupingKeys() {
    }
}
