// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable); its minified form n.a_2 adds b.
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppCompatResources {
    protected AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
