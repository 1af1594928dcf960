// Renamed form of androidx.databinding.InverseBindingListener, as generated bindings import it.
package i2;

public interface InverseBindingListener extends androidx.databinding.InverseBindingListener {
}
