// Renamed form of androidx.databinding.InverseBindingListener, as generated bindings import it.
package binding;

public interface BindingAdapters extends androidx.databinding.InverseBindingListener {
}
