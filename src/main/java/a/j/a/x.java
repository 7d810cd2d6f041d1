package a.j.a;

/**
 * A component type that a realizer configuration may hold.
 */
public interface x {
}
