/*
 * Wraps custom_tab_item_layout, a LinearLayout root with an icon ImageView and a label TextView.
 * Both are looked up by id in bind, where every inflate overload ends.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabItemLayoutBinding implements ViewBinding {
    public final ImageView customTabIcon;
    public final TextView customTabText;
    private final LinearLayout rootView;

    private CustomTabItemLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.customTabIcon = imageView;
        this.customTabText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CustomTabItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when z is true, so z true needs a non-null viewGroup.
     * Otherwise viewGroup only supplies layout params.
     */
    public static CustomTabItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.custom_tab_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The icon is checked before the text, and i is reassigned before the second lookup, so the
     * exception names whichever id is missing first. With both missing, it names custom_tab_icon.
     */
    public static CustomTabItemLayoutBinding bind(View view) {
        int i = ViewIds.custom_tab_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.custom_tab_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new CustomTabItemLayoutBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
