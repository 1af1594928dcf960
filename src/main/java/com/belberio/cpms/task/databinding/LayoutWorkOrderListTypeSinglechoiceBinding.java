/*
 * Binds the single-choice type row layout, a ConstraintLayout that holds a checkable text and a
 * dot view. inflate loads the layout and passes its root to bind. bind finds both children by ID
 * and returns an object that exposes them. A missing child ends in an exception naming the first
 * absent ID.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderListTypeSinglechoiceBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout clRoot;
    private final ConstraintLayout rootView;
    public final CheckedTextView tvCheck;
    public final View viewDot;

    private LayoutWorkOrderListTypeSinglechoiceBinding(ConstraintLayout rootView, ConstraintLayout clRoot, CheckedTextView tvCheck, View viewDot) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvCheck = tvCheck;
        this.viewDot = viewDot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout fails first
     * with ClassCastException. Then tvCheck is looked up before viewDot. If tvCheck is found but
     * viewDot is missing, i still holds viewDot's ID and the message names it.
     */
    public static LayoutWorkOrderListTypeSinglechoiceBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int i = ViewIds.tvCheck;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
        if (checkedTextView != null) {
            i = ViewIds.viewDot;
            View dotView = ViewBindings.findChildViewById(rootView, i);
            if (dotView != null) {
                return new LayoutWorkOrderListTypeSinglechoiceBinding(constraintLayout, constraintLayout, checkedTextView, dotView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LayoutWorkOrderListTypeSinglechoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutWorkOrderListTypeSinglechoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderListTypeSinglechoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
