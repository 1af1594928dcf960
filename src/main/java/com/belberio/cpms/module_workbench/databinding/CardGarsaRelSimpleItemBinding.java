/*
 * Callers get an instance through bind or one of the inflate overloads. These resolve the
 * card_meter_detail_simple_item layout id through ViewDataBinding.bind or inflateInternal, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The model is then supplied
 * through setModel, which the subclass implements so that it marks the binding dirty and requests
 * a rebind. getModel returns the field as last set.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.meter3.GarsaRelSimpleItemModel;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

/**
 * Base binding for card_meter_detail_simple_item: a title and a description filled from one
 * GarsaRelSimpleItemModel.
 */
public abstract class CardGarsaRelSimpleItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel and read back by getModel and by the binding pass. It is
     * null until a model is set.
     */
    @Bindable
    public GarsaRelSimpleItemModel mModel;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView title;

    public CardGarsaRelSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView desc
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.title = title;
    }

    /**
     * An implementation must store the model in mModel and request a rebind, or the texts will not
     * follow it.
     */
    public abstract void setModel(@Nullable GarsaRelSimpleItemModel model);

    @Nullable
    public GarsaRelSimpleItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static CardGarsaRelSimpleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardGarsaRelSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated card to root. The same binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardGarsaRelSimpleItemBinding bind(@NonNull View view, Object component) {
        // The cast relies on view being the root of card_meter_detail_simple_item.
        return (CardGarsaRelSimpleItemBinding)bind(component, view, LayoutIds.card_meter_detail_simple_item);
    }
    @Deprecated
    @NonNull
    public static CardGarsaRelSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot, Object component) {
        return (CardGarsaRelSimpleItemBinding)inflateInternal(inflater, LayoutIds.card_meter_detail_simple_item, root, attachToRoot, component);
    }
    @NonNull
    public static CardGarsaRelSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardGarsaRelSimpleItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root is not attached to any container.
        return (CardGarsaRelSimpleItemBinding)inflateInternal(inflater, LayoutIds.card_meter_detail_simple_item, null, false, component);
    }
}
