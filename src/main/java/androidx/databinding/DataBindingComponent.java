package androidx.databinding;

/**
 * The binding component the data-binding compiler generates; this app's binding adapters are all
 * static, so it declares no instance adapters.
 */
public interface DataBindingComponent {
}
