/*
 * Binds a ConstraintLayout-rooted check item made of an ImageView ivNike and two CheckedTextViews,
 * tvCheck and tvCount. The inflate overloads create the tree from
 * LayoutIds.itemWorkOrderClassifyCheckItem and delegate to bind, which is also the entry point for
 * an already inflated view. Unlike the other fields, clRoot is not looked up by id: it is the root
 * itself, so rootView and clRoot are the same object.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class ItemWorkOrderClassifyCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNike;

  @NonNull
  public final CheckedTextView tvCheck;

  @NonNull
  public final CheckedTextView tvCount;

  private ItemWorkOrderClassifyCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivNike, @NonNull CheckedTextView tvCheck,
      @NonNull CheckedTextView tvCount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivNike = ivNike;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderClassifyCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderClassifyCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below attaches when asked and needs
    // a non-null parent in that case.
    View root = inflater.inflate(LayoutIds.itemWorkOrderClassifyCheckItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderClassifyCheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException rather than the missing-id NullPointerException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Children are checked in the order ivNike, tvCheck, tvCount. The first null breaks out with
      // id still naming that child.
      id = ResIds.ivNike;
      ImageView ivNike = ViewBindings.findChildViewById(rootView, id);
      if (ivNike == null) {
        break missingId;
      }

      id = ResIds.tvCheck;
      CheckedTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = ResIds.tvCount;
      CheckedTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemWorkOrderClassifyCheckItemBinding((ConstraintLayout) rootView, clRoot, ivNike,
          tvCheck, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
