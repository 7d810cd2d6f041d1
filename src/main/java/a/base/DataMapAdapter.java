package a.base;

/**
 * Base for maps that store a boolean per key.
 */
public abstract class DataMapAdapter {
    public abstract void setBool(Object key, boolean value);

    public abstract boolean getBool(Object key);
}
