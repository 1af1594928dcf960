// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps layout ids and
// root tags of one module to its generated bindings. Its minified form binding.DataBinderMapper is the super
// type, so that mappers of either form stand in one list.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper extends binding.DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public final List<? extends binding.DataBinderMapper> a() {
        return collectDependencies();
    }

    @Override
    public final ViewDataBinding b(binding.DataBindingComponent component, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    @Override
    public final ViewDataBinding c(binding.DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) component, views, layoutId);
    }

    @Override
    public final int d(String tag) {
        return getLayoutId(tag);
    }
}
