/*
 * Checked exception that wraps another exception as its cause.
 */
package app.glue;

public final class WrappedException extends Exception {
    public WrappedException(Exception exc) {
        super(exc);
    }
}
