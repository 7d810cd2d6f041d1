package app.table;

/** A value carried by a hyperlink. */
public class LinkData {
    final Object value;

    private LinkData(Object value) {
        this.value = value;
    }

    public static LinkData wrap(Object value) {
        return new LinkData(value);
    }
}
