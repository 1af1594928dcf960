/*
 * Binds the failed-confirmation dialog layout: a ConstraintLayout root holding a horizontal
 * divider, a failure image, and confirm, tips and title texts. The inflate overloads produce the
 * view tree and route it through bind, which is also usable on its own for a view that already
 * exists. bind checks the five children in a fixed order, building the object only when all are
 * present and otherwise throwing with the first missing id's resource name.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmFailedBinding implements ViewBinding{
    /**
     * Exposed through getRoot. It comes from a cast in bind, so the root element must be a
     * ConstraintLayout or binding fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final View dividerH;

    public final ImageView ivFailed;

    public final TextView tvConfirm;

    public final TextView tvTips;

    public final TextView tvTitle;

    private DialogConfirmFailedBinding(
            ConstraintLayout rootView,
            View dividerH,
            ImageView ivFailed,
            TextView tvConfirm,
            TextView tvTips,
            TextView tvTitle) {
        this.rootView = rootView;
        this.dividerH = dividerH;
        this.ivFailed = ivFailed;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    public static  DialogConfirmFailedBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root's XML layout parameters are not applied until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static  DialogConfirmFailedBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked. A null parent with
        // attachToParent set to true throws in addView.
        View root = inflater.inflate(LayoutIds.dialogConfirmFailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static  DialogConfirmFailedBinding bind(View rootView) {
        // Set before each lookup so that, once a break leaves the block, it identifies the absent
        // view.
        int viewId;
        getMissingId:
        {
            // Order matters only for reporting. If ivFailed and tvTips are both missing, the
            // exception names ivFailed because the search stops at the first failure.
            viewId = ResIds.dividerH;
            View dividerH = ViewBindings.findChildViewById(rootView, viewId);
            if (dividerH == null) {
                break getMissingId;
            }

            viewId = ResIds.ivFailed;
            ImageView ivFailed = ViewBindings.findChildViewById(rootView, viewId);
            if (ivFailed == null) {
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

            return new DialogConfirmFailedBinding((ConstraintLayout) rootView, dividerH, ivFailed, tvConfirm, tvTips, tvTitle);
        }
        // Only reached through a break. The id is mapped to its resource name for the message
        // before a NullPointerException is thrown.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
