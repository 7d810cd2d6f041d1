/*
 * Key made of a Column and a Row in final fields, with value equality and a matching hash, so it
 * can index cells in hash-based collections.
 */
package app.layout.force;

import app.layout.grid.CellId;
import app.layout.grid.Column;
import app.layout.grid.Row;

class NodePair {


    private final Column first;


    private final Row second;


    /**
     * Takes the column and row out of a CellId.
     */
    NodePair(CellId pair) {
        first = pair.getColumn();
        second = pair.getRow();
    }


     NodePair(Column first,
                     Row second) {
        this.first = first;
        this.second = second;
    }

    public Column getFirst() {
        return first;
    }

    public Row getSecond() {
        return second;
    }

    public boolean equals(Object o) {
        if ( this == o ) return true;
        // Comparing getClass means an instance of a subclass is never equal to a NodePair.
        if ( o == null ||
             getClass() != o.getClass() ) return false;

        final NodePair nodePair = (NodePair) o;

        // Null fields are equal only to null.
        if (first != null ? !first.equals( nodePair.first )
                          : nodePair.first != null)
        {
            return false;
        }
        if (second != null ? !second.equals( nodePair.second )
                           : nodePair.second != null)
        {
            return false;
        }

        return true;
    }

    /**
     * Combines the same two fields that equals compares, with multiplier 31 and 0 for null, so
     * equal pairs get equal hashes.
     */
    public int hashCode() {
        int result;
        result = (first != null ? first.hashCode() : 0);
        result = 31 * result +
                 (second != null ? second.hashCode() : 0);
        return result;
    }
}
