// Renamed form of androidx.databinding.adapters.ImageViewBindingAdapter (members in adapters.ImageBindingAdapter).
package j2;

public class c_2 extends adapters.ImageBindingAdapter {
}
