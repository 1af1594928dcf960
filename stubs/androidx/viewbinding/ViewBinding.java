// Stand-in for androidx.viewbinding.ViewBinding (not served): the root view of a generated view binding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
