// Minified androidx.appcompat.content.res.AppCompatResources: b = getDrawable.
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 extends AppCompatResources {
    private a_2() {
    }

    public static Drawable b(Context context, int resId) {
        return getDrawable(context, resId);
    }
}
