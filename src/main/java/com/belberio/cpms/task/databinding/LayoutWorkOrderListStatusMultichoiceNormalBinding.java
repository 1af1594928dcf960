/*
 * Wraps a layout whose root is itself the single CheckedTextView, so bind does no child lookup and
 * stores the same view as both root and tvCheck. inflate creates the view from the layout
 * resource, optionally adds it to the parent, and then binds it.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutWorkOrderListStatusMultichoiceNormalBinding implements ViewBinding {
    private final CheckedTextView rootView;
    public final CheckedTextView tvCheck;

    private LayoutWorkOrderListStatusMultichoiceNormalBinding(CheckedTextView rootView, CheckedTextView tvCheck) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
    }

    @Override
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    /**
     * Rejects a null root with an explicit exception. A root that is not a CheckedTextView fails
     * at the cast instead.
     */
    public static LayoutWorkOrderListStatusMultichoiceNormalBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckedTextView checkedTextView = (CheckedTextView) rootView;
        return new LayoutWorkOrderListStatusMultichoiceNormalBinding(checkedTextView, checkedTextView);
    }

    public static LayoutWorkOrderListStatusMultichoiceNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutWorkOrderListStatusMultichoiceNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderListStatusMultichoiceNormal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
