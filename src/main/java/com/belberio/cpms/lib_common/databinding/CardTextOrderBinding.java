/*
 * Declares the binding for the cardTextOrder layout, with a title TextView and a bindable
 * TextCardViewModel. Static factories either inflate the layout or wrap a view already inflated
 * from it. The subclass accepts the model via setViewModel and fills tvTitle from it when bindings
 * run.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.TextCardViewModel;

public abstract class CardTextOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * getViewModel returns this field, and the subclass reads it on each rebind.
     */
    @Bindable
    public TextCardViewModel mViewModel;
    public CardTextOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations only mark the model dirty and schedule a rebind; tvTitle changes on the next
     * pass.
     */
    public abstract void setViewModel(TextCardViewModel viewModel);
    public TextCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTextOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the global default binding component, which is null if none was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller adds getRoot() to a layout itself.
        return ViewDataBinding.<CardTextOrderBinding>inflateInternal(inflater, LayoutIds.cardTextOrder, null, false, component);
    }

    @NonNull
    public static CardTextOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing cardTextOrder view instead of creating one.
        return ViewDataBinding.<CardTextOrderBinding>bind(component, view, LayoutIds.cardTextOrder);
    }

    @NonNull
    public static CardTextOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root provides layout params even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardTextOrderBinding>inflateInternal(inflater, LayoutIds.cardTextOrder, root, attachToRoot, component);
    }
}
