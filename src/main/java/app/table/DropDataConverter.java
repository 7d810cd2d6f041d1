/*
 * Drop handler that checks drag and drop events against the flavors from
 * DragDropSupport.getAcceptedFlavors. It turns transfer data into objects through its own
 * DragDropSupport instance.
 */
package app.table;

final class DropDataConverter extends DropDataExtractor {
    private final DragDropSupport support;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final DropDataConverter INSTANCE = new DropDataConverter(new DragDropSupport());

    private DropDataConverter(DragDropSupport support) {
        this.support = support;
    }

    public boolean rejectsDrag(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
        // Always returns false, so this check turns no drag away.
        return false;
    }

    public boolean acceptsDrag(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
        return DragDropSupport.isAcceptable(dropTargetDragEvent, DragDropSupport.getAcceptedFlavors());
    }

    public boolean acceptsDrop(java.awt.dnd.DropTargetDropEvent dropTargetDropEvent) {
        return DragDropSupport.isAcceptable(dropTargetDropEvent, DragDropSupport.getAcceptedFlavors());
    }

    protected java.lang.Object convertTransferable(java.awt.datatransfer.Transferable transfer) {
        return support.extractData(transfer);
    }
}
