package app.table;

/**
 * Factory for edge routers.
 */
public interface EdgeRouterProvider {

    /**
     * Creates an edge router for the given context.
     *
     * @param ctx the routing context
     * @return a new edge router instance.
     */
    EdgeRouter createRouter(RoutingContext ctx);
}
