// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package adapter;

public class TextBindingAdapters extends adapters.TextBindingAdapters {
}
