package app.table;

/** The key helper under its second name: it hands on to BitKey. */
final class KeyMaterial {
    private final BitKey key;

    private KeyMaterial(BitKey key) {
        this.key = key;
    }

    static KeyMaterial create(long a, long b, Object salt) {
        return new KeyMaterial(BitKey.combine(a, b, salt));
    }

    long derive(long steps) {
        return key.advance(steps);
    }
}
