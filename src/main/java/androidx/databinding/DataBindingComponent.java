package androidx.databinding;

/**
 * The component interface the data-binding build generates. This app declares no instance binding
 * adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
