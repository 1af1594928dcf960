/*
 * Wraps the bottom single-select dialog layout, holding typed references to a cancel text and
 * three item texts under a ConstraintLayout root. Both inflate methods build the view tree and
 * pass it to bind, and bind can also be called directly on a view that already exists. bind looks
 * up each child by id and creates the instance only when all four are found; otherwise it throws
 * with the name of the first missing id. The references are set once in the private constructor
 * and never reassigned.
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

public final class DialogCommonBottomSingleSelectBinding implements ViewBinding{
    /**
     * Root of the layout, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final TextView tvCancel;

    public final TextView tvItemOne;

    public final TextView tvItemThree;

    public final TextView tvItemTwo;

    private DialogCommonBottomSingleSelectBinding(
            ConstraintLayout rootView,
            TextView tvCancel,
            TextView tvItemOne,
            TextView tvItemThree,
            TextView tvItemTwo) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvItemOne = tvItemOne;
        this.tvItemThree = tvItemThree;
        this.tvItemTwo = tvItemTwo;
    }

    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    public static  DialogCommonBottomSingleSelectBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout parameters from XML are not resolved
        // against any container, so whoever later adds the view supplies them.
        return inflate(inflater, null, false);
    }

    public static  DialogCommonBottomSingleSelectBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done by hand below, so the view
        // returned here is the layout root rather than the parent. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.dialogCommonBottomSingleSelect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static  DialogCommonBottomSingleSelectBinding bind(View rootView) {
        // Each step sets this before its lookup, so after a break it holds the id of the view that
        // was not found.
        int viewId;
        getMissingId:
        {
            viewId = ResIds.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, viewId);
            if (tvCancel == null) {
                break getMissingId;
            }

            viewId = ResIds.tvItemOne;
            TextView tvItemOne = ViewBindings.findChildViewById(rootView, viewId);
            if (tvItemOne == null) {
                break getMissingId;
            }

            viewId = ResIds.tvItemThree;
            TextView tvItemThree = ViewBindings.findChildViewById(rootView, viewId);
            if (tvItemThree == null) {
                break getMissingId;
            }

            viewId = ResIds.tvItemTwo;
            TextView tvItemTwo = ViewBindings.findChildViewById(rootView, viewId);
            if (tvItemTwo == null) {
                break getMissingId;
            }

            return new DialogCommonBottomSingleSelectBinding((ConstraintLayout) rootView, tvCancel, tvItemOne, tvItemThree, tvItemTwo);
        }
        // Reached only through a break. For example, if tvItemOne and tvItemTwo are both absent,
        // the search stops at tvItemOne, so the message names that resource.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
