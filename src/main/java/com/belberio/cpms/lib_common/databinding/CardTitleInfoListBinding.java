/*
 * Abstract binding for the card_title_info_list layout. It exposes a RecyclerView named desc, a
 * title TextView and a tvRouter TextView, and holds a TitleInfoCard view model. Subclasses store
 * the view model and schedule view updates. Callers get instances through the static inflate and
 * bind methods. The short overloads use DataBindingUtil's default component, and the
 * component-taking overloads pass this layout's id to ViewDataBinding.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.TitleInfoCard;

public abstract class CardTitleInfoListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView desc;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvRouter;
    /**
     * Written by a subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    public TitleInfoCard mViewModel;

    /**
     * _localFieldCount is how many observable values a subclass may register with the base class.
     */
    public CardTitleInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView desc, TextView title, TextView tvRouter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.title = title;
        this.tvRouter = tvRouter;
    }

    /**
     * The shown subclass stores the value, sets its view-model dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TitleInfoCard ViewModel);

    @Nullable
    public TitleInfoCard getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTitleInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTitleInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTitleInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // Passes attachToRoot through to inflateInternal; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_title_info_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CardTitleInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_title_info_list, null, false, bindingComponent);
    }

    public static CardTitleInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTitleInfoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from card_title_info_list.
        return (CardTitleInfoListBinding) ViewDataBinding.bind(bindingComponent, view,
                LayoutIds.card_title_info_list);
    }
}
