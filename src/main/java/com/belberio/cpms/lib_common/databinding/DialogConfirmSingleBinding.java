/*
 * Binds the single-button confirm dialog layout: a ConstraintLayout root with a horizontal divider
 * and texts for confirm, tips and title. The inflate overloads create the tree and pass it to
 * bind, and bind is also the entry point for an existing view. bind resolves the four children in
 * order and returns an instance only when every one is found; the first missing child causes a
 * NullPointerException that names it.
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

public final class DialogConfirmSingleBinding implements ViewBinding{
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout root must
     * have that type.
     */
    private final ConstraintLayout rootView;

    public final View dividerH;

    public final TextView tvConfirm;

    public final TextView tvTips;

    public final TextView tvTitle;

    private DialogConfirmSingleBinding(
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

    public static  DialogConfirmSingleBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so layout parameters declared on the XML root are not applied
        // at this point.
        return inflate(inflater, null, false);
    }

    public static  DialogConfirmSingleBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        // Attachment is left out of the inflater and done by hand, so the returned root is always
        // the inflated layout. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.dialogConfirmSingle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static  DialogConfirmSingleBinding bind(View rootView) {
        // Updated before each lookup, so after a break it is the id of the view that could not be
        // found.
        int viewId;
        getMissingId:
        {
            // For example, if dividerH is present but tvConfirm is not, the second step breaks and
            // the exception names tvConfirm's resource.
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

            return new DialogConfirmSingleBinding((ConstraintLayout) rootView, dividerH, tvConfirm, tvTips, tvTitle);
        }
        // Reached only when a lookup returned null. The id is resolved to its resource name for
        // the exception text.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
