/*
 * Declares the binding for card_form_receipt_process_view_model: it holds a dot image, a top line
 * view and text views for content, time and title, plus a ReceiptProcessItem view model that a
 * subclass applies in setViewModel. The static inflate and bind overloads create or attach the
 * binding through ViewDataBinding with that layout id, fall back to DataBindingUtil's default
 * component, and cast the result to this type.
 */
package com.belberio.cpms.module_check.databinding;

import app.check.ReceiptProcessItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_check.R;

public abstract class CardFormReceiptProcessViewModelBinding extends ViewDataBinding {
    public final ImageView ivDot;
    /**
     * Declared as a plain View; the subclass changes only its visibility.
     */
    public final View topLine;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Public so that the subclass's setViewModel can write it; getViewModel returns it as last
     * set.
     */
    public ReceiptProcessItem mViewModel;

    public CardFormReceiptProcessViewModelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivDot, View topLine, TextView tvContent, TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDot = ivDot;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(ReceiptProcessItem ViewModel);
    public ReceiptProcessItem getViewModel() {
        return mViewModel;
    }

    public static CardFormReceiptProcessViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFormReceiptProcessViewModelBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (CardFormReceiptProcessViewModelBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.card_form_receipt_process_view_model, root, attachToRoot, bindingComponent);
    }

    public static CardFormReceiptProcessViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFormReceiptProcessViewModelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the view is left detached and has no parent layout parameters.
        return (CardFormReceiptProcessViewModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_form_receipt_process_view_model, null, false, bindingComponent);
    }

    public static CardFormReceiptProcessViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFormReceiptProcessViewModelBinding bind(View view, Object bindingComponent) {
        // Expects a view already inflated from this layout; the layout id selects the binding that
        // is built.
        return (CardFormReceiptProcessViewModelBinding)bind(bindingComponent, view, R.layout.card_form_receipt_process_view_model);
    }
}
