/*
 * Forwards a Swing cell editor's stop and cancel notifications to the matching handlers of its
 * InlineEditor, ignoring the event object.
 */
package app.table;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

final class EditingListener implements CellEditorListener {
	private final InlineEditor outer;
	EditingListener(InlineEditor outer) {this.outer = outer;}
	public void editingStopped(ChangeEvent event) {
		outer.onEditingStopped();
	}
	public void editingCanceled(ChangeEvent event) {
		outer.onEditingCanceled();
	}
}
