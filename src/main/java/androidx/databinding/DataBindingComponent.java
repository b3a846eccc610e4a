package androidx.databinding;

/**
 * The app's binding component; the app has no binding adapters that need one.
 */
public interface DataBindingComponent {
}
