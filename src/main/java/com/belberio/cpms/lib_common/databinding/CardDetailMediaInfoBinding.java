/*
 * Declares the binding type for the detail media info card, exposing six child views. They are the
 * attachmentOther ConstraintLayout, a divider, an ImagePicker, the attachment RecyclerView and two
 * TextViews. The static factories inflate or bind LayoutIds.cardDetailMediaInfo through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.picker.ImagePicker;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class CardDetailMediaInfoBinding extends ViewDataBinding {
    public final ConstraintLayout attachmentOther;

    public final View divider;

    public final ImagePicker imagePicker;

    public final RecyclerView rlAttachmentList;

    public final TextView tvApplyTitle;

    public final TextView tvTips;

    /**
     * The views arrive in the order attachmentOther, divider, imagePicker, rlAttachmentList,
     * tvApplyTitle, tvTips. CardDetailMediaInfoBindingImpl passes slots 3, 4, 2, 6, 1 and 5 in
     * that order.
     */
    public CardDetailMediaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout attachmentOther, View divider, ImagePicker imagePicker, RecyclerView rlAttachmentList, TextView tvApplyTitle, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentOther = attachmentOther;
        this.divider = divider;
        this.imagePicker = imagePicker;
        this.rlAttachmentList = rlAttachmentList;
        this.tvApplyTitle = tvApplyTitle;
        this.tvTips = tvTips;
    }

    public static CardDetailMediaInfoBinding inflate(LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailMediaInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailMediaInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for this layout id is a
        // CardDetailMediaInfoBinding; otherwise it throws ClassCastException.
        return (CardDetailMediaInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardDetailMediaInfo, root, attachToRoot, component);
    }

    @Deprecated
    public static CardDetailMediaInfoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching.
        return (CardDetailMediaInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardDetailMediaInfo, null, false, component);
    }

    public static CardDetailMediaInfoBinding bind(View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailMediaInfoBinding bind(View view, Object component) {
        // Binds a view tree already inflated from this layout, with the same cast requirement as
        // inflate.
        return (CardDetailMediaInfoBinding)ViewDataBinding.bind(component, view, LayoutIds.cardDetailMediaInfo);
    }
}
