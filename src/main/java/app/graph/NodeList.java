/*
 * An ArrayList meant for nodes; it declares no members or checks of its own.
 */
package app.graph;

import java.util.ArrayList;

public class NodeList extends ArrayList {
}
