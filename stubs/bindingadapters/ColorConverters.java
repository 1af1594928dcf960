// Renamed form of androidx.databinding.adapters.Converters (convertColorToDrawable as toDrawable), as generated bindings call it.
package bindingadapters;

import android.graphics.drawable.ColorDrawable;

public class ColorConverters extends androidx.databinding.adapters.Converters {
    public static ColorDrawable toDrawable(int color) {
        return convertColorToDrawable(color);
    }
}
