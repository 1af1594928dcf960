/*
 * Binds the work-order helper item layout. inflate loads the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind finds the avatar, the delete icon and two name
 * text views by ID and keeps them in final fields. Callers then reach these children through the
 * public fields and the root through getRoot.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.CircleImageView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderHelperItemBinding implements ViewBinding {
    public final CircleImageView avatar;
    public final ImageView delete;
    private final ConstraintLayout rootView;
    public final TextView textName;
    public final TextView tvName;

    private LayoutWorkOrderHelperItemBinding(ConstraintLayout rootView, CircleImageView avatar, ImageView delete, TextView textName, TextView tvName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.delete = delete;
        this.textName = textName;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the four children in a fixed order, nesting each check so that the first missing
     * one ends the search. i always holds the ID last tried, so the exception names that view. For
     * example, if avatar and delete are found but textName is not, the message carries the
     * resource name of textName. The root is cast to ConstraintLayout only after all four are
     * found.
     */
    public static LayoutWorkOrderHelperItemBinding bind(View rootView) {
        int i = ViewIds.avatar;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, i);
        if (circleImageView != null) {
            i = ViewIds.delete;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ViewIds.textName;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = ViewIds.tvName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        return new LayoutWorkOrderHelperItemBinding((ConstraintLayout) rootView, circleImageView, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LayoutWorkOrderHelperItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters. When
     * attachToParent is true the root is added by hand, which needs a non-null parent.
     */
    public static LayoutWorkOrderHelperItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderHelperItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
