/*
 * Inflates the card_todo_tips_view_model_style_two layout and keeps its ConstraintLayout root and
 * the tv_tips TextView. Every inflate path finishes in bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTodoTipsViewModelStyleTwoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTips;

    private CardTodoTipsViewModelStyleTwoBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.tvTips = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CardTodoTipsViewModelStyleTwoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly; the view is added to viewGroup only when z is true, so z
     * true requires a non-null viewGroup.
     */
    public static CardTodoTipsViewModelStyleTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.card_todo_tips_view_model_style_two, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A missing tv_tips child ends in a NullPointerException that carries the resource name. A
     * root that is not a ConstraintLayout fails at the cast.
     */
    public static CardTodoTipsViewModelStyleTwoBinding bind(View view) {
        int i = ViewIds.tv_tips;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new CardTodoTipsViewModelStyleTwoBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
