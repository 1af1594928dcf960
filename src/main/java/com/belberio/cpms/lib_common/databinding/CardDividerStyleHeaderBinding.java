/*
 * Holds typed references to the divider-style header layout: its root ConstraintLayout and one
 * divider view. Both inflate overloads inflate without attaching, add the view to the parent if
 * asked, then call bind. bind finds the divider by id and throws a NullPointerException naming
 * that id when it is absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDividerStyleHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    private CardDividerStyleHeaderBinding(ConstraintLayout rootView, View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardDividerStyleHeaderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    public static CardDividerStyleHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind always receives the
        // layout's own root. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.cardDividerStyleHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDividerStyleHeaderBinding bind(View rootView) {
        int id;
        // Breaking out of the labelled block leaves id set to the divider id, which the message
        // below names.
        missingId: {
            id = ResIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new CardDividerStyleHeaderBinding((ConstraintLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
