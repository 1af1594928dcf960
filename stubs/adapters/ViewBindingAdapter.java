// Renamed form of androidx.databinding.adapters.ViewBindingAdapter (members in adapters.DrawableBindingAdapter).
package adapters;

public class ViewBindingAdapter extends adapters.DrawableBindingAdapter {
}
