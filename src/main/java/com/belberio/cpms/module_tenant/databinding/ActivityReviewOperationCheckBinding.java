/*
 * Wraps the review check screen layout, which holds a commit button, a bottom ConstraintLayout and
 * a reason input field. inflate creates the layout and delegates to bind, which requires every
 * child and fails with a NullPointerException naming the first missing id. Callers reach the views
 * through the public final fields once a binding exists.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.input.InputTextEdit;

import tenantres.LayoutIds;
import tenantres.ViewIds;

public final class ActivityReviewOperationCheckBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TextView btnCommit;
    
    @NonNull
    public final ConstraintLayout clBottom;
    
    @NonNull
    public final InputTextEdit reason;
    
    private ActivityReviewOperationCheckBinding(@NonNull ConstraintLayout rootView, 
                                                 @NonNull TextView btnCommit, 
                                                 @NonNull ConstraintLayout clBottom, 
                                                 @NonNull InputTextEdit reason
                                ) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.clBottom = clBottom;
        this.reason = reason;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityReviewOperationCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityReviewOperationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from the parent. Attaching, when asked
        // for, happens as a separate step.
        View root = inflater.inflate(LayoutIds.activityReviewOperationCheck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityReviewOperationCheckBinding bind(@NonNull View rootView) {
                int id;
                // The children are checked in the order btnCommit, clBottom, reason. On a break,
                // id still holds the one not found, and that id is turned into a resource name for
                // the error below.
                missingId: {
                        id = ViewIds.btnCommit;
                        TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
                        if (btnCommit == null) {
                            break missingId;
                        }

                        id = ViewIds.clBottom;
                        ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
                        if (clBottom == null) {
                            break missingId;
                        }

                        id = ViewIds.reason;
                        InputTextEdit reason = ViewBindings.findChildViewById(rootView, id);
                        if (reason == null) {
                            break missingId;
                        }

                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityReviewOperationCheckBinding((ConstraintLayout) rootView, btnCommit, clBottom, reason
                            );
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
