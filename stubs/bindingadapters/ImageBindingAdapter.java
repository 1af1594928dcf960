// Renamed form of androidx.databinding.adapters.ImageViewBindingAdapter (members in adapters.ImageBindingAdapter).
package bindingadapters;

public class ImageBindingAdapter extends adapters.ImageBindingAdapter {
}
