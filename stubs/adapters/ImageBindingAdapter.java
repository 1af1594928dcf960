// Renamed form of androidx.databinding.adapters.ImageViewBindingAdapter: minified a = setImageDrawable.
package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ImageBindingAdapter extends ImageViewBindingAdapter {
    public static void a(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }
}
