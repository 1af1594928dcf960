/*
 * Declares the binding for the CARD_METER_WELL_VIEW_MODEL layout: public references to a barrier
 * view and seven text views (title, subtitle, progress, in and out marks, and last-meter title and
 * content), plus a MeterWellCardViewModel variable. setViewModel is left to subclasses. This class
 * only stores the references handed to its constructor and offers inflate and bind entry points
 * that delegate to ViewDataBinding with the layout id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meter2.MeterWellCardViewModel;

import workbench.LayoutIds;

public abstract class CardMeterWellViewModelBinding extends ViewDataBinding {

    /**
     * Held as a plain View; no text is set on it by this class.
     */
    @NonNull
    public final View barrier;
    @NonNull
    public final TextView inMark;
    @NonNull
    public final TextView lastMeterContent;
    @NonNull
    public final TextView lastMeterTitle;
    @NonNull
    public final TextView outMark;
    @NonNull
    public final TextView progress;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    public MeterWellCardViewModel mViewModel;
    // Variable Setters
    public abstract void setViewModel(@Nullable MeterWellCardViewModel ViewModel);
    public MeterWellCardViewModel getViewModel(){ return mViewModel;}
    /**
     * Views are passed in a fixed parameter order, alphabetical by field name. Since seven of them
     * are TextViews, supplying two in swapped order would still compile but store each reference
     * under the wrong name.
     */
    public CardMeterWellViewModelBinding(Object bindingComponent, View root, int localFieldCount
        , View barrier
        , TextView inMark
        , TextView lastMeterContent
        , TextView lastMeterTitle
        , TextView outMark
        , TextView progress
        , TextView subtitle
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.inMark = inMark;
        this.lastMeterContent = lastMeterContent;
        this.lastMeterTitle = lastMeterTitle;
        this.outMark = outMark;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }
    public static CardMeterWellViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardMeterWellViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardMeterWellViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent, when given, supplies layout parameters; attachToRoot decides whether the
        // root view is added to it.
        return ViewDataBinding.<CardMeterWellViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_METER_WELL_VIEW_MODEL, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CardMeterWellViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<CardMeterWellViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_METER_WELL_VIEW_MODEL, null, false, bindingComponent);
    }
    public static CardMeterWellViewModelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardMeterWellViewModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from CARD_METER_WELL_VIEW_MODEL.
        return (CardMeterWellViewModelBinding)bind(bindingComponent, view, LayoutIds.CARD_METER_WELL_VIEW_MODEL);
    }
}
