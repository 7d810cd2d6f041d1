package app.table;

/** Routes edges. */
public interface EdgeRouter {
}
