/*
 * Static helper used in toString to finish a string. Its constructor is private, so it cannot be
 * instantiated.
 */
package text;

/**
 * The string building of the data classes' toString.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Mutates the given builder and returns all of its contents. For example, "Foo(a=" plus "1"
     * and ')' gives "Foo(a=1)". A null value appends "null".
     */
    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
