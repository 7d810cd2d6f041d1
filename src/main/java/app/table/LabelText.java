package app.table;

/**
 * Wraps a string so that toString returns it, or null.
 */
final class LabelText {
    private final String text;
    LabelText(String text){this.text = text;}
    public String toString(){return text;}
}
