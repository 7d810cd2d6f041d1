/*
 * Falloff named "Quad" that returns the square of a positive distance and 0 for zero or negative
 * ones. Example: 3 gives 9, −2 gives 0.
 */
package app.layout.force;

import app.table.BitKey;

class QuadraticForce implements Falloff {
    private static final long encodedKey = BitKey.combine(-886368607903062409L, -9010095999753245874L, null).advance(116585831744980L);

    public double quadraticForce(double dist)
    {
        if ( isNonPositive(dist) ) return 0;
        return dist * dist;
    }

    public boolean isNonPositive(double value) {
        return value <= 0;
    }

    public String getName() {
        long l = encodedKey ^ 0x6f488587e254L;
        return "Quad";
    }
}
