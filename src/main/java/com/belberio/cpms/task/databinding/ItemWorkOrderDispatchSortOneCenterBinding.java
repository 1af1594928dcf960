/*
 * Binds a layout whose root is itself a CheckedTextView, so no child lookup is needed. inflate
 * builds the view from the resource, and bind wraps that same view as both root and tvCheck.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import app.task.resources.ResourceIds;

public final class ItemWorkOrderDispatchSortOneCenterBinding implements ViewBinding {
    private final CheckedTextView rootView;

    public final CheckedTextView tvCheck;

    private ItemWorkOrderDispatchSortOneCenterBinding(CheckedTextView rootView,
            CheckedTextView tvCheck) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
    }

    @Override
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    public static ItemWorkOrderDispatchSortOneCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ItemWorkOrderDispatchSortOneCenterBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done by addView, which
        // needs a non-null parent when attachToParent is true.
        View root = layoutInflater.inflate(ResourceIds.item_work_order_dispatch_sort_one_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * A null view throws at once with the message "rootView". A non-null view that is not a
     * CheckedTextView fails the cast with ClassCastException.
     */
    public static ItemWorkOrderDispatchSortOneCenterBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            CheckedTextView tvCheck = (CheckedTextView)rootView;
            return new ItemWorkOrderDispatchSortOneCenterBinding(tvCheck, tvCheck);
        }
    }
}
