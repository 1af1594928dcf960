/*
 * Wraps the views of one activity layout in typed fields so callers reach them without repeated
 * lookups. The inflate overloads inflate the layout resource, add it to a parent if asked, and
 * then hand the root to bind. bind finds each required child by id in a fixed order and fails on
 * the first one that is absent. The included section is not looked up view by view here: its root
 * goes to LayoutTaskOperationUpdateHandlerBinding.bind, and the result is kept in the include
 * field.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.task.ViewIds;
import com.belberio.cpms.task.LayoutIds;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTaskOperationUpdateHandlerBinding implements ViewBinding {
    public final Button btnConfirm;
    public final LinearLayout btnGroup;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Binding for the nested section, so its views are reached through this object rather than
     * through fields of this class.
     */
    public final LayoutTaskOperationUpdateHandlerBinding include;
    private final CoordinatorLayout rootView;
    public final NestedScrollView swipeRefreshLayout;
    public final Toolbar toolbar;

    private ActivityTaskOperationUpdateHandlerBinding(CoordinatorLayout coordinatorLayout, Button button, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbarLayout, LayoutTaskOperationUpdateHandlerBinding layoutTaskOperationUpdateHandlerBinding, NestedScrollView nestedScrollView, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.btnConfirm = button;
        this.btnGroup = linearLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.include = layoutTaskOperationUpdateHandlerBinding;
        this.swipeRefreshLayout = nestedScrollView;
        this.toolbar = toolbar;
    }

    public static ActivityTaskOperationUpdateHandlerBinding bind(View rootView) {
        // id always holds the id being checked, so when any check fails control falls through to
        // the throw with that id; if btn_group is missing, for example, the message names
        // btn_group.
        int id = ViewIds.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = ViewIds.btn_group;
            LinearLayout btnGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnGroup != null) {
                id = ViewIds.collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbar != null) {
                    id = ViewIds.include;
                    View includeRoot = ViewBindings.findChildViewById(rootView, id);
                    if (includeRoot != null) {
                        // A view missing inside the included section raises the exception from the
                        // nested bind, not the throw at the end of this method.
                        LayoutTaskOperationUpdateHandlerBinding include = LayoutTaskOperationUpdateHandlerBinding.bind(includeRoot);
                        id = ViewIds.swipe_refresh_layout;
                        NestedScrollView swipeRefreshLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                            id = ViewIds.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // rootView is cast only after every lookup succeeds; a root that
                                // is not a CoordinatorLayout fails here with ClassCastException.
                                return new ActivityTaskOperationUpdateHandlerBinding((CoordinatorLayout) rootView, btnConfirm, btnGroup, collapsingToolbar, include, swipeRefreshLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityTaskOperationUpdateHandlerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTaskOperationUpdateHandlerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the layout's own root rather
        // than the parent, which is what bind needs; the add is then done by hand. With
        // attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(LayoutIds.activity_task_operation_update_handler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
