/*
 * Declares the binding for the cardText layout. It holds the title TextView and a bindable
 * TextCardViewModel, and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. The subclass stores the model through setViewModel and writes its
 * text into tvTitle.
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

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned by getViewModel and read by the subclass when it rebinds.
     */
    @Bindable
    public TextCardViewModel mViewModel;
    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so the view changes
     * later rather than inside this call.
     */
    public abstract void setViewModel(TextCardViewModel viewModel);
    public TextCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<CardTextBinding>inflateInternal(inflater, LayoutIds.cardText, null, false, component);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from cardText instead of creating a new one.
        return ViewDataBinding.<CardTextBinding>bind(component, view, LayoutIds.cardText);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view even when it is not
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardTextBinding>inflateInternal(inflater, LayoutIds.cardText, root, attachToRoot, component);
    }
}
