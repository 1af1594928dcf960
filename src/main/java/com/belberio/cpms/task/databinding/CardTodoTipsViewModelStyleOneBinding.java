/*
 * Inflates the card_todo_tips_view_model_style_one layout and holds its ConstraintLayout root and
 * the tips TextView. Both inflate overloads end in bind, which looks up the text view by id.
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

public final class CardTodoTipsViewModelStyleOneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTips;

    private CardTodoTipsViewModelStyleOneBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.tvTips = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CardTodoTipsViewModelStyleOneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated without attaching and added afterwards only when z is true, so
     * viewGroup may be null only when z is false. When given, viewGroup still supplies the layout
     * params.
     */
    public static CardTodoTipsViewModelStyleOneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.card_todo_tips_view_model_style_one, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Throws a NullPointerException naming the tv_tips resource when that child is missing. The
     * root must itself be a ConstraintLayout, or the cast throws.
     */
    public static CardTodoTipsViewModelStyleOneBinding bind(View view) {
        int i = ViewIds.tv_tips;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new CardTodoTipsViewModelStyleOneBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
