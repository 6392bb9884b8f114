package androidx.databinding;

/**
 * What the data-binding compiler writes when no binding adapter needs an instance: an empty
 * interface (every adapter of the app is a static method).
 */
public interface DataBindingComponent {
}
