/*
 * Declares the data-bound work-order card. A subclass constructor supplies the view fields from
 * the inflated layout, and mItem holds the work-order model that the subclass's setItem stores and
 * later renders. The static factories inflate or bind the item_work_order layout through the
 * data-binding runtime, which creates the concrete subclass. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.task.resources.ResourceIds;

import app.model2.WorkOrderContent;

/**
 * 工单, model: [WorkOrderContent]
 */
public abstract class ItemWorkOrderBinding extends ViewDataBinding {
    public final View circle;

    public final ConstraintLayout clCard;

    public final ConstraintLayout containerTag;

    public final ImageView ivLocation;

    public final ImageView ivUrge;

    public final View lineView;

    public final View placeholder;

    public final TextView tvApplyType;

    public final TextView tvApplyTypeContent;

    public final TextView tvBookTime;

    public final TextView tvCreateTime;

    public final TextView tvExceptionCount;

    public final TextView tvLocation;

    public final TextView tvOverTime;

    public final TextView tvQuestion;

    public final TextView tvStatus;

    /**
     * Holds the last model passed to setItem. getItem returns it unchanged, and it is null until
     * setItem is called.
     */
    public WorkOrderContent mItem;

    /**
     * _localFieldCount is the number of observed local fields, handed directly to ViewDataBinding.
     * The remaining arguments are the child views, in the same order as the fields they fill.
     */
    public ItemWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View circle, ConstraintLayout clCard, ConstraintLayout containerTag, ImageView ivLocation,
        ImageView ivUrge, View lineView, View placeholder, TextView tvApplyType,
        TextView tvApplyTypeContent, TextView tvBookTime, TextView tvCreateTime,
        TextView tvExceptionCount, TextView tvLocation, TextView tvOverTime, TextView tvQuestion,
        TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.clCard = clCard;
        this.containerTag = containerTag;
        this.ivLocation = ivLocation;
        this.ivUrge = ivUrge;
        this.lineView = lineView;
        this.placeholder = placeholder;
        this.tvApplyType = tvApplyType;
        this.tvApplyTypeContent = tvApplyTypeContent;
        this.tvBookTime = tvBookTime;
        this.tvCreateTime = tvCreateTime;
        this.tvExceptionCount = tvExceptionCount;
        this.tvLocation = tvLocation;
        this.tvOverTime = tvOverTime;
        this.tvQuestion = tvQuestion;
        this.tvStatus = tvStatus;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views change on the next
     * binding pass rather than during this call.
     */
    public abstract void setItem(WorkOrderContent item);

    public WorkOrderContent getItem() {
        return mItem;
    }

    public static ItemWorkOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        // inflateInternal inflates the item_work_order layout and returns the binding that the
        // runtime creates for it. attachToParent is passed through, so the inflater handles
        // attaching.
        return ViewDataBinding.<ItemWorkOrderBinding>inflateInternal(inflater, ResourceIds.item_work_order, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemWorkOrderBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching, so the caller must add
        // the root to a hierarchy itself.
        return ViewDataBinding.<ItemWorkOrderBinding>inflateInternal(inflater, ResourceIds.item_work_order, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemWorkOrderBinding bind(View view, Object bindingComponent) {
        // Delegates to the inherited static bind with this layout's id and casts the result, so
        // the view must come from the item_work_order layout.
        return (ItemWorkOrderBinding)bind(bindingComponent, view, ResourceIds.item_work_order);
    }
}
