/*
 * Declares the binding type for the detail image info list card. It exposes the attachments
 * RecyclerView, the title TextView and the DetailImageInfoCard view model, and offers static
 * factories that inflate or bind LayoutIds.cardDetailImageInfoList. setViewModel is implemented in
 * CardDetailImageInfoListBindingImpl, which stores the card in mViewModel and schedules a rebind.
 * getViewModel returns that field as it is, so it is null until a view model is set.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import card.DetailImageInfoCard;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class CardDetailImageInfoListBinding extends ViewDataBinding {
    public final RecyclerView attachments;

    public final TextView title;

    /**
     * The field is public and writable, so assigning it directly skips the dirty flag and rebind
     * that setViewModel performs.
     */
    public DetailImageInfoCard mViewModel;

    public CardDetailImageInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachments, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachments = attachments;
        this.title = title;
    }

    /**
     * CardDetailImageInfoListBindingImpl stores the card in mViewModel, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setViewModel(DetailImageInfoCard viewModel);

    public DetailImageInfoCard getViewModel() {
        return mViewModel;
    }

    public static CardDetailImageInfoListBinding inflate(LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailImageInfoListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailImageInfoListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for this layout id is a
        // CardDetailImageInfoListBinding; otherwise it throws ClassCastException.
        return (CardDetailImageInfoListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardDetailImageInfoList, root, attachToRoot, component);
    }

    @Deprecated
    public static CardDetailImageInfoListBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching.
        return (CardDetailImageInfoListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardDetailImageInfoList, null, false, component);
    }

    public static CardDetailImageInfoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailImageInfoListBinding bind(View view, Object component) {
        // Binds a view tree already inflated from this layout, with the same cast requirement.
        return (CardDetailImageInfoListBinding)ViewDataBinding.bind(component, view, LayoutIds.cardDetailImageInfoList);
    }
}
