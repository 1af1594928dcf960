// Minified form of androidx.databinding.DataBindingUtil: g = getDefaultComponent, a = bind, f = getBinding.
package i2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class d_2 {
    private d_2() {
    }

    public static DataBindingComponent g() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T a(View view) {
        return DataBindingUtil.bind(view);
    }

    public static <T extends ViewDataBinding> T f(View view) {
        return DataBindingUtil.getBinding(view);
    }
}
