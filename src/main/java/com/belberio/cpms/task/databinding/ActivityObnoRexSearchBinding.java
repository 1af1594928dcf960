/*
 * Wraps the layout resource activity_plan_job_search and gives typed access to eight of its views:
 * a search field, a cancel label, a checkable text view, a divider, a top row, a page container
 * with its page view, and a constraint Group. Callers either inflate through one of the two
 * factory methods or bind a tree they already have. Both paths end in bind, which resolves the ids
 * one by one and builds an instance only when every view is present.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.PullDataPageView;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityObnoRexSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout pageContainer;

  @NonNull
  public final PullDataPageView pageView;

  @NonNull
  public final TextView tvCancel;

  /**
   * A constraint Group applies changes to its visibility to the views it references; it is still
   * resolved like the others, so it must exist in the tree.
   */
  @NonNull
  public final Group typeSwitch;

  private ActivityObnoRexSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedTextView, @NonNull View divider,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout pageContainer, @NonNull PullDataPageView pageView,
      @NonNull TextView tvCancel, @NonNull Group typeSwitch) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.llTop = llTop;
    this.pageContainer = pageContainer;
    this.pageView = pageView;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObnoRexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObnoRexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the parent-derived layout params and leaves
    // attachment to the flag; the flag set to true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.activity_plan_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObnoRexSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves the failing id behind for the error
    // message. The order, from checkedTextView to typeSwitch, decides which view is named when
    // several are missing.
    missingId: {
      id = ViewIds.checkedTextView;
      CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // No cast here, unlike the neighbouring lookups, because the field is a plain View and any
      // widget under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.etSearch;
      ClearEditText etSearch = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.pageContainer;
      ConstraintLayout pageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = ViewIds.pageView;
      PullDataPageView pageView = (PullDataPageView) ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.typeSwitch;
      Group typeSwitch = (Group) ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed, so every field of the new instance is
      // non-null; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityObnoRexSearchBinding((ConstraintLayout) rootView, checkedTextView, divider,
          etSearch, llTop, pageContainer, pageView, tvCancel, typeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
