// Renamed form of androidx.databinding.adapters.ViewBindingAdapter (members in adapters.DrawableBindingAdapter).
package bindingadapters;

public class DrawableBindingAdapters extends adapters.DrawableBindingAdapter {
}
