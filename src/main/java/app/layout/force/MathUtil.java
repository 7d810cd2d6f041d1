/*
 * Power helper: pow passes to Math.pow, with the int exponent widened to double.
 */
package app.layout.force;

final class MathUtil {
    private MathUtil() {
    }

    static double pow(double base, int exponent) {
        return Math.pow(base, exponent);
    }
}
