/*
 * Wraps an inflated item_multi_condition layout in typed references to its ConstraintLayout root,
 * a TagList (tag_list) and a TextView (tv_title). Both inflate overloads end in bind, which checks
 * the two ids in order and either builds the binding or throws naming the first one absent.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.TagList;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TagList is imported from com.belberio.lib.common.view; the view under tag_list must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagList tagList;

  @NonNull
  public final TextView tvTitle;

  private ItemMultiConditionBinding(@NonNull ConstraintLayout rootView, @NonNull TagList tagList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagList = tagList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the layout root comes back; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.item_multi_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.tag_list;
      TagList tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ItemMultiConditionBinding((ConstraintLayout) rootView, tagList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
