/*
 * Holds direct references to the title and content texts of the task search row, found by id in
 * bind after inflate creates the layout. A missing child stops binding with a NullPointerException
 * that names it.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.BindingViewIds;
import resources.BindingViewLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private ItemTaskSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind receives the row root. When attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(BindingViewLayouts.item_task_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskSearchBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error can name the view that was missing.
        int id;
        missingId: {
            id = BindingViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                // Jumps to the throw, so tv_title is never looked up in this case.
                break missingId;
            }

            id = BindingViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ItemTaskSearchBinding((ConstraintLayout) rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
