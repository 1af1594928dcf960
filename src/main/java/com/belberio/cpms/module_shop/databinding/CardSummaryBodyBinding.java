/*
 * Declares the view field and model variable of the summary body layout, plus the static ways to
 * get a binding for it. The inflate overloads build a new view tree from card_summary_body, while
 * bind wraps a view already inflated from that layout. Callers then pass a SummaryCardViewModel to
 * setViewModel, whose concrete implementation schedules the view update.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

import app.shop3.SummaryCardViewModel;

public abstract class CardSummaryBodyBinding extends ViewDataBinding {
    /**
     * The RecyclerView from the layout, assigned once by the constructor.
     */
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Holds the last model given to setViewModel; getViewModel returns it, and it may be null.
     */
    @Bindable
    public SummaryCardViewModel mViewModel;

    public CardSummaryBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    /**
     * Implementations store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable SummaryCardViewModel viewModel);

    @Nullable
    public SummaryCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static CardSummaryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardSummaryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_summary_body, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static CardSummaryBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardSummaryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_summary_body, null, false, component);
    }

    /**
     * The view is expected to be the root of a card_summary_body layout; the layout id is what
     * selects this binding type.
     */
    public static CardSummaryBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardSummaryBodyBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardSummaryBodyBinding)ViewDataBinding.bind(component, view, LayoutIds.card_summary_body);
    }
}
