package app.table;

/**
 * A long made from the arguments of combine and advance; it decodes nothing and never throws.
 */
public final class BitKey {
    private final long bits;

    private BitKey(long bits) {
        this.bits = bits;
    }

    public static BitKey combine(long a, long b, Object salt) {
        return new BitKey(a ^ Long.rotateLeft(b, 17) ^ (salt == null ? 0 : salt.hashCode()));
    }

    public long advance(long steps) {
        return bits + steps;
    }
}
