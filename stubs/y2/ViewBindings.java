// Renamed form of androidx.viewbinding.ViewBindings (findChildViewById = findChildViewById).
package y2;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
