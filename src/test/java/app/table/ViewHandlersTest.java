/*
 * Drives view handlers directly, without showing a window: keyboard zoom and pan on an overview, a
 * navigator stopped by releasing its key, and an inline editor fed by a cell editor. It also
 * covers a flag toggle, a scale mapper, view detaching, a view registry iterator and a
 * drag-and-drop data converter. Key events are delivered by calling listeners directly. Drag
 * events are anonymous subclasses that supply their own flavour and transferable.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.junit.Test;

public class ViewHandlersTest {

    /**
     * Calls the component's first key listener with a key-pressed event, bypassing the event
     * queue.
     */
    private static void press(JComponent c, int code) {
        KeyListener l = c.getKeyListeners()[0];
        l.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    @Test // zoom keys and arrow pans by half the visible area
    public void overviewZoomsAndPans() {
        GraphView view = new GraphView();
        view.setSize(800, 600);
        OverviewComponent comp = new OverviewComponent(view);
        comp.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
        // With the property set to Boolean.TRUE, minus takes the zoom from 1.0 to 0.8 and plus
        // brings it back to 1.0.
        press(comp, KeyEvent.VK_SUBTRACT);
        assertEquals(0.8, view.getZoom(), 1e-9);
        press(comp, KeyEvent.VK_ADD);
        assertEquals(1.0, view.getZoom(), 1e-9);
        view.setZoom(2);
        // At zoom 2 the 800 by 600 view shows 400 by 300 world units; half of that is 200 across
        // and 150 down, so left moves the centre x to -200 and down moves y to 150.
        press(comp, KeyEvent.VK_LEFT);
        assertEquals(-200, view.getCenter().getX(), 1e-9);
        assertEquals(0, view.getCenter().getY(), 1e-9);
        press(comp, KeyEvent.VK_DOWN);
        assertEquals(150, view.getCenter().getY(), 1e-9);
    }

    @Test // keys are ignored unless the property is exactly Boolean.TRUE
    public void overviewIgnoresKeysWithoutTrueProperty() {
        GraphView view = new GraphView();
        view.setSize(800, 600);
        OverviewComponent comp = new OverviewComponent(view);
        // This press comes before the property is set, and the next one follows a String "true"
        // rather than Boolean.TRUE, so neither changes the zoom or the centre.
        press(comp, KeyEvent.VK_ADD);
        comp.putClientProperty("Overview.AllowKeyboardNavigation", "true");
        press(comp, KeyEvent.VK_RIGHT);
        assertEquals(1.0, view.getZoom(), 0);
        assertEquals(0, view.getCenter().getX(), 0);
    }

    @Test // release key stops the navigator and the listener detaches
    public void releaseKeyStopsNavigator() {
        JPanel panel = new JPanel();
        KeyboardNavigator nav = new KeyboardNavigator(panel, KeyEvent.VK_SHIFT);
        // start registers releaseListener on the panel; releasing any key other than the given one
        // (shift) leaves the navigator active.
        nav.start();
        ReleaseKeyListener l = nav.releaseListener;
        l.keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        assertTrue(nav.isActive());
        assertSame(l, panel.getKeyListeners()[0]);
        // Releasing shift stops the navigator, removes the listener from the panel and clears the
        // field.
        l.keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED));
        assertFalse(nav.isActive());
        assertEquals(0, panel.getKeyListeners().length);
        assertNull(nav.releaseListener);
    }

    @Test // stop ends the edit with the value, cancel abandons it
    public void editorStopAndCancelReachInlineEditor() {
        JTextField field = new JTextField();
        DefaultCellEditor cell = new DefaultCellEditor(field);
        InlineEditor ed = new InlineEditor();
        // edit links the InlineEditor to the cell editor: stopping copies the field text into
        // value, while cancelling leaves value as it was.
        ed.edit(cell);
        field.setText("x");
        cell.stopCellEditing();
        assertEquals("x", ed.value);
        ed.edit(cell);
        field.setText("y");
        cell.cancelCellEditing();
        assertEquals("x", ed.value);
    }

    @Test // enable and disable apply the two given values
    public void toggleSetsGivenFlags() {
        GraphView view = new GraphView();
        view.flag = true;
        // The two booleans are the values that enable and disable write to view.flag, in that
        // order.
        ToggleDelegate t = new ToggleDelegate(view, false, true);
        t.enable();
        assertFalse(view.flag);
        t.disable();
        assertTrue(view.flag);
    }

    @Test // ratio of the view centre in the bounding box, reversed, and copy
    public void scaleMapperRatio() {
        NodeRealizer g = new NodeRealizer();
        // One node frames the graph from x 100 and is 50 wide; a view centre at 110 gives (110 -
        // 100) / 50 = 0.2, and the reversed mapper gives 1 - 0.2 = 0.8.
        g.setFrame(g.createNode(), 100, 0, 50, 10);
        GraphView view = new GraphView();
        view.setCenter(110, 0);
        ScaleAxisMapper m = new ScaleAxisMapper();
        m.updateFrom(g);
        assertEquals(0.2, m.ratioOf(view), 1e-9);
        ScaleAxisMapper r = new ScaleAxisMapper(true);
        r.updateFrom(g);
        assertEquals(0.8, r.ratioOf(view), 1e-9);
        // Before updateFrom, the copy's ratio falls outside -1 to 1; after it the copy gives 0.8,
        // so the copy keeps the reversed setting.
        ScaleMapper c = r.copy();
        assertTrue(Math.abs(c.ratioOf(view)) > 1);
        c.updateFrom(g);
        assertEquals(0.8, c.ratioOf(view), 1e-9);
    }

    @Test // detach removes the view, clearing the current view only if it is that view
    public void detachClearsOnlyOwnCurrentView() {
        NodeRealizer g = new NodeRealizer();
        CanvasView a = new CanvasView();
        CanvasView b = new CanvasView();
        g.addView(a);
        g.addView(b);
        g.setCurrentView(b);
        // Detaching a, which is not current, removes it but leaves b current; detaching b then
        // clears the current view as well.
        a.detachFrom(g);
        assertEquals(1, g.getViews().size());
        assertSame(b, g.getCurrentView());
        b.detachFrom(g);
        assertTrue(g.getViews().isEmpty());
        assertNull(g.getCurrentView());
    }

    /**
     * The expected exception covers the whole method, so it must come from it.remove() after the
     * walk succeeds; a failed assertion would raise AssertionError instead.
     */
    @Test(expected = UnsupportedOperationException.class) // registry iterator
    public void viewIteratorWalksAndRefusesRemove() {
        ViewRegistry reg = new ViewRegistry();
        CanvasView a = new CanvasView();
        reg.views.add(a);
        Iterator it = reg.iterator();
        assertSame(a, it.next());
        assertFalse(it.hasNext());
        it.remove();
    }

    /**
     * Builds a copy-action drag event that reports the given flavour and transferable, so the
     * converter sees controlled data.
     */
    private static DropTargetDragEvent drag(DropTargetContext ctx, final DataFlavor f, final Transferable t) {
        return new DropTargetDragEvent(ctx, new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public DataFlavor[] getCurrentDataFlavors() { return new DataFlavor[] {f}; }
            public Transferable getTransferable() { return t; }
        };
    }

    @Test // drag and drop data from the transferable, accepted flavour only
    public void dropConverterExtractsData() {
        // A DropTarget on a plain panel, with no listener, supplies the context that the event
        // constructors need.
        DropTargetContext ctx = new DropTarget(new JPanel(), null).getDropTargetContext();
        DropDataConverter c = DropDataConverter.INSTANCE;
        DropTargetDragEvent d = drag(ctx, DataFlavor.stringFlavor, new StringSelection("a"));
        // A string flavour is accepted and not rejected, and dragData reads the string from the
        // transferable.
        assertTrue(c.acceptsDrag(d));
        assertFalse(c.rejectsDrag(d));
        assertEquals("a", c.dragData(d));
        DropTargetDragEvent other = drag(ctx, DataFlavor.imageFlavor, null);
        // An event offering only the image flavour is not accepted.
        assertFalse(c.acceptsDrag(other));
        DropTargetDropEvent drop = new DropTargetDropEvent(ctx, new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public DataFlavor[] getCurrentDataFlavors() { return new DataFlavor[] {DataFlavor.stringFlavor}; }
            public Transferable getTransferable() { return new StringSelection("b"); }
        };
        // Drops follow the same rule, and dropData reads the dropped string.
        assertTrue(c.acceptsDrop(drop));
        assertEquals("b", c.dropData(drop));
    }
}
