/*
 * Per-edge layout state; it holds only a length, set through setLength.
 */
package app.layout.force;

class EdgeState {
    double length;

    void setLength(double length) {
        this.length = length;
    }
}
