// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter, with the other names generated bindings
// call it by (getText/getTextValue = getTextString, setDrawable = setDrawableLeft; minified
// c = setDrawableStart, d = setDrawableEnd, j = setTextSize).
package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBindingAdapters extends TextViewBindingAdapter {
    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return getTextString(view);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        setDrawableLeft(view, drawable);
    }

    public static void c(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }

    public static void d(TextView view, Drawable drawable) {
        setDrawableEnd(view, drawable);
    }

    public static void j(TextView view, float size) {
        setTextSize(view, size);
    }
}
