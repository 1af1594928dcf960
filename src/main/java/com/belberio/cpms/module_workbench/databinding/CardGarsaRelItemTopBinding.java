/*
 * Abstract binding for the card_meter_detail_item_top layout, whose only exposed view is a
 * PageListWidget and which declares no data variables. Every static bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with that layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardGarsaRelItemTopBinding extends ViewDataBinding {
    @NonNull
    public final PageListWidget pageView;

    /**
     * _localFieldCount is the number of observed slots the subclass uses.
     * CardGarsaRelItemTopBindingImpl passes 0.
     */
    public CardGarsaRelItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageListWidget pageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
    }

    @NonNull
    public static CardGarsaRelItemTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardGarsaRelItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardGarsaRelItemTopBinding bind(@NonNull View view, Object component) {
        // The cast relies on view being the root of a card_meter_detail_item_top layout.
        return (CardGarsaRelItemTopBinding)bind(component, view, LayoutIds.card_meter_detail_item_top);
    }
    @Deprecated
    @NonNull
    public static CardGarsaRelItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot, Object component) {
        // Passing attachToRoot true adds the inflated card to root. The same binding is returned
        // either way.
        return (CardGarsaRelItemTopBinding)inflateInternal(inflater, LayoutIds.card_meter_detail_item_top, root, attachToRoot, component);
    }
    @NonNull
    public static CardGarsaRelItemTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardGarsaRelItemTopBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root is not attached to any container.
        return (CardGarsaRelItemTopBinding)inflateInternal(inflater, LayoutIds.card_meter_detail_item_top, null, false, component);
    }
}
