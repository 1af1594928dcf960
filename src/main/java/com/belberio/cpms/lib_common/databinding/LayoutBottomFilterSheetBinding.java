/*
 * Binds a ConstraintLayout bottom sheet with six required children: two plain Views line1 and
 * line2, a RecyclerView, two TextViews and a BottomOperationButton. inflate builds the tree from
 * LayoutIds.layoutBottomFilterSheet and hands the root to bind. bind resolves every child below
 * the root before constructing the binding. Callers get a binding only when all six exist; a
 * partial layout yields just an exception naming the first absent id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.BottomOperationButton;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class LayoutBottomFilterSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under the line1 and line2 ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BottomOperationButton viewButtons;

  private LayoutBottomFilterSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView recycleView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull BottomOperationButton viewButtons) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below attaches when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.layoutBottomFilterSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomFilterSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order line1, line2, recycleView, tvCancel, tvTitle, viewButtons, and id
      // is overwritten at each step. If both tvCancel and viewButtons are missing, only tvCancel
      // is reported.
      id = ResIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ResIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ResIds.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ResIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResIds.viewButtons;
      // The generic lookup's result is cast to the assigned type. A view of another class under
      // this id therefore throws ClassCastException here instead of the missing-id error.
      BottomOperationButton viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      return new LayoutBottomFilterSheetBinding((ConstraintLayout) rootView, line1, line2,
          recycleView, tvCancel, tvTitle, viewButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
