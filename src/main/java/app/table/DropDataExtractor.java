/*
 * Turns drag and drop events into data. dragData and dropData both take a Transferable from the
 * event and pass it to the subclass's convertTransferable. Drop events hand it over directly. For
 * drag events it comes from a getTransferable method looked up by reflection once, when the class
 * loads. So convertTransferable may get null for a drag.
 */
package app.table;

abstract class DropDataExtractor implements DropDataHandler {
    private static final long seed = BitKey.combine(-6464926035832283950L, 427913034591350958L, null).advance(131513122566460L);
    // resolved reflectively; null when the method is not available
    static final java.lang.reflect.Method transferableMethod;

    public java.lang.Object dragData(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
        return this.convertTransferable(this.getDragTransferable(dropTargetDragEvent));
    }

    public java.lang.Object dropData(java.awt.dnd.DropTargetDropEvent dropTargetDropEvent) {
        return this.convertTransferable(dropTargetDropEvent.getTransferable());
    }

    protected abstract java.lang.Object convertTransferable(java.awt.datatransfer.Transferable localTransferable);

    java.awt.datatransfer.Transferable getDragTransferable(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
        // If the lookup failed, or the call throws, null goes on to convertTransferable.
        if (transferableMethod != null) {
            try {
                return ((java.awt.datatransfer.Transferable) ((transferableMethod.invoke(dropTargetDragEvent, new java.lang.Object[0]))));
            } catch (java.lang.Throwable ignore) {
            }
        }
        return null;
    }

    private static java.lang.reflect.Method findTransferableMethod() {
        long key = seed ^ 0x3403bbb086c1L;
        try {
            // Any failure here yields null instead of failing class initialisation.
            return (java.awt.dnd.DropTargetDragEvent.class.getMethod("getTransferable"));
        } catch (java.lang.Throwable ignore) {
            return null;
        }
    }

    static {
        transferableMethod = findTransferableMethod();
    }
}
