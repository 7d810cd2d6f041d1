/*
 * Has no members; the private constructor blocks creating instances.
 */
package app.table;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
