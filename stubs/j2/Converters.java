// Renamed form of androidx.databinding.adapters.Converters: minified a = convertColorToDrawable.
package j2;

import android.graphics.drawable.ColorDrawable;

public class Converters extends androidx.databinding.adapters.Converters {
    public static ColorDrawable a(int color) {
        return convertColorToDrawable(color);
    }
}
