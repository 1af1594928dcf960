/*
 * Binds the text list row by locating its divider and text view below the inflated root and
 * keeping them as final fields. bind fails with the missing view's resource name when either view
 * is absent.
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

public final class ItemTextListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvText;

    private ItemTextListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the row root. When attachToParent is
        // true, addView then needs a non-null parent.
        View root = inflater.inflate(BindingViewLayouts.item_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // divider is typed as a plain View, so a view of any kind with this id passes the
            // lookup.
            id = BindingViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                // On a break, id holds the missing view's id for the message below.
                break missingId;
            }

            id = BindingViewIds.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ItemTextListBinding((ConstraintLayout) rootView, divider, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
