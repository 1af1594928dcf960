// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as the task bindings call it.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
