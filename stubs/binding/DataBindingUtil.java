// Renamed form of androidx.databinding.DataBindingUtil (it inherits the real static members).
package binding;

public final class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    private DataBindingUtil() {
    }
}
