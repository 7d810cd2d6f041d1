/*
 * A Vector3 whose components can be set, added to and reset in place.
 */
package app.layout.force;

public interface MutableVector extends Vector3 {
    void setX(double x);

    void setY(double y);

    void setZ(double z);

    void set(double x, double y, double z);

    void add(Vector3 v);

    void addComponents(double x, double y, double z);

    void reset();

    double length();
}
