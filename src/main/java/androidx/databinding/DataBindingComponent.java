package androidx.databinding;

/**
 * The component interface the data-binding compiler normally generates; ViewDataBinding and
 * DataBindingUtil refer to it. The app has no binding-adapter instances, so it is empty.
 */
public interface DataBindingComponent {
}
