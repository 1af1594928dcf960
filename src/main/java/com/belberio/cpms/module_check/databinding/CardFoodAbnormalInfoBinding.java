/*
 * Declares the three bound views and the model variable of the food abnormal info card, and offers
 * static factories that either inflate the layout LayoutIds.cardFoodAbnormalInfo or bind a view
 * that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind. A concrete subclass implements setModel and keeps the
 * views in step with mModel.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import checkres.LayoutIds;

import app.common.model.FoodAbnormalInfo;

public abstract class CardFoodAbnormalInfoBinding extends ViewDataBinding {

    // bindings
    public FoodAbnormalInfo mModel;

    // getters
    public FoodAbnormalInfo getModel() {
        // Returns the last model passed to setModel, or null before any has been set.
        return mModel;
    }

    // setters
    public abstract void setModel(FoodAbnormalInfo model);
    // views
    public final TextView detail;
    public final ImageView state;
    public final TextView text;


    /**
     * Subclasses pass the count of observed fields and the three views found in the inflated
     * layout; the views are final, so they stay fixed for the binding's life.
     */
    public CardFoodAbnormalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detail, ImageView state, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.state = state;
        this.text = text;
    }

    // inflate
    public static CardFoodAbnormalInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardFoodAbnormalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodAbnormalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      Object component) {
        return ViewDataBinding.<CardFoodAbnormalInfoBinding>inflateInternal(inflater, LayoutIds.cardFoodAbnormalInfo,
            root, attachToRoot, component);
    }
    @Deprecated
    public static CardFoodAbnormalInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CardFoodAbnormalInfoBinding>inflateInternal(inflater, LayoutIds.cardFoodAbnormalInfo,
                null, false, component);
    }

    // bind
    public static CardFoodAbnormalInfoBinding bind(View view) {
        // Wraps an existing card view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodAbnormalInfoBinding bind(View view, Object component) {
        return ViewDataBinding.<CardFoodAbnormalInfoBinding>bind(component, view, LayoutIds.cardFoodAbnormalInfo);
    }
}
