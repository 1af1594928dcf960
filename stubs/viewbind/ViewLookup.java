// Renamed form of androidx.viewbinding.ViewBindings (findChildView = findChildViewById).
package viewbind;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
