// Renamed form of androidx.databinding.DataBindingUtil (it inherits the real static members).
package databinding;

public final class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    private DataBindingUtil() {
    }
}
