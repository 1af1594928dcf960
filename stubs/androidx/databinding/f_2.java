// Minified form of androidx.databinding.DataBindingUtil: g = getDefaultComponent, a = bind.
package androidx.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class f_2 {
    private f_2() {
    }

    public static DataBindingComponent g() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T a(View view) {
        return DataBindingUtil.bind(view);
    }
}
