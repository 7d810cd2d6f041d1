/*
 * Holds one shared default BasicStroke; the class cannot be instantiated.
 */
package app.table;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class Strokes {
    static final Stroke DEFAULT = new BasicStroke();

    private Strokes() {
    }
}
