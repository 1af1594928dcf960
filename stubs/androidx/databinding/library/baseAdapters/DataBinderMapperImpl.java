// Stand-in for the mapper of databinding's baseAdapters library (not served): it has no layouts. It extends the
// i2 form so that it stands in the dependency lists of mappers of every form.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import i2.DataBindingComponent;

public class DataBinderMapperImpl extends i2.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
