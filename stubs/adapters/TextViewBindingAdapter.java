// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package adapters;

public class TextViewBindingAdapter extends adapters.TextBindingAdapters {
}
