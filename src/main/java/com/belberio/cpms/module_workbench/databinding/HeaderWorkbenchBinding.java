/*
 * Holds the views of the workbench header: message and scan images, a red dot view, a StatusView,
 * and project-name and role text views under a ConstraintLayout root. bind finds them one at a
 * time; the first missing id ends the lookup and is reported in a NullPointerException, so a
 * returned binding has every field non-null. inflate creates the header layout and delegates to
 * bind.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.StatusView;

import workbench.LayoutIds;
import workbench.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderWorkbenchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivScan;

    /**
     * Typed as a plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View redDot;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvRole;

    private HeaderWorkbenchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMessage,
            @NonNull ImageView ivScan, @NonNull View redDot, @NonNull StatusView statusView,
            @NonNull TextView tvProjectName, @NonNull TextView tvRole) {
        this.rootView = rootView;
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.redDot = redDot;
        this.statusView = statusView;
        this.tvProjectName = tvProjectName;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is returned; when attachToParent is true
        // it is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(LayoutIds.header_workbench, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderWorkbenchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: iv_message, iv_scan, red_dot, status_view, tv_project_name,
        // tv_role. id is updated before each one so the failure path knows which view was missing.
        missingId: {
            id = ViewIds.iv_message;;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = ViewIds.iv_scan;;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = ViewIds.red_dot;;
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = ViewIds.status_view;;
            // findChildViewById is generic, so a view with this id that is not a StatusView fails
            // with a ClassCastException instead of the missing-id exception.
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ViewIds.tv_project_name;;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = ViewIds.tv_role;;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // Also casts the root to ConstraintLayout, so a header layout with another root type
            // fails here.
            return new HeaderWorkbenchBinding((ConstraintLayout) rootView, ivMessage, ivScan, redDot, statusView, tvProjectName, tvRole);
        }
        // getResourceName turns the first failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
