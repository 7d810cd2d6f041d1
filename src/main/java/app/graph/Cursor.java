package app.graph;

import java.util.List;

/**
 * Walks a copy of the elements taken when the cursor was made.
 */
abstract class Cursor {
    private final Object[] elements;
    private int position;

    Cursor(List elements) {
        this.elements = elements.toArray();
    }

    public boolean ok() {
        return position < elements.length;
    }

    public void next() {
        position++;
    }

    Object current() {
        return elements[position];
    }
}
