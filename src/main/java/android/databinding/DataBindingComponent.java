package android.databinding;

/**
 * The component the binding classes are handed. This app declares no binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
