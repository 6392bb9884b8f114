/*
 * Static helper that joins a text with a value's string form.
 */
package util;

/**
 * A string concatenation that R8 outlined from its callers (li.yapp.ar's mapper): the text, then
 * the value.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * Ordinary string concatenation: "count=" and 3 give "count=3", and a null on either side
     * appears as "null".
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
