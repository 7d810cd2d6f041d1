/*
 * Exposes only whether the implementing object is enabled.
 */
package app.table;

interface Checkable {

    boolean isEnabled();
}
