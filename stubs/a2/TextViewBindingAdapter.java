// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package a2;

public class TextViewBindingAdapter extends adapters.TextBindingAdapters {
}
