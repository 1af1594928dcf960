/*
 * Binds the date-range popup layout. Its ConstraintLayout root holds confirm and reset buttons, a
 * selection container, three checkable options and one further view. inflate loads the layout
 * resource and passes the root to bind. bind resolves every child by ID before building the
 * binding, so a binding is created only when all children were found. Callers reach each child
 * through the public fields and the root through getRoot.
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

public final class LayoutWorkOrderWindowDatetimeBinding implements ViewBinding {
    public final Button btnConfirm;
    public final Button btnReset;
    /**
     * This is not a child. bind passes the root itself here, so clRoot and getRoot() return the
     * same ConstraintLayout.
     */
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clSelection;
    public final CheckedTextView rbMonth;
    public final CheckedTextView rbToday;
    public final CheckedTextView rbWeek;
    private final ConstraintLayout rootView;
    public final View view;

    private LayoutWorkOrderWindowDatetimeBinding(ConstraintLayout rootView, Button btnConfirm, Button btnReset, ConstraintLayout clRoot, ConstraintLayout clSelection, CheckedTextView rbMonth, CheckedTextView rbToday, CheckedTextView rbWeek, View view) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.clRoot = clRoot;
        this.clSelection = clSelection;
        this.rbMonth = rbMonth;
        this.rbToday = rbToday;
        this.rbWeek = rbWeek;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the seven children in a fixed order: btnConfirm, btnReset, clSelection, rbMonth,
     * rbToday, rbWeek, view. Each check is nested inside the previous success. i is reassigned
     * before every lookup, so when one returns null the exception reports that ID. For example, if
     * both buttons and clSelection are present but rbMonth is absent, the later option lookups
     * never run and the message names rbMonth.
     */
    public static LayoutWorkOrderWindowDatetimeBinding bind(View rootView) {
        int i = ViewIds.btnConfirm;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = ViewIds.btnReset;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                // The root cast comes after the two button lookups. A root of the wrong type is
                // therefore reported as ClassCastException only once both buttons exist.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = ViewIds.clSelection;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout2 != null) {
                    i = ViewIds.rbMonth;
                    CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                    if (checkedTextView != null) {
                        i = ViewIds.rbToday;
                        CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                        if (checkedTextView2 != null) {
                            i = ViewIds.rbWeek;
                            CheckedTextView checkedTextView3 = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
                            if (checkedTextView3 != null) {
                                i = ViewIds.view;
                                View view = ViewBindings.findChildViewById(rootView, i);
                                if (view != null) {
                                    return new LayoutWorkOrderWindowDatetimeBinding(constraintLayout, button, button2, constraintLayout, constraintLayout2, checkedTextView, checkedTextView2, checkedTextView3, view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LayoutWorkOrderWindowDatetimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the parent only shapes the layout parameters. The root is added when
     * attachToParent is true, and in that case parent must be non-null.
     */
    public static LayoutWorkOrderWindowDatetimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderWindowDatetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
