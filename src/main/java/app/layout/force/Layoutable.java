/*
 * An empty marker interface: it declares no methods.
 */
package app.layout.force;

interface Layoutable {
}
