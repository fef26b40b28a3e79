package androidx.databinding;

/**
 * The app's binding component type. The data-binding compiler normally generates this interface;
 * the app declares no binding adapters that need a component instance, so it is empty.
 */
public interface DataBindingComponent {
}
