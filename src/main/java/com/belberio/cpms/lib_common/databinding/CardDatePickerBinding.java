/*
 * Holds typed references to a date picker card's root ConstraintLayout, header TextView, date
 * RecyclerView and placeholder view. It is built by inflating the layout or by binding an existing
 * view tree. Both inflate overloads end in bind, which finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDatePickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView dateHeader;

    public final RecyclerView dateList;

    public final View placeHolder;

    private CardDatePickerBinding(ConstraintLayout rootView, TextView dateHeader,
            RecyclerView dateList, View placeHolder) {
        this.rootView = rootView;
        this.dateHeader = dateHeader;
        this.dateList = dateList;
        this.placeHolder = placeHolder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardDatePickerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    public static CardDatePickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the root passed to bind is
        // the layout's own root, not the parent. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.cardDatePicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDatePickerBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id naming the missing view. Checking stops at the first failure.
        missingId: {
            id = ResIds.dateHeader;
            TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
            if (dateHeader == null) {
                break missingId;
            }

            id = ResIds.dateList;
            RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
            if (dateList == null) {
                break missingId;
            }

            id = ResIds.placeHolder;
            View placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new CardDatePickerBinding((ConstraintLayout) rootView, dateHeader, dateList,
                    placeHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
