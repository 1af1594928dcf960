/*
 * Binds the timed single-confirm dialog layout, which exposes the same four children as the single
 * confirm binding (a divider plus confirm, tips and title texts) under a ConstraintLayout root.
 * The inflate overloads create the view tree from this layout's own id and pass it to bind, which
 * can also wrap an existing view. bind finds each child in a fixed order and builds the object
 * only after all four are found; otherwise it throws with the missing id's resource name.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmSingleTimeBinding implements ViewBinding{
    /**
     * The getRoot value. Because bind casts to ConstraintLayout, a root of another type fails at
     * that cast.
     */
    private final ConstraintLayout rootView;

    public final View dividerH;

    public final TextView tvConfirm;

    public final TextView tvTips;

    public final TextView tvTitle;

    private DialogConfirmSingleTimeBinding(
            ConstraintLayout rootView,
            View dividerH,
            TextView tvConfirm,
            TextView tvTips,
            TextView tvTitle) {
        this.rootView = rootView;
        this.dividerH = dividerH;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    public static  DialogConfirmSingleTimeBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's XML layout parameters are not resolved here, and
        // the caller supplies them on insertion.
        return inflate(inflater, null, false);
    }

    public static  DialogConfirmSingleTimeBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates detached and then adds the view to parent only when requested. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(LayoutIds.dialogConfirmSingleTime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static  DialogConfirmSingleTimeBinding bind(View rootView) {
        // Holds the id under search. Setting it before each lookup lets the failure path name the
        // exact absent view.
        int viewId;
        getMissingId:
        {
            // If both tvTips and tvTitle are missing, the search stops at tvTips, so that is the
            // name reported.
            viewId = ResIds.dividerH;
            View dividerH = ViewBindings.findChildViewById(rootView, viewId);
            if (dividerH == null) {
                break getMissingId;
            }

            viewId = ResIds.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, viewId);
            if (tvConfirm == null) {
                break getMissingId;
            }

            viewId = ResIds.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTips == null) {
                break getMissingId;
            }

            viewId = ResIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle == null) {
                break getMissingId;
            }

            return new DialogConfirmSingleTimeBinding((ConstraintLayout) rootView, dividerH, tvConfirm, tvTips, tvTitle);
        }
        // Only a break leads here. The failing id is converted to its resource name and included
        // in the thrown NullPointerException.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
