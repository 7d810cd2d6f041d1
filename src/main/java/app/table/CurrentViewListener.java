/*
 * Callback telling listeners that the current view of a ViewHost has changed.
 */
package app.table;

public interface CurrentViewListener {
   void currentViewChanged(ViewHost host);
}
