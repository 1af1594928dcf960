/*
 * Binds the work-group row layout. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds the arrow image and the name text by id and returns them with the
 * ConstraintLayout root. A missing child makes bind throw instead of returning a partial binding.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ItemWorkGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrow;

    public final TextView tvName;

    private ItemWorkGroupBinding(ConstraintLayout rootView, ImageView ivArrow, TextView tvName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemWorkGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates without attaching, so the parent only provides layout parameters. addView then
     * attaches the view, which requires a non-null parent when attachToParent is true.
     */
    public static ItemWorkGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.item_work_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ItemWorkGroupBinding bind(View rootView) {
        int id = ViewIds.iv_arrow;
        ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivArrow != null) {
            id = ViewIds.tv_name;
            TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                return new ItemWorkGroupBinding((ConstraintLayout)rootView, ivArrow, tvName);
            }
        }

        // Reached only when a lookup returned null. id then still holds that lookup's id: iv_arrow
        // if the arrow was missing, otherwise tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
