// Renamed form of androidx.databinding.DataBindingUtil, as generated bindings and holders call it.
package bindingcore;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class DataBindingDefaults {
    private DataBindingDefaults() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static ViewDataBinding getBinding(View view) {
        return DataBindingUtil.getBinding(view);
    }

    public static ViewDataBinding findBinding(View view) {
        return DataBindingUtil.findBinding(view);
    }

    public static ViewDataBinding bindView(View view) {
        return DataBindingUtil.bind(view);
    }
}
