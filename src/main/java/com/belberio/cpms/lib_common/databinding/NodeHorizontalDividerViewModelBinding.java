/*
 * Holds the views of the horizontal-divider layout as a plain view binding: a FrameLayout root and
 * one TextView with id ResIds.text, with no view model or refresh logic. inflate builds the view
 * and hands it to bind, which looks up the child and creates the binding.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class NodeHorizontalDividerViewModelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView text;

    private NodeHorizontalDividerViewModelBinding(@NonNull FrameLayout rootView, @NonNull TextView text
        ) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NodeHorizontalDividerViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NodeHorizontalDividerViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false and adds the view itself, so bind receives the
        // layout's own root rather than the parent.
        View view = inflater.inflate(LayoutIds.layoutNodeHorizontalDividerViewModel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NodeHorizontalDividerViewModelBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break skips the constructor call and reaches the
        // exception below.
        missingId: {
            id = ResIds.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast.
            return new NodeHorizontalDividerViewModelBinding((FrameLayout) rootView, text
                );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
