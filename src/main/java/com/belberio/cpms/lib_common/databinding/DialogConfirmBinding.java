/*
 * Holds typed references to the nine child views of the confirm dialog layout, which has a
 * RelativeLayout root: two dividers, a reminder image, a bottom LinearLayout, and texts for
 * cancel, confirm, hint, tips and title. Both inflate methods create the view tree and hand it to
 * bind, which is also the entry point for a view the caller already has. bind resolves the
 * children one at a time and calls the private constructor only after every lookup succeeds, so no
 * returned instance has a null field. A missing child ends the search and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmBinding implements ViewBinding{
    /**
     * Returned by getRoot. bind casts the incoming view to RelativeLayout, so this layout's top
     * element must be of that type.
     */
    private final RelativeLayout rootView;

    public final View dividerH;

    public final View dividerV;

    public final ImageView ivReminder;

    public final LinearLayout llBottom;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvHint;

    public final TextView tvTips;

    public final TextView tvTitle;

    private DialogConfirmBinding(
            RelativeLayout rootView,
            View dividerH,
            View dividerV,
            ImageView ivReminder,
            LinearLayout llBottom,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvHint,
            TextView tvTips,
            TextView tvTitle) {
        this.rootView = rootView;
        this.dividerH = dividerH;
        this.dividerV = dividerV;
        this.ivReminder = ivReminder;
        this.llBottom = llBottom;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    public  RelativeLayout getRoot() {
        return rootView;
    }

    public static  DialogConfirmBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must place the returned root into
        // a container itself.
        return inflate(inflater, null, false);
    }

    public static  DialogConfirmBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is kept out of the inflater and done explicitly afterwards. This keeps the
        // returned view the layout root in both cases, and it means a true attachToParent with a
        // null parent throws in addView.
        View root = inflater.inflate(LayoutIds.dialogConfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static  DialogConfirmBinding bind(View rootView) {
        // Tracks the id currently being searched so the failure path below can report exactly
        // which child was absent.
        int viewId;
        getMissingId:
        {
            // Lookups run in this fixed order, which decides which id is reported when several
            // views are missing. For example, if both dividerV and tvTitle are absent, only
            // dividerV is named.
            viewId = ResIds.dividerH;
            View dividerH = ViewBindings.findChildViewById(rootView, viewId);
            if (dividerH == null) {
                break getMissingId;
            }

            viewId = ResIds.dividerV;
            View dividerV = ViewBindings.findChildViewById(rootView, viewId);
            if (dividerV == null) {
                break getMissingId;
            }

            viewId = ResIds.ivReminder;
            ImageView ivReminder = ViewBindings.findChildViewById(rootView, viewId);
            if (ivReminder == null) {
                break getMissingId;
            }

            viewId = ResIds.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, viewId);
            if (llBottom == null) {
                break getMissingId;
            }

            viewId = ResIds.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, viewId);
            if (tvCancel == null) {
                break getMissingId;
            }

            viewId = ResIds.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, viewId);
            if (tvConfirm == null) {
                break getMissingId;
            }

            viewId = ResIds.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, viewId);
            if (tvHint == null) {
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

            // All nine lookups succeeded, so every argument passed here is non-null.
            return new DialogConfirmBinding((RelativeLayout) rootView, dividerH, dividerV, ivReminder, llBottom, tvCancel, tvConfirm, tvHint, tvTips, tvTitle);
        }
        // Turns the numeric id left by the failed step into its resource name for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
