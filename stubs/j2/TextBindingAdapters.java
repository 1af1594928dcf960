// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package j2;

public class TextBindingAdapters extends adapters.TextBindingAdapters {
}
