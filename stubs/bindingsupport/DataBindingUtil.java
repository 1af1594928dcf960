// Renamed form of androidx.databinding.DataBindingUtil (it inherits the real static members).
package bindingsupport;

public final class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    private DataBindingUtil() {
    }
}
