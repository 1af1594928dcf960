// Renamed form of androidx.viewbinding.ViewBindings (findChildViewById = findChildViewById).
package viewlookup;

import android.view.View;

public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
