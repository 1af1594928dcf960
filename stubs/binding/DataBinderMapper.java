// Minified form of androidx.databinding.DataBinderMapper (a = collectDependencies, b and c = getDataBinder,
// d = getLayoutId); the real class extends it and hands these on to its real members.
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<? extends DataBinderMapper> a();

    public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);

    public abstract int d(String tag);
}
