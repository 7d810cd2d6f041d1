package app.table;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over exactly one element, which is returned even when it is null.
 */
class SingleElementIterator implements Iterator {
	private final Object element;
	private boolean pending;
	
	public SingleElementIterator(Object o) {
		this.element = o;
		pending = true;
	}

	public boolean hasNext() {
		return pending;
	}

	/**
	 * A second call throws NoSuchElementException, because pending is already false.
	 */
	public Object next() {
		if(pending) {
			pending = false;
			return element;
		}
		throw new NoSuchElementException();
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
