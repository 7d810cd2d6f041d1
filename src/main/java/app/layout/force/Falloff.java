package app.layout.force;

/**
 * A law by which a force changes with distance.
 */
interface Falloff {
}
