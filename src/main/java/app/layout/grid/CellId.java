package app.layout.grid;

/** A grid cell: the crossing of a column and a row. */
public class CellId {
    private final Column column;
    private final Row row;

    public CellId(Column column, Row row) {
        this.column = column;
        this.row = row;
    }

    public Column getColumn() {
        return column;
    }

    public Row getRow() {
        return row;
    }
}
