/*
 * Orders Particles by their row order or by their column order, chosen by the rows flag at
 * construction, and uses Comparisons.compare on the two order values.
 */
package app.layout.force;

import app.util.Comparisons;

import java.util.Comparator;

class IndexComparator implements Comparator
{
    private final boolean assignRows;


    IndexComparator( CellAssigner outer,
                            boolean rows )
    {
        assignRows = rows;
    }

    public int compare( Object x, Object y ) {
        final Particle nx = (Particle) x;
        final Particle ny = (Particle) y;
        return assignRows ? Comparisons.compare(nx.getRowOrder(), ny.getRowOrder()) :
            Comparisons.compare(nx.getColumnOrder(), ny.getColumnOrder());
    }
}
