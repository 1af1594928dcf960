/*
 * Gives typed access to seven TextViews of one inflated layout whose root is a ConstraintLayout.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each TextView by
 * id and hands them, with the root, to the private constructor. bind also accepts a tree inflated
 * elsewhere, and the instance holds only final references to that one tree.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemSealInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompareTag;

  @NonNull
  public final TextView tvCompareTag2;

  @NonNull
  public final TextView tvCompareValue;

  @NonNull
  public final TextView tvCompareValue2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemSealInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCompareTag,
      @NonNull TextView tvCompareTag2, @NonNull TextView tvCompareValue,
      @NonNull TextView tvCompareValue2, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvCompareTag = tvCompareTag;
    this.tvCompareTag2 = tvCompareTag2;
    this.tvCompareValue = tvCompareValue;
    this.tvCompareValue2 = tvCompareValue2;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.item_seal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven TextViews are required. Lookups run in field order, and the first null result ends
   * the search.
   */
  @NonNull
  public static ItemSealInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: with tv_compare_tag present but tv_compare_tag2 absent, id stays at
    // ViewIds.tv_compare_tag2 and none of the remaining five lookups run.
    missingId: {
      id = ViewIds.tv_compare_tag;
      TextView tvCompareTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareTag == null) {
        break missingId;
      }

      id = ViewIds.tv_compare_tag2;
      TextView tvCompareTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareTag2 == null) {
        break missingId;
      }

      id = ViewIds.tv_compare_value;
      TextView tvCompareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareValue == null) {
        break missingId;
      }

      id = ViewIds.tv_compare_value2;
      TextView tvCompareValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareValue2 == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemSealInfoBinding((ConstraintLayout) rootView, tvCompareTag, tvCompareTag2,
          tvCompareValue, tvCompareValue2, tvTitle, tvUnit, tvValue);
    }
    // Maps the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
