// Renamed form of androidx.databinding.adapters.ViewBindingAdapter (members in adapters.DrawableBindingAdapter).
package bindingadapter;

public class DrawableBindingAdapter extends adapters.DrawableBindingAdapter {
}
