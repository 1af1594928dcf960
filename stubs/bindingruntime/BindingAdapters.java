// Renamed form of androidx.databinding.InverseBindingListener, as generated bindings import it.
package bindingruntime;

public interface BindingAdapters extends androidx.databinding.InverseBindingListener {
}
