package app.util;

import app.graph.DataProvider;

public final class DataProviders {
    private DataProviders() {
    }

    /**
     * Gives the same value for every key; getBool needs that value to be a Boolean.
     */
    public static DataProvider constant(final Object value) {
        return new DataProvider() {
            public Object get(Object key) {
                return value;
            }

            public boolean getBool(Object key) {
                return ((Boolean) value).booleanValue();
            }
        };
    }
}
