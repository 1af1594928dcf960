/*
 * Holds typed references to the views of a section layout whose root is a LinearLayout and which
 * contains two ConstraintLayouts, two RecyclerViews, an EditText, five TextViews and a nested
 * LinearLayout. bind looks up eleven child ids one after another, nesting each check inside the
 * previous one. It returns an instance only when every view is found; otherwise it throws with the
 * name of the first missing id. The inflate overloads inflate the layout resource and delegate to
 * bind, and the activity binding calls bind directly on the included root.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.task.ViewIds;
import com.belberio.cpms.task.LayoutIds;

public final class LayoutTaskOperationUpdateHandlerBinding implements ViewBinding {
    public final ConstraintLayout addHelperGroup;
    public final ConstraintLayout processGroup;
    public final RecyclerView recyclerViewGroup;
    public final RecyclerView recyclerViewHelper;
    private final LinearLayout rootView;
    public final TextView textGroupTitle;
    public final TextView textHelperTitle;
    public final TextView tvMustTag;
    public final LinearLayout workOrderInfo;
    public final EditText workOrderInfoEdit;
    public final TextView workOrderInfoTextCount;
    public final TextView workOrderInfoTitle;

    /**
     * Arguments are positional and several share a type (two ConstraintLayouts, two RecyclerViews,
     * five TextViews), so swapping two of the same type still compiles but binds fields to the
     * wrong views; the order here must match the call in bind.
     */
    private LayoutTaskOperationUpdateHandlerBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout2, EditText editText, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.addHelperGroup = constraintLayout;
        this.processGroup = constraintLayout2;
        this.recyclerViewGroup = recyclerView;
        this.recyclerViewHelper = recyclerView2;
        this.textGroupTitle = textView;
        this.textHelperTitle = textView2;
        this.tvMustTag = textView3;
        this.workOrderInfo = linearLayout2;
        this.workOrderInfoEdit = editText;
        this.workOrderInfoTextCount = textView4;
        this.workOrderInfoTitle = textView5;
    }

    public static LayoutTaskOperationUpdateHandlerBinding bind(View rootView) {
        // id is reassigned before each lookup so the throw at the end reports the id whose check
        // failed; if tv_must_tag is absent, the six earlier views are found and the message names
        // tv_must_tag.
        int id = ViewIds.add_helper_group;
        ConstraintLayout addHelperGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (addHelperGroup != null) {
            id = ViewIds.process_group;
            ConstraintLayout processGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (processGroup != null) {
                id = ViewIds.recycler_view_group;
                RecyclerView recyclerViewGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewGroup != null) {
                    id = ViewIds.recycler_view_helper;
                    RecyclerView recyclerViewHelper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerViewHelper != null) {
                        id = ViewIds.text_group_title;
                        TextView textGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textGroupTitle != null) {
                            id = ViewIds.text_helper_title;
                            TextView textHelperTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textHelperTitle != null) {
                                id = ViewIds.tv_must_tag;
                                TextView tvMustTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMustTag != null) {
                                    id = ViewIds.work_order_info;
                                    LinearLayout workOrderInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (workOrderInfo != null) {
                                        id = ViewIds.work_order_info_edit;
                                        // The view under this id must be an EditText or a
                                        // subclass; a different widget type under the same id
                                        // fails the cast with ClassCastException and never reaches
                                        // the missing-view throw.
                                        EditText workOrderInfoEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (workOrderInfoEdit != null) {
                                            id = ViewIds.work_order_info_text_count;
                                            TextView workOrderInfoTextCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (workOrderInfoTextCount != null) {
                                                id = ViewIds.work_order_info_title;
                                                TextView workOrderInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (workOrderInfoTitle != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root itself is cast to LinearLayout,
                                                    // so a root of another type fails here.
                                                    return new LayoutTaskOperationUpdateHandlerBinding((LinearLayout) rootView, addHelperGroup, processGroup, recyclerViewGroup, recyclerViewHelper, textGroupTitle, textHelperTitle, tvMustTag, workOrderInfo, workOrderInfoEdit, workOrderInfoTextCount, workOrderInfoTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutTaskOperationUpdateHandlerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters the root would take from a parent are
        // not applied and the view is not attached.
        return inflate(inflater, null, false);
    }

    public static LayoutTaskOperationUpdateHandlerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards makes the returned view always the layout root
        // that bind expects; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_task_operation_update_handler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
