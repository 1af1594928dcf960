/*
 * Declares the views and view-model variable of the card_contact_address_line_view_model layout:
 * two containers, four text inputs, two images, an error line view and two separator texts. A
 * subclass supplies setViewModel and the binding logic. This class only keeps the view references
 * handed to its constructor and offers static bind and inflate helpers. Those helpers resolve the
 * layout through LayoutIds and DataBindingUtil's default component.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.form.input.ContactAddressViewModel;

import androidx.databinding.DataBindingUtil;

import minemodule.LayoutIds;

public abstract class CardContactAddressLineViewModelBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it is null until a view model has been stored.
     */
    public ContactAddressViewModel mViewModel;

    public final ConstraintLayout clAreaCode;
    public final ConstraintLayout clPhone;
    public final EditText etPhone;
    public final EditText inputTel;
    public final EditText inputTelArea;
    public final EditText inputTelRun;
    public final ImageView ivAction;
    public final ImageView ivAreaDown;
    public final View lineErr;
    public final TextView split1;
    public final TextView split2;

    /**
     * Each view argument is kept in a final field, so the view references never change for the
     * life of the binding; only the view model can be swapped.
     */
    public CardContactAddressLineViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAreaCode, ConstraintLayout clPhone, EditText etPhone, EditText inputTel,
        EditText inputTelArea, EditText inputTelRun, ImageView ivAction, ImageView ivAreaDown, View lineErr,
        TextView split1, TextView split2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAreaCode = clAreaCode;
        this.clPhone = clPhone;
        this.etPhone = etPhone;
        this.inputTel = inputTel;
        this.inputTelArea = inputTelArea;
        this.inputTelRun = inputTelRun;
        this.ivAction = ivAction;
        this.ivAreaDown = ivAreaDown;
        this.lineErr = lineErr;
        this.split1 = split1;
        this.split2 = split2;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and how the views
     * are refreshed.
     */
    public abstract void setViewModel(ContactAddressViewModel viewModel);

    public ContactAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds to an existing view of this layout using the default component.
     */
    public static CardContactAddressLineViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new hierarchy; when attachToRoot is true, the new root is added to root.
     */
    public static CardContactAddressLineViewModelBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardContactAddressLineViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardContactAddressLineViewModelBinding bind(View view,
        Object component) {
        // ViewDataBinding.bind receives this layout's id, so the binding it returns matches the
        // view's layout.
        return (CardContactAddressLineViewModelBinding)bind(component, view, LayoutIds.card_contact_address_line_view_model);
    }

    @Deprecated
    public static CardContactAddressLineViewModelBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (CardContactAddressLineViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_contact_address_line_view_model, root, attachToRoot, component);
    }

    @Deprecated
    public static CardContactAddressLineViewModelBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so a container's layout parameters are not applied and the
        // caller must attach the root.
        return (CardContactAddressLineViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_contact_address_line_view_model, null, false, component);
    }
}
