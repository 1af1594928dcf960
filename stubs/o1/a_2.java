// Minified androidx.core.content.ContextCompat: b = getColor, d = getDrawable.
package o1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 extends ContextCompat {
    private a_2() {
    }

    public static int b(Context context, int id) {
        return getColor(context, id);
    }

    public static Drawable d(Context context, int id) {
        return getDrawable(context, id);
    }
}
