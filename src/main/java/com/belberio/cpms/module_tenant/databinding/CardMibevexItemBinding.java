/*
 * Holds a typed reference to the single title text of the card_mibevex_item layout. inflate
 * creates the root detached, optionally attaches it and calls bind. bind throws when the title is
 * missing or the root is not a ConstraintLayout.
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

import tenant.LayoutIds;
import tenant.ViewIds;

/**
 * View binding for card_mibevex_item, whose only required view is the title.
 */
public final class CardMibevexItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private CardMibevexItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMibevexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMibevexItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.card_mibevex_item, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMibevexItemBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain check replaces the labeled block used for multi-view
        // layouts.
        int id = ViewIds.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new CardMibevexItemBinding((ConstraintLayout) rootView, tvTitle);
    }
}
