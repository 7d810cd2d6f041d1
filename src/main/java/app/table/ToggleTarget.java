/*
 * Declares a pair of calls that switch something on and off.
 */
package app.table;

interface ToggleTarget {
    void enable();

    void disable();
}
