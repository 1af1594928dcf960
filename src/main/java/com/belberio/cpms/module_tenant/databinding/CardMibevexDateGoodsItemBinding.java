/*
 * Holds typed references to the card_mibevex_date_goods_item layout, which has a date text and a
 * goods-number text. inflate creates the root detached, optionally adds it to the parent and
 * passes it to bind. bind requires both views and a ConstraintLayout root, and otherwise throws.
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
 * View binding for card_mibevex_date_goods_item. Both text views must exist.
 */
public final class CardMibevexDateGoodsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGoodsNo;

    private CardMibevexDateGoodsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDate, @NonNull TextView tvGoodsNo) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvGoodsNo = tvGoodsNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMibevexDateGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMibevexDateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the layout root; parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(LayoutIds.card_mibevex_date_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMibevexDateGoodsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = ViewIds.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Checked only after tv_date is found, so a layout missing both reports tv_date.
            id = ViewIds.tv_goods_no;
            TextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNo == null) {
                break missingId;
            }

            // The cast requires the root element to be a ConstraintLayout.
            return new CardMibevexDateGoodsItemBinding((ConstraintLayout) rootView, tvDate,
                    tvGoodsNo);
        }
        // Runs only when a lookup broke out of the block, with id naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
