/*
 * A read-only view of x, y and z components.
 */
package app.layout.force;

public interface Vector3 {
    double getX();

    double getY();

    double getZ();
}
