/*
 * Binds the status popup layout. Its ConstraintLayout root holds confirm and reset buttons, a
 * RecyclerView and one further view. inflate loads the layout and passes its root to bind. bind
 * resolves each child by ID and builds the binding only when all of them are present.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderWindowStatusBinding implements ViewBinding {
    public final Button btnConfirm;
    public final Button btnReset;
    /**
     * bind sets this to the root itself, so it always equals getRoot().
     */
    public final ConstraintLayout clRoot;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final View view;

    private LayoutWorkOrderWindowStatusBinding(ConstraintLayout rootView, Button btnConfirm, Button btnReset, ConstraintLayout clRoot, RecyclerView recyclerView, View view) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.clRoot = clRoot;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches btnConfirm, btnReset, recyclerView and view in that order, each only after the one
     * before is found. i tracks the current ID, so if recyclerView is absent the message names
     * recyclerView and view is never looked up. The root is cast after both buttons are found.
     */
    public static LayoutWorkOrderWindowStatusBinding bind(View rootView) {
        int i = ViewIds.btnConfirm;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = ViewIds.btnReset;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = ViewIds.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recyclerView != null) {
                    i = ViewIds.view;
                    View view = ViewBindings.findChildViewById(rootView, i);
                    if (view != null) {
                        return new LayoutWorkOrderWindowStatusBinding(constraintLayout, button, button2, constraintLayout, recyclerView, view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LayoutWorkOrderWindowStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters during inflation. The root is added to it only when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static LayoutWorkOrderWindowStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderWindowStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
