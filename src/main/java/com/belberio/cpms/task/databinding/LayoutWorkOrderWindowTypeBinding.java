/*
 * Binds the type-selection popup layout. Its ConstraintLayout root holds a Group, an all-types
 * text view, confirm and reset buttons, two RecyclerViews, a second text view and one further
 * view. inflate loads the layout and passes its root to bind. bind resolves all of these by ID and
 * only then builds the binding. The children are exposed as public fields and the root through
 * getRoot.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderWindowTypeBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to the views it references
     * rather than drawing anything itself.
     */
    public final Group allTypeGroup;
    public final TextView allTypeView;
    public final Button btnConfirm;
    public final Button btnReset;
    /**
     * bind passes the root itself here, so this is the same object getRoot returns.
     */
    public final ConstraintLayout clRoot;
    public final RecyclerView recyclerViewCatalog;
    public final RecyclerView recyclerViewList;
    private final ConstraintLayout rootView;
    public final TextView textView2;
    public final View view;

    private LayoutWorkOrderWindowTypeBinding(ConstraintLayout rootView, Group allTypeGroup, TextView allTypeView, Button btnConfirm, Button btnReset, ConstraintLayout clRoot, RecyclerView recyclerViewCatalog, RecyclerView recyclerViewList, TextView textView2, View view) {
        this.rootView = rootView;
        this.allTypeGroup = allTypeGroup;
        this.allTypeView = allTypeView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.clRoot = clRoot;
        this.recyclerViewCatalog = recyclerViewCatalog;
        this.recyclerViewList = recyclerViewList;
        this.textView2 = textView2;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up eight children in a fixed order: allTypeGroup, allTypeView, the two buttons,
     * recyclerViewCatalog, recyclerViewList, textView2 and view. Each step runs only after the
     * last one succeeded, and i is updated just before it, so the exception names the first
     * missing ID. For example, if recyclerViewCatalog is found but recyclerViewList is not, the
     * last two lookups are skipped and the message names recyclerViewList.
     */
    public static LayoutWorkOrderWindowTypeBinding bind(View rootView) {
        int i = ViewIds.allTypeGroup;
        Group group = (Group) ViewBindings.findChildViewById(rootView, i);
        if (group != null) {
            i = ViewIds.allTypeView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = ViewIds.btnConfirm;
                Button button = (Button) ViewBindings.findChildViewById(rootView, i);
                if (button != null) {
                    i = ViewIds.btnReset;
                    Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (button2 != null) {
                        // The cast comes after four lookups. A root of the wrong type therefore
                        // raises ClassCastException only when the group, the text view and both
                        // buttons were found.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = ViewIds.recyclerViewCatalog;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (recyclerView != null) {
                            i = ViewIds.recyclerViewList;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (recyclerView2 != null) {
                                i = ViewIds.textView2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView2 != null) {
                                    i = ViewIds.view;
                                    View view = ViewBindings.findChildViewById(rootView, i);
                                    if (view != null) {
                                        return new LayoutWorkOrderWindowTypeBinding(constraintLayout, group, textView, button, button2, constraintLayout, recyclerView, recyclerView2, textView2, view);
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

    public static LayoutWorkOrderWindowTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the parent only supplies layout parameters, then attaches the root
     * when attachToParent is true. In that case parent must not be null.
     */
    public static LayoutWorkOrderWindowTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layoutWorkOrderWindowType, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
