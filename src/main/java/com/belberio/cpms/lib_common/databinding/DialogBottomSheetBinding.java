/*
 * Keeps typed references to the views of dialog_bottom_sheet: a BottomOperationButton, a close
 * ImageView, a title TextView and a background ImageView under a ConstraintLayout root. inflate
 * builds the view tree, adds it to a parent if asked, and hands it to bind. bind looks up each
 * required child by id and returns the binding, or throws a NullPointerException naming the first
 * id it cannot find. No data is bound here.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.BottomOperationButton;

import app.resource.LayoutIds;

import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomOperationButton bottomButton;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView vBg;

    private DialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull BottomOperationButton bottomButton, @NonNull ImageView ivClose,
                                     @NonNull TextView tvTitle, @NonNull ImageView vBg) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and then added by hand, so the layout's own root, not
        // the parent, is passed to bind.
        View root = inflater.inflate(LayoutIds.dialog_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below; if every lookup
        // succeeds, the method returns from inside the block.
        missingId:
        {
            id = ResIds.bottomButton;
            // findChildViewById searches the descendants of rootView for this id.
            BottomOperationButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = ResIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ResIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResIds.vBg;
            ImageView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new DialogBottomSheetBinding((ConstraintLayout) rootView, bottomButton, ivClose,
                    tvTitle, vBg);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
