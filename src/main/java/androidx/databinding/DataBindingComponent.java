package androidx.databinding;

/**
 * The component a build generates for binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
