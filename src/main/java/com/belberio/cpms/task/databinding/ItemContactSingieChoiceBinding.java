/*
 * Wraps an inflated item_contact_singie_choice layout in typed references to its ConstraintLayout
 * root and six children: a CheckBox, a nested ConstraintLayout (cl_name) and four TextViews
 * (iv_head, tv_job_title, tv_name, tv_states). Both inflate overloads create the view tree and
 * pass its root to bind, which checks the six ids in a fixed order and throws naming the first one
 * not found. The constructor is private and called only from bind, so every field is set and
 * non-null.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContactSingieChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A second ConstraintLayout inside the root, found by id; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clName;

  /**
   * Typed as TextView, so TextView methods apply directly to the view under iv_head.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStates;

  private ItemContactSingieChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clName, @NonNull TextView ivHead,
      @NonNull TextView tvJobTitle, @NonNull TextView tvName, @NonNull TextView tvStates) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clName = clName;
    this.ivHead = ivHead;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvStates = tvStates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSingieChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSingieChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the layout root comes back; parent supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.item_contact_singie_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSingieChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = ViewIds.iv_head;
      // The generic lookup's type is checked only at this assignment: a view under iv_head that is
      // not a TextView throws ClassCastException here, not the missing-view exception below.
      TextView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      // The four TextView arguments sit side by side, so their order must match the constructor's
      // parameters exactly; a swap would compile and bind the wrong views.
      return new ItemContactSingieChoiceBinding((ConstraintLayout) rootView, checkBox, clName,
          ivHead, tvJobTitle, tvName, tvStates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
