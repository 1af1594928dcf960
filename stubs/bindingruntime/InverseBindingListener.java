// Renamed form of androidx.databinding.InverseBindingListener, as generated bindings import it.
package bindingruntime;

public interface InverseBindingListener extends androidx.databinding.InverseBindingListener {
}
