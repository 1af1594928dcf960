// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package bindingadapter;

public class TextBindingAdapters extends adapters.TextBindingAdapters {
}
