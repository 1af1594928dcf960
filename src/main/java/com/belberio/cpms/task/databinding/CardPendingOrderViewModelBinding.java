/*
 * Declares the pending-order card binding: the view references of the card layout, the
 * PendingOrderModel it shows, and static factories that either inflate that layout or attach to an
 * already inflated view. Instances are created with the card layout id, and the concrete subclass
 * supplies the views and implements setModel.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.pendingorder.PendingOrderModel;

import resources.ResourceIds;

abstract public class CardPendingOrderViewModelBinding extends ViewDataBinding {


    public final android.widget.TextView area;
    public final androidx.constraintlayout.widget.ConstraintLayout dateLayout;
    @NonNull
    public final android.widget.TextView description;
    public final android.view.View line;
    public final android.widget.TextView location;
    @NonNull
    public final android.widget.TextView reason;
    @NonNull
    public final android.widget.TextView source;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView submitDate;
    public final android.widget.TextView submitTitle;
    @NonNull
    public final android.widget.TextView suspendDate;
    @NonNull
    public final android.widget.TextView suspendTimeDate;
    @NonNull
    public final android.widget.TextView suspendTimeTitle;
    @NonNull
    public final android.widget.TextView suspendTitle;
    @NonNull
    public final android.widget.TextView title;


    /**
     * Read by getModel and written by the subclass's setModel; null until a model is set.
     */
    public PendingOrderModel mModel;

    /**
     * The subclass passes each view in this exact parameter order, so a swapped argument would
     * give a field the wrong view; _localFieldCount is handed straight to ViewDataBinding.
     */
    public CardPendingOrderViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView area, androidx.constraintlayout.widget.ConstraintLayout dateLayout, android.widget.TextView description, android.view.View line, android.widget.TextView location, android.widget.TextView reason, android.widget.TextView source, android.widget.TextView status, android.widget.TextView submitDate, android.widget.TextView submitTitle, android.widget.TextView suspendDate, android.widget.TextView suspendTimeDate, android.widget.TextView suspendTimeTitle, android.widget.TextView suspendTitle, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.dateLayout = dateLayout;
        this.description = description;
        this.line = line;
        this.location = location;
        this.reason = reason;
        this.source = source;
        this.status = status;
        this.submitDate = submitDate;
        this.submitTitle = submitTitle;
        this.suspendDate = suspendDate;
        this.suspendTimeDate = suspendTimeDate;
        this.suspendTimeTitle = suspendTimeTitle;
        this.suspendTitle = suspendTitle;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind of the card.
     */
    public abstract void setModel(@Nullable PendingOrderModel model);

    @Nullable
    public PendingOrderModel getModel() {
        return mModel;
    }

    @NonNull
    public static CardPendingOrderViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardPendingOrderViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardPendingOrderViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardPendingOrderViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card layout under root (attached only if attachToRoot is true) and returns
        // the binding created for it.
        return inflateInternal(inflater, ResourceIds.layoutCardPendingOrder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardPendingOrderViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated card is not attached anywhere and its layout
        // parameters are not taken from a parent.
        return inflateInternal(inflater, ResourceIds.layoutCardPendingOrder, null, false, component);
    }

    @Deprecated
    public static CardPendingOrderViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the card layout, otherwise the cast to this type fails.
        return (CardPendingOrderViewModelBinding) bind(component, view, ResourceIds.layoutCardPendingOrder);
    }
}
