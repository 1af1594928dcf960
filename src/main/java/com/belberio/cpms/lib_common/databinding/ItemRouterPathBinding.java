/*
 * Gives typed access to a layout whose text view tvPath shows a path string, and sends every way
 * of creating that binding through the data binding runtime. The inflate and bind overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. Those versions pass LayoutIds.itemRouterPath to inflateInternal or
 * bind. A concrete subclass supplies setPath, which stores the value in mPath and schedules a
 * rebind; getPath only reads that field back.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class ItemRouterPathBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPath;

    /**
     * Holds the last value given to setPath. It is null until one is set, and getPath and the
     * subclass's rebind both read it.
     */
    public String mPath;

    public ItemRouterPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tvPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPath = tvPath;
    }

    /**
     * Implementations store the value and request a rebind. The new text reaches tvPath only when
     * bindings next run, not during this call.
     */
    public abstract void setPath(@Nullable String path);

    @Nullable
    public String getPath() {
        return mPath;
    }

    @NonNull
    public static ItemRouterPathBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRouterPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRouterPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouterPathBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<ItemRouterPathBinding>inflateInternal(inflater, LayoutIds.itemRouterPath, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRouterPathBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<ItemRouterPathBinding>inflateInternal(inflater, LayoutIds.itemRouterPath, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRouterPathBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRouterPathBinding)bind(component, view, LayoutIds.itemRouterPath);
    }
}
