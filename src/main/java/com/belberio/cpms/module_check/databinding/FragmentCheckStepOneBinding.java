/*
 * Plain view binding for the fragment_check_step_one layout, whose root ConstraintLayout serves as
 * both rootView and container and holds a required PageListWidget; inflate builds the view tree
 * and passes it to bind, which looks up the child and fails at once if it is absent.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import checkres.LayoutIds;
import checkres.R_id;

public final class FragmentCheckStepOneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PageListWidget pageView;
    private FragmentCheckStepOneBinding(@NonNull ConstraintLayout rootView,@NonNull ConstraintLayout container,@NonNull PageListWidget pageView) {
        this.rootView = rootView;
        this.container = container;
        this.pageView = pageView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    public static FragmentCheckStepOneBinding inflate(@NonNull LayoutInflater p_Inflater) {
        return inflate(p_Inflater, null, false);
    }
    public static FragmentCheckStepOneBinding inflate(@NonNull LayoutInflater p_Inflater, @Nullable ViewGroup p_Parent, boolean p_AttachToParent) {
        // The parent is used here only for layout parameters; attaching happens explicitly below,
        // so when attachToParent is true the parent must not be null.
        @NonNull View l_Root = p_Inflater.inflate(LayoutIds.fragment_check_step_one, p_Parent, false);
        if (p_AttachToParent) {
            p_Parent.addView(l_Root);
        }
        return bind(l_Root);
    }
    public static FragmentCheckStepOneBinding bind(@NonNull View p_RootView) {
        int i_LayoutId;
        // The root itself is the container, so bind expects the given view to be a
        // ConstraintLayout, and the cast fails otherwise.
        @NonNull ConstraintLayout container = (ConstraintLayout) p_RootView;
        i_LayoutId = R_id.pageView;
        PageListWidget pageView = (PageListWidget) ViewBindings.findChildViewById(p_RootView, i_LayoutId);
        if (pageView == null) {
            // A missing page view raises NullPointerException carrying the id's resource name,
            // instead of returning a binding with a null field.
            String l_MissingJID = p_RootView.getResources().getResourceName(i_LayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(l_MissingJID));
        }
        return new FragmentCheckStepOneBinding((ConstraintLayout) p_RootView ,container ,pageView );
    }
}
