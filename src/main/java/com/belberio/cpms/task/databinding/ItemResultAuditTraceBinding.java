/*
 * Wraps the audit trace row layout. inflate creates the view tree, and bind locates each required
 * child by id and builds a holder of final references, including a nested binding for the included
 * media list. bind checks children in a fixed order, stops at the first missing one and throws
 * with that view's resource name. Nothing is bound from data here, so callers set texts and
 * visibility on the public fields themselves.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.BindingViewIds;
import resources.BindingViewLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemResultAuditTraceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final View lineDown;
    @NonNull
    public final View lineUp;
    /**
     * Binding over the included media layout, built by ItemWorkOrderMediaBinding.bind on the child
     * that was found by id.
     */
    @NonNull
    public final ItemWorkOrderMediaBinding mediaList;
    /**
     * Public handle to the root layout; it is the same instance as rootView_.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvApproveTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDelayDate;
    @NonNull
    public final TextView tvDelayDateTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private ItemResultAuditTraceBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ConstraintLayout clCard, @NonNull ImageView ivDot, @NonNull View lineDown,
            @NonNull View lineUp, @NonNull ItemWorkOrderMediaBinding mediaList,
            @NonNull ConstraintLayout rootView, @NonNull TextView tvApproveTitle,
            @NonNull TextView tvContent, @NonNull TextView tvDelayDate,
            @NonNull TextView tvDelayDateTitle, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.clCard = clCard;
        this.ivDot = ivDot;
        this.lineDown = lineDown;
        this.lineUp = lineUp;
        this.mediaList = mediaList;
        this.rootView = rootView;
        this.tvApproveTitle = tvApproveTitle;
        this.tvContent = tvContent;
        this.tvDelayDate = tvDelayDate;
        this.tvDelayDateTitle = tvDelayDateTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemResultAuditTraceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResultAuditTraceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the row root, not the parent, comes back for
        // bind. When attachToParent is true, the view is added by hand, which needs a non-null
        // parent or addView throws NullPointerException.
        View root = inflater.inflate(BindingViewLayouts.item_result_audit_trace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResultAuditTraceBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it names the missing
        // view in the exception.
        int id;
        // Each break leaves this block early, skipping the constructor call and falling through to
        // the throw below.
        missingId: {
            id = BindingViewIds.cl_card;
            // findChildViewById searches the root's descendants, not the root itself, which is why
            // the root is cast instead of looked up.
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = BindingViewIds.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = BindingViewIds.line_down;
            View lineDown = ViewBindings.findChildViewById(rootView, id);
            if (lineDown == null) {
                break missingId;
            }

            id = BindingViewIds.line_up;
            View lineUp = ViewBindings.findChildViewById(rootView, id);
            if (lineUp == null) {
                break missingId;
            }

            id = BindingViewIds.media_list;
            View mediaList = ViewBindings.findChildViewById(rootView, id);
            if (mediaList == null) {
                break missingId;
            }
            // The include is found as a plain View and wrapped in its own binding class before the
            // remaining lookups continue.
            ItemWorkOrderMediaBinding binding_mediaList = ItemWorkOrderMediaBinding.bind(mediaList);

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = BindingViewIds.tv_approve_title;
            TextView tvApproveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApproveTitle == null) {
                break missingId;
            }

            id = BindingViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = BindingViewIds.tv_delay_date;
            TextView tvDelayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayDate == null) {
                break missingId;
            }

            id = BindingViewIds.tv_delay_date_title;
            TextView tvDelayDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayDateTitle == null) {
                break missingId;
            }

            id = BindingViewIds.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = BindingViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The first and seventh arguments are
            // the same root view.
            return new ItemResultAuditTraceBinding((ConstraintLayout) rootView, clCard, ivDot,
                    lineDown, lineUp, binding_mediaList, rootView_, tvApproveTitle, tvContent,
                    tvDelayDate, tvDelayDateTitle, tvTime, tvTitle);
        }
        // Example: if tv_content is absent, id still holds BindingViewIds.tv_content, and the
        // message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
