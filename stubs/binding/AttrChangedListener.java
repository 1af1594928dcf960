// Renamed form of androidx.databinding.InverseBindingListener, as generated bindings import it.
package binding;

public interface AttrChangedListener extends androidx.databinding.InverseBindingListener {
}
