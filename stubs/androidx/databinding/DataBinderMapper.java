// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps layout ids and
// root tags of one module to its generated bindings.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
