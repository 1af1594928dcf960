/*
 * Wraps the custom_tab_door_layout view: a RelativeLayout root holding one ImageView with id
 * custom_tab_icon, found in bind, where both inflate overloads end.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabDoorLayoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView customTabIcon;

    private CustomTabDoorLayoutBinding(RelativeLayout rootView, ImageView customTabIcon) {
        this.rootView = rootView;
        this.customTabIcon = customTabIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CustomTabDoorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and attaches by hand afterwards, so parent must be
     * non-null when attachToParent is true.
     */
    public static CustomTabDoorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = ResourceIds.custom_tab_door_layout;
        View inflate = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Requires a custom_tab_icon child; without it, a NullPointerException names the missing id.
     * The cast requires the root to be a RelativeLayout.
     */
    public static CustomTabDoorLayoutBinding bind(View view) {
        int id = ViewIds.custom_tab_icon;
        ImageView customTabIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (customTabIcon != null) {
            return new CustomTabDoorLayoutBinding((RelativeLayout) view, customTabIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
