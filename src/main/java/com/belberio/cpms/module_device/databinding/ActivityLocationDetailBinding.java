/*
 * Holds typed, non-null references to the location detail screen's header, tabs, pager and text
 * views, found once when the layout is inflated or bound. Both inflate methods inflate the layout
 * without attaching it, then hand the root to bind. bind looks up each required child by id in a
 * fixed order. The first missing child stops the lookup and raises an exception naming that id, so
 * a binding is built only when every view is present.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.LayoutIds;
import device.network.ViewIds;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityLocationDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; the layout root must be a ConstraintLayout for the cast in bind to
     * succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View circle;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ConstraintLayout tagContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TabLayout tlContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvSecLocation;

    @NonNull
    public final ViewPager2 vp2Content;

    private ActivityLocationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View circle,
            @NonNull ConstraintLayout clHeader,
            @NonNull Group contentGroup,
            @NonNull ConstraintLayout tagContainer,
            @NonNull TextView title,
            @NonNull TabLayout tlContent,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvLocationName,
            @NonNull TextView tvSecLocation,
            @NonNull ViewPager2 vp2Content) {
        this.rootView = rootView;
        this.circle = circle;
        this.clHeader = clHeader;
        this.contentGroup = contentGroup;
        this.tagContainer = tagContainer;
        this.title = title;
        this.tlContent = tlContent;
        this.toolbar = toolbar;
        this.tvLocationName = tvLocationName;
        this.tvSecLocation = tvSecLocation;
        this.vp2Content = vp2Content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the root
        // itself. parent must therefore be non-null in that case, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_location_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationDetailBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        int id;
        // Breaking out of this labelled block is the only failure path; control reaches the return
        // only when all ten lookups succeed.
        missingId: {
            id = ViewIds.circle;
            // circle is kept as a plain View, so no cast is applied to it.
            View circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = ViewIds.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = ViewIds.content_group;
            Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds.tag_container;
            ConstraintLayout tagContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.tl_content;
            TabLayout tlContent = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlContent == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_location_name;
            TextView tvLocationName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = ViewIds.tv_sec_location;
            TextView tvSecLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecLocation == null) {
                break missingId;
            }

            id = ViewIds.vp2_content;
            ViewPager2 vp2Content = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vp2Content == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityLocationDetailBinding((ConstraintLayout) rootView, circle,
                    clHeader, contentGroup, tagContainer, title, tlContent, toolbar,
                    tvLocationName, tvSecLocation, vp2Content);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
