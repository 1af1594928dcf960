/*
 * Holds the views of the meter replace layout: a ConstraintLayout root and its page list. inflate
 * creates the layout unattached, adds it to the parent itself if asked, and then hands the root to
 * bind. bind looks up the page list by id and throws when it is absent.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import workbench.LayoutIds;
import workbench.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeterReplaceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageListWidget pageList;

    private FragmentMeterReplaceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageListWidget pageList) {
        this.rootView = rootView;
        this.pageList = pageList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeterReplaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeterReplaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_meter_replace_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeterReplaceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only failure path, and id still holds the id
        // that was not found.
        missingId: {
            id = ViewIds.page_list;;
            PageListWidget pageList = ViewBindings.findChildViewById(rootView, id);
            if (pageList == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast fails.
            return new FragmentMeterReplaceLayoutBinding((ConstraintLayout) rootView, pageList);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
