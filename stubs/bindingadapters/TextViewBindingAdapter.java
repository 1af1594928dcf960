// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package bindingadapters;

public class TextViewBindingAdapter extends adapters.TextBindingAdapters {
}
