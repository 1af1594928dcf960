/*
 * Declares the binding for the cardTextTipViewModel layout, with a tip ImageView, a content
 * TextView and a bindable RichContainerCard. Static factories inflate the layout or attach to an
 * existing view of it. The subclass feeds the card's first-line LiveData into tvContent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.RichContainerCard;

public abstract class CardTextTipViewModelBinding extends ViewDataBinding {
    /**
     * Found by id only; no binding expression writes to it.
     */
    @NonNull
    public final ImageView icTip;
    /**
     * Receives the card's first-line styled text on each rebind.
     */
    @NonNull
    public final TextView tvContent;
    /**
     * Returned by getViewModel and read by the subclass during binding.
     */
    @Bindable
    public RichContainerCard mViewModel;
    public CardTextTipViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icTip, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icTip = icTip;
        this.tvContent = tvContent;
    }

    /**
     * Implementations mark the model dirty and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setViewModel(RichContainerCard viewModel);
    public RichContainerCard getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTextTipViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextTipViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached with no parent; the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<CardTextTipViewModelBinding>inflateInternal(inflater, LayoutIds.cardTextTipViewModel, null, false, component);
    }

    @NonNull
    public static CardTextTipViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextTipViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return ViewDataBinding.<CardTextTipViewModelBinding>bind(component, view, LayoutIds.cardTextTipViewModel);
    }

    @NonNull
    public static CardTextTipViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the result to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextTipViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardTextTipViewModelBinding>inflateInternal(inflater, LayoutIds.cardTextTipViewModel, root, attachToRoot, component);
    }
}
