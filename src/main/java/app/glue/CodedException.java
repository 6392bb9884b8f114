/*
 * Checked exception built from a message and a cause.
 */
package app.glue;

public final class CodedException extends Exception {
    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
    }
}
