/*
 * Binds the innermost of the three layouts, whose root is a LinearLayout. It checks that six
 * children exist and keeps them as typed fields. HeaderWorkbenchDataCardBinding.bind calls it with
 * the view found for dataCardAll, and its inflate overloads also let it be built alone. It binds
 * no further nested layouts, so its lookups are the last checks in the chain that
 * FragmentWorkbenchBinding starts. If any id is absent, it throws a NullPointerException naming
 * the first one missing.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResourceIds;
import resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind with all six references non-null.
 */
public final class ItemDataCardAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dataCardDepartment;

  /**
   * The id of this field and of recyclerView is also looked up by HeaderWorkbenchDataCardBinding.
   * Here, though, the search is limited to this subtree.
   */
  @NonNull
  public final ConstraintLayout dataCardPerson;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDepartment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDepartment;

  private ItemDataCardAllBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dataCardDepartment, @NonNull ConstraintLayout dataCardPerson,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewDepartment,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDepartment) {
    this.rootView = rootView;
    this.dataCardDepartment = dataCardDepartment;
    this.dataCardPerson = dataCardPerson;
    this.recyclerView = recyclerView;
    this.recyclerViewDepartment = recyclerViewDepartment;
    this.tvTitle = tvTitle;
    this.tvTitleDepartment = tvTitleDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCardAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, and the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(LayoutIds.itemDataCardAll, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCardAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. When both recyclerView and tvTitle are missing, the error names
    // recyclerView.
    missingId: {
      id = ResourceIds.dataCardDepartment;
      // Only descendants of rootView are searched, so rootView's own id never matches any of these
      // lookups.
      ConstraintLayout dataCardDepartment = ViewBindings.findChildViewById(rootView, id);
      if (dataCardDepartment == null) {
        break missingId;
      }

      id = ResourceIds.dataCardPerson;
      ConstraintLayout dataCardPerson = ViewBindings.findChildViewById(rootView, id);
      if (dataCardPerson == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerViewDepartment;
      RecyclerView recyclerViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDepartment == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvTitleDepartment;
      TextView tvTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartment == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, not a
      // NullPointerException.
      return new ItemDataCardAllBinding((LinearLayout) rootView, dataCardDepartment,
          dataCardPerson, recyclerView, recyclerViewDepartment, tvTitle, tvTitleDepartment);
    }
    // This line runs only after a break, with id left at the failed lookup's value.
    // getResourceName resolves it through the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
