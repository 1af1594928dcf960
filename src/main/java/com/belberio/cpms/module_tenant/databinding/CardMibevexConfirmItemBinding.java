/*
 * Holds typed references to the card_mibevex_confirm_item layout: an EditText input, a title text
 * and a tips view. inflate creates the root without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind finds each view by id in order and throws naming the first one
 * that is missing.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;

import tenant.LayoutIds;
import tenant.ViewIds;

/**
 * View binding for card_mibevex_confirm_item, with one input field, a title and a tips view.
 */
public final class CardMibevexConfirmItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTips;

    private CardMibevexConfirmItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etInput, @NonNull TextView tvTitle, @NonNull View viewTips) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvTitle = tvTitle;
        this.viewTips = viewTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMibevexConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMibevexConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.card_mibevex_confirm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMibevexConfirmItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The input id comes from ResIds, not the module's ViewIds, so the layout must use
            // that id for the field.
            id = ResIds.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.view_tips;
            View viewTips = ViewBindings.findChildViewById(rootView, id);
            if (viewTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new CardMibevexConfirmItemBinding((ConstraintLayout) rootView, etInput, tvTitle,
                    viewTips);
        }
        // Reached only after a break; id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
