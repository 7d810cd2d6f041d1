package app.table;

import javax.swing.CellEditor;

/** Edits a value in place through a cell editor. */
class InlineEditor {
    private CellEditor editor;
    private EditingListener listener;
    boolean editing;
    /** The value of the last edit that was ended, not abandoned. */
    Object value;

    void edit(CellEditor editor) {
        this.editor = editor;
        listener = new EditingListener(this);
        editor.addCellEditorListener(listener);
        editing = true;
    }

    void onEditingStopped() {
        value = editor.getCellEditorValue();
        onEditingCanceled();
    }

    void onEditingCanceled() {
        editor.removeCellEditorListener(listener);
        editing = false;
    }
}
