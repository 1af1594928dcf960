/*
 * Holds references to the shop info screen's title, toolbar and an included header layout, wrapped
 * in its own HeaderDeviceInfoDetailBinding. inflate inflates the layout unattached, optionally
 * adds it to the parent, and passes the root to bind. bind finds the header view first and wraps
 * it, then finds the title and toolbar. It throws with the resource name of the first missing id.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.LayoutIds;
import device.network.ViewIds;

public final class ActivityShopInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included header; its views are reached through this object rather
     * than as fields here.
     */
    @NonNull
    public final HeaderDeviceInfoDetailBinding header;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private ActivityShopInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderDeviceInfoDetailBinding header,
            @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(LayoutIds.activity_shop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is wrapped as soon as it is found, before the title and toolbar lookups;
            // a missing title or toolbar still ends in the exception below.
            HeaderDeviceInfoDetailBinding binding_header = HeaderDeviceInfoDetailBinding.bind(header);

            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityShopInfoBinding((ConstraintLayout) rootView, binding_header, title,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
