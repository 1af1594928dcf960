// Renamed form of androidx.databinding.adapters.ViewBindingAdapter (members in adapters.DrawableBindingAdapter).
package j2;

public class ViewBindingAdapter extends adapters.DrawableBindingAdapter {
}
