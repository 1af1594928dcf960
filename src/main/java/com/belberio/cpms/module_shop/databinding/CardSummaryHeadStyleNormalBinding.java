/*
 * Declares the views and model variable of the normal-style summary head layout, plus the static
 * ways to get a binding for it. The inflate overloads build a new view tree from
 * card_summary_head_style_normal, and bind wraps an existing view from that layout. The head holds
 * a container, a round logo image and two text views. After a SummaryCardViewModel is passed to
 * setViewModel, the implementation fills the texts from it.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

import app.shop3.SummaryCardViewModel;

public abstract class CardSummaryHeadStyleNormalBinding extends ViewDataBinding {
    /**
     * Root container of the head layout.
     */
    @NonNull
    public final ConstraintLayout clHead;
    /**
     * The round logo image, found by its id rather than by a layout tag.
     */
    @NonNull
    public final CircleImageView ivLogo;
    /**
     * Receives the model's date text and is hidden when that text is empty.
     */
    @NonNull
    public final TextView tvTime;
    /**
     * Receives the model's subtitle.
     */
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public SummaryCardViewModel mViewModel;

    /**
     * The view arguments are stored once and never reassigned.
     */
    public CardSummaryHeadStyleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHead
        , CircleImageView ivLogo
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.ivLogo = ivLogo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SummaryCardViewModel viewModel);

    @Nullable
    public SummaryCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, root becomes the parent of the inflated head; otherwise it only
     * supplies layout parameters.
     */
    @NonNull
    public static CardSummaryHeadStyleNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardSummaryHeadStyleNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_summary_head_style_normal, root, attachToRoot, component);
    }

    /**
     * The result has no parent, so the caller must add the root view to a hierarchy itself.
     */
    @NonNull
    public static CardSummaryHeadStyleNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardSummaryHeadStyleNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_summary_head_style_normal, null, false, component);
    }

    /**
     * The view must come from card_summary_head_style_normal, since that layout id picks this
     * binding type.
     */
    public static CardSummaryHeadStyleNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardSummaryHeadStyleNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardSummaryHeadStyleNormalBinding)ViewDataBinding.bind(component, view, LayoutIds.card_summary_head_style_normal);
    }
}
