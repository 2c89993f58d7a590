package androidx.databinding;

/**
 * The binding component the data binding compiler normally writes; the app declares no binding adapters
 * that need one, so it has no members.
 */
public interface DataBindingComponent {
}
