// Renamed form of androidx.databinding.adapters.ViewBindingAdapter: setDrawable and minified a = setBackground.
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

public class DrawableBindingAdapter extends ViewBindingAdapter {
    public static void setDrawable(View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void a(View view, Drawable drawable) {
        setBackground(view, drawable);
    }
}
