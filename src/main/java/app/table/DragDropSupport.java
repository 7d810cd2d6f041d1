/*
 * Takes only plain strings from drags and drops: the accepted flavours are just the string
 * flavour, isAcceptable asks whether a drag or drop offers any of the given flavours, and
 * extractData reads the first accepted flavour that a transferable supports.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Arrays;
import java.util.Collections;

/** Decides which dragged data is taken, and takes it. */
class DragDropSupport {
    static DataFlavor[] getAcceptedFlavors() {
        return new DataFlavor[] {DataFlavor.stringFlavor};
    }

    static boolean isAcceptable(DropTargetDragEvent event, DataFlavor[] flavors) {
        return offersAny(event.getCurrentDataFlavors(), flavors);
    }

    static boolean isAcceptable(DropTargetDropEvent event, DataFlavor[] flavors) {
        return offersAny(event.getCurrentDataFlavors(), flavors);
    }

    private static boolean offersAny(DataFlavor[] offered, DataFlavor[] flavors) {
        // Collections.disjoint is true when the lists share nothing, so one shared flavour is
        // enough, and an empty offer is never acceptable.
        return !Collections.disjoint(Arrays.asList(offered), Arrays.asList(flavors));
    }

    /** The data in the first accepted flavour the transferable offers; null if there is none. */
    Object extractData(Transferable transfer) {
        if (transfer == null) return null;
        DataFlavor[] flavors = getAcceptedFlavors();
        for (int i = 0; i < flavors.length; i++) {
            if (transfer.isDataFlavorSupported(flavors[i])) {
                try {
                    return transfer.getTransferData(flavors[i]);
                } catch (Exception unreadable) {
                    // A failed read gives null without trying any later accepted flavour.
                    return null;
                }
            }
        }
        return null;
    }
}
