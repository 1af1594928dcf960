// Renamed form of androidx.databinding.DataBinderMapper whose getDataBinder takes i2.DataBindingComponent.
package i2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
            int layoutId) {
        return getDataBinder((DataBindingComponent) component, views, layoutId);
    }
}
