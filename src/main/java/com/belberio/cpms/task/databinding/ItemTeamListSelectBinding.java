/*
 * Binds the team selection row by finding its check box and team name text under the inflated
 * root, and keeps them as final fields for the caller to fill. If either view is absent, bind
 * throws with its resource name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.BindingViewIds;
import resources.BindingViewLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTeamListSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView tvTeamName;

    private ItemTeamListSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamListSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached so that bind gets the row itself. The manual addView,
        // used when attachToParent is true, needs a non-null parent.
        View root = inflater.inflate(BindingViewLayouts.item_team_list_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamListSelectBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; after a break, it names the first missing view.
        int id;
        missingId: {
            id = BindingViewIds.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            // Example: a layout without check_box fails here, before tv_team_name is checked.
            if (checkBox == null) {
                break missingId;
            }

            id = BindingViewIds.tv_team_name;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new ItemTeamListSelectBinding((ConstraintLayout) rootView, checkBox, tvTeamName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
