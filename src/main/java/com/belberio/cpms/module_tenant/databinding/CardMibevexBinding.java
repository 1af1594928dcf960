/*
 * Holds typed references to the views of the card_mibevex layout: a checkbox, two dividers, an
 * item list, a placeholder and three text views. inflate creates the layout without attaching it,
 * adds it to the parent only on request, and passes the root to bind. bind looks up each view by
 * id in a fixed order and builds the object only when all eight are found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tenant.LayoutIds;
import tenant.ViewIds;

/**
 * View binding for card_mibevex. Every field is required, and bind fails on the first missing
 * view.
 */
public final class CardMibevexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout placeHolder;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private CardMibevexBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull RecyclerView itemList,
            @NonNull ConstraintLayout placeHolder, @NonNull TextView tvStatus,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.itemList = itemList;
        this.placeHolder = placeHolder;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMibevexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater ignores the layout_ attributes of the root
        // element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMibevexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the inflated root and not the parent, while a
        // non-null parent still supplies layout params. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.card_mibevex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMibevexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each break leaves the labeled block with id holding the lookup that failed. The success
        // path returns inside the block, so the code after it runs only on failure.
        missingId: {
            id = ViewIds.checkbox;
            // Searches the views beneath rootView for the id and returns null when none matches.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = ViewIds.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = ViewIds.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ViewIds.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = ViewIds.place_holder;
            ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = ViewIds.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = ViewIds.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CardMibevexBinding((ConstraintLayout) rootView, checkbox, dividerBottom,
                    dividerTop, itemList, placeHolder, tvStatus, tvSubtitle, tvTitle);
        }
        // Turns the numeric id into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast and never returns a partial binding. Checks run in field order, so if both
        // checkbox and tv_title are absent the message names checkbox.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
