/*
 * Plain view binding, with no data binding, for the sales date card. inflate builds the layout,
 * and bind looks up tvDate and tvStatus by id and wraps them together with the root as a
 * ConstraintLayout. If either view is missing, bind throws NullPointerException with that view's
 * resource name.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.R_id;

public final class CardSalesDateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvDate;
    public final TextView tvStatus;

    private CardSalesDateBinding(ConstraintLayout rootView, TextView tvDate, TextView tvStatus) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CardSalesDateBinding inflate(LayoutInflater inflater) {
        // The null root and false flag return a view with no parent.
        return inflate(inflater, null, false);
    }

    public static CardSalesDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false and adds the view afterward only when the caller asks;
        // root still supplies the layout parameters.
        View view = inflater.inflate(LayoutIds.card_sales_date, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static CardSalesDateBinding bind(View view) {
        // id holds the last id looked up, so the error names the view that was missing; if tvDate
        // is found but tvStatus is not, the message names tv_status.
        int id = R_id.tv_date;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDate != null) {
            id = R_id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus != null) {
                // The cast requires the inflated root to be a ConstraintLayout.
                return new CardSalesDateBinding((ConstraintLayout) view, tvDate, tvStatus);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
