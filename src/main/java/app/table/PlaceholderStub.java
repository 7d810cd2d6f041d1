/*
 * Declares an empty package-private class in app.table with no fields or methods.
 */
package app.table;

class PlaceholderStub {}
