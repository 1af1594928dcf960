// Renamed form of androidx.viewbinding.ViewBindings (findChildView = findChildViewById).
package viewbindings;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
