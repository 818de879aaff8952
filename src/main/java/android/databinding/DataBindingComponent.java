package android.databinding;

/**
 * The component type DataBindingUtil and the binding classes pass around. No binding adapter of
 * this app is an instance method, so the component has nothing to provide.
 */
public interface DataBindingComponent {
}
