/*
 * Declares the binding for the card_food_signature layout, holding an error text view, a
 * RecyclerView and a sign title view plus a SignatureViewModel; a subclass implements
 * setViewModel. The static inflate and bind overloads pass that layout id to ViewDataBinding, fill
 * in DataBindingUtil's default component when none is supplied, and cast the result to this type.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.cpms.module_check.R;
import com.belberio.lib.common.view.form.FormTextErrorView;

import signature.SignatureViewModel;

public abstract class CardFoodSignatureBinding extends ViewDataBinding {
    public final FormTextErrorView errorText;
    public final RecyclerView recyclerView;
    public final TextView tvSignTitle;

    /**
     * Public so that the subclass's setViewModel can write it; getViewModel returns it as last
     * set, or null before any set.
     */
    public SignatureViewModel mViewModel;

    public CardFoodSignatureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FormTextErrorView errorText, RecyclerView recyclerView,
        TextView tvSignTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.recyclerView = recyclerView;
        this.tvSignTitle = tvSignTitle;
    }

    public abstract void setViewModel(SignatureViewModel ViewModel);
    public SignatureViewModel getViewModel() {
        return mViewModel;
    }

    public static CardFoodSignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodSignatureBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (CardFoodSignatureBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.card_food_signature, root, attachToRoot, bindingComponent);
    }

    public static CardFoodSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodSignatureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the view is neither attached nor given a parent's layout
        // parameters.
        return (CardFoodSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_food_signature, null, false, bindingComponent);
    }

    public static CardFoodSignatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodSignatureBinding bind(View view, Object bindingComponent) {
        // Expects a view already inflated from card_food_signature; the layout id selects the
        // binding that is built for it.
        return (CardFoodSignatureBinding)bind(bindingComponent, view, R.layout.card_food_signature);
    }
}
