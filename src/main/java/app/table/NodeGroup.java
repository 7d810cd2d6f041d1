/*
 * Treats an ordered list of Paintables as one: bounds are their union, and painting draws them in
 * insertion order.
 */
package app.table;

import a.geom.RectUtil;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple Composite implementation of {@link Paintable}. 
 */
public class NodeGroup implements Paintable {
	/**
	 * Duplicates are allowed. remove drops only the first matching entry.
	 */
	private List children = new ArrayList(5);
		
	public void add(Paintable k) {
		children.add(k);
	}
	
	public boolean remove(Paintable k) {
		return children.remove(k);
	}
	
	public Rectangle getBounds() {
		// With no children this returns an empty rectangle, because its width and height are -1.
		if(children.size() == 0)
			return new Rectangle(0, 0, -1, -1);
		Rectangle r  = ((Paintable)children.get(0)).getBounds();
		for(int i = 1 ; i < children.size() ; i++) {
			// The union is accumulated in place into the rectangle returned by the first child.
			RectUtil.union(r, ((Paintable)children.get(i)).getBounds(), r);
		}
		return r;
	}
	
	public void paint(Graphics2D g) {
		for(int i = 0 ; i < children.size() ; i++)
		{
			((Paintable)children.get(i)).paint(g);
		}
	}

}
