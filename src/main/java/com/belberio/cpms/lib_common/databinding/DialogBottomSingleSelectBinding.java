/*
 * Keeps typed references to the four TextViews of dialog_bottom_single_select (camera, cancel,
 * gallery and video) under a ConstraintLayout root. inflate builds the view tree, adds it to a
 * parent if asked, and hands it to bind. bind looks up each child by id and either returns the
 * binding or throws a NullPointerException naming the first id it cannot find. No data is bound
 * here.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;

import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomSingleSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGallery;
    @NonNull
    public final TextView tvVideo;

    private DialogBottomSingleSelectBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvGallery,
                                            @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvGallery = tvGallery;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and then added by hand, so bind receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(LayoutIds.dialog_bottom_single_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSingleSelectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        // Lookups run in the order camera, cancel, gallery, video. The first one that fails breaks
        // to the throw, and later ids are not checked.
        missingId:
        {
            id = ResIds.tvCamera;
            // findChildViewById searches the descendants of rootView for this id.
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            id = ResIds.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ResIds.tvGallery;
            TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvGallery == null) {
                break missingId;
            }

            id = ResIds.tvVideo;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new DialogBottomSingleSelectBinding((ConstraintLayout) rootView, tvCamera, tvCancel,
                    tvGallery, tvVideo);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
