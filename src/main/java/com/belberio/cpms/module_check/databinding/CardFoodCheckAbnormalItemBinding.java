/*
 * Declares the views and the AbnormalItemViewModel variable of one abnormal-item card, whose
 * layout holds an attachments RecyclerView, two containers and four text views. Static factories
 * inflate LayoutIds.cardFoodCheckAbnormalItem or bind a view that already exists. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * calls ViewDataBinding.inflateInternal or bind. setViewModel is left to the concrete subclass,
 * which keeps these views in step with mViewModel.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import foodcheck.abnormal.AbnormalItemViewModel;

import androidx.databinding.DataBindingUtil;

import checkres.LayoutIds;

public abstract class CardFoodCheckAbnormalItemBinding extends ViewDataBinding {

    // bindings
    public AbnormalItemViewModel mViewModel;

    // getters
    public AbnormalItemViewModel getViewModel() {
        // Returns the view model last passed to setViewModel, or null before any has been set.
        return mViewModel;
    }

    // setters
    public abstract void setViewModel(AbnormalItemViewModel viewModel);
    // views
    public final RecyclerView attachments;
    public final ConstraintLayout leftContainer;
    public final ConstraintLayout rightContainer;
    public final TextView tvAbnormalTitle;
    public final TextView tvAttachmentTitle;
    public final TextView tvSelectResult;
    public final TextView tvSupplement;


    /**
     * Receives the views already located in the inflated layout along with the count of observed
     * fields; every view is final, so none can be replaced after construction.
     */
    public CardFoodCheckAbnormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView attachments, ConstraintLayout leftContainer, ConstraintLayout rightContainer
            , TextView tvAbnormalTitle, TextView tvAttachmentTitle, TextView tvSelectResult, TextView tvSupplement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachments = attachments;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.tvAbnormalTitle = tvAbnormalTitle;
        this.tvAttachmentTitle = tvAttachmentTitle;
        this.tvSelectResult = tvSelectResult;
        this.tvSupplement = tvSupplement;
    }

    // inflate
    public static CardFoodCheckAbnormalItemBinding inflate(LayoutInflater inflater) {
        // Builds a detached card with no parent, for callers that attach the root themselves
        // later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardFoodCheckAbnormalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates against root, attaching the result to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodCheckAbnormalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                           Object component) {
        return ViewDataBinding.<CardFoodCheckAbnormalItemBinding>inflateInternal(inflater, LayoutIds.cardFoodCheckAbnormalItem,
            root, attachToRoot, component);
    }
    @Deprecated
    public static CardFoodCheckAbnormalItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CardFoodCheckAbnormalItemBinding>inflateInternal(inflater, LayoutIds.cardFoodCheckAbnormalItem,
                null, false, component);
    }

    // bind
    public static CardFoodCheckAbnormalItemBinding bind(View view) {
        // Wraps an already inflated card view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodCheckAbnormalItemBinding bind(View view, Object component) {
        return ViewDataBinding.<CardFoodCheckAbnormalItemBinding>bind(component, view, LayoutIds.cardFoodCheckAbnormalItem);
    }
}
