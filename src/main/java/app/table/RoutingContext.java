package app.table;

/** What an edge router works in. */
public interface RoutingContext {
}
