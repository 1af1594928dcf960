/*
 * Wraps a one-view layout whose root is a CheckedTextView. inflate builds it from its resource,
 * and bind returns that single view as both root and tvCheck, with no search by id.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import app.task.resources.ResourceIds;

public final class ItemWorkOrderDispatchSortThreeBinding implements ViewBinding {
    private final CheckedTextView rootView;

    public final CheckedTextView tvCheck;

    /**
     * rootView and tvCheck always refer to the same object, since bind passes one cast view for
     * both.
     */
    private ItemWorkOrderDispatchSortThreeBinding(CheckedTextView rootView,
            CheckedTextView tvCheck) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
    }

    @Override
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    public static ItemWorkOrderDispatchSortThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ItemWorkOrderDispatchSortThreeBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(ResourceIds.item_work_order_dispatch_sort_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Throws a NullPointerException with the message "rootView" on null input, and a
     * ClassCastException if the root is of any other view type.
     */
    public static ItemWorkOrderDispatchSortThreeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            CheckedTextView tvCheck = (CheckedTextView)rootView;
            return new ItemWorkOrderDispatchSortThreeBinding(tvCheck, tvCheck);
        }
    }
}
