/*
 * Binds the filter popup layout. Its ConstraintLayout root holds confirm and reset buttons, a
 * selection container, four checkable options and one further view. inflate loads the layout
 * resource, optionally attaches it, and hands the root to bind. bind finds every child by ID
 * before constructing the binding, so it never returns a partly bound instance. Callers use the
 * public fields for the children and getRoot for the top view.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderWindowFilterBinding implements ViewBinding {
    public final Button btnConfirm;
    public final Button btnReset;
    /**
     * Holds the root itself, the same object getRoot returns, rather than a separate child.
     */
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clSelection;
    private final ConstraintLayout rootView;
    public final CheckedTextView tv1;
    public final CheckedTextView tv2;
    public final CheckedTextView tv3;
    public final CheckedTextView tv4;
    public final View view;

    private LayoutWorkOrderWindowFilterBinding(ConstraintLayout rootView, Button btnConfirm, Button btnReset, ConstraintLayout clRoot, ConstraintLayout clSelection, CheckedTextView tv1, CheckedTextView tv2, CheckedTextView tv3, CheckedTextView tv4, View view) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.clRoot = clRoot;
        this.clSelection = clSelection;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up eight children in order: the two buttons, clSelection, tv1 through tv4, then view.
     * Each lookup runs only if the one before it succeeded, and i is set just before it, so the
     * thrown message names the first missing ID. For example, with tv1 and tv2 present but tv3
     * missing, tv4 and view are never searched and the message names tv3.
     */
    public static LayoutWorkOrderWindowFilterBinding bind(View rootView) {
        int i = ViewIds.btnConfirm;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = ViewIds.btnReset;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                // The cast happens after both buttons are found. A root that is not a
                // ConstraintLayout fails here with ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = ViewIds.clSelection;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout2 != null) {
                    i = ViewIds.tv1;
                    CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                    if (checkedTextView != null) {
                        i = ViewIds.tv2;
                        CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                        if (checkedTextView2 != null) {
                            i = ViewIds.tv3;
                            CheckedTextView checkedTextView3 = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                            if (checkedTextView3 != null) {
                                i = ViewIds.tv4;
                                CheckedTextView checkedTextView4 = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                                if (checkedTextView4 != null) {
                                    i = ViewIds.view;
                                    View view = ViewBindings.findChildViewById(rootView, i);
                                    if (view != null) {
                                        return new LayoutWorkOrderWindowFilterBinding(constraintLayout, button, button2, constraintLayout, constraintLayout2, checkedTextView, checkedTextView2, checkedTextView3, checkedTextView4, view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from one and is not
     * attached.
     */
    public static LayoutWorkOrderWindowFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false to the inflater and adds the root manually when asked. parent must
     * then be non-null.
     */
    public static LayoutWorkOrderWindowFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderWindowFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
