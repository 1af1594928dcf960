// Renamed form of androidx.databinding.adapters.ViewBindingAdapter (members in adapters.DrawableBindingAdapter).
package j2;

public class f_2 extends adapters.DrawableBindingAdapter {
}
