package androidx.databinding;

/**
 * What the data-binding compiler generates when no binding adapter takes a component: an empty
 * interface, here so that the runtime and the bindings compile.
 */
public interface DataBindingComponent {
}
