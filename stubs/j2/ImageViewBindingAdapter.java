// Renamed form of androidx.databinding.adapters.ImageViewBindingAdapter (members in adapters.ImageBindingAdapter).
package j2;

public class ImageViewBindingAdapter extends adapters.ImageBindingAdapter {
}
