package app.table;

import java.awt.geom.Rectangle2D;

/**
 * Callback that is handed a view together with a rectangle.
 */
public interface BoundsListener {
	/**
	 * Receives a view and a rectangle; stored per configuration as its bounds listener.
	 */
	public void notifyBounds(GraphView v, Rectangle2D r);
}
