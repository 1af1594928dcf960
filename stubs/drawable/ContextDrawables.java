// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as bindings and views call it.
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
