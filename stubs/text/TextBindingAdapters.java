// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package text;

public class TextBindingAdapters extends adapters.TextBindingAdapters {
}
