package app.util;

import java.util.Random;

public class Randomizer extends Random {
    public Randomizer(int seed) {
        super(seed);
    }

    /** A value drawn evenly from min (inclusive) to max (exclusive). */
    public double nextInRange(double min, double max) {
        return min + nextDouble() * (max - min);
    }
}
