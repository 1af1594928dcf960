/*
 * Binds item_data_card_cell, whose ConstraintLayout root carries tvDataStatus, tvTag and tvValue.
 * Its fields and lookup order match ItemDataCardCellAllBinding; only the layout resource differs.
 * Both inflate overloads end in bind, which is also the entry point for a view that is already
 * inflated.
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

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemDataCardCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind supplies each argument after checking that it is non-null.
   */
  private ItemDataCardCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDataStatus, @NonNull TextView tvTag, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDataStatus = tvDataStatus;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params while attachToRoot stays false. If attachToParent
    // is true, addView runs on parent, so a null parent there throws.
    View root = inflater.inflate(LayoutIds.item_data_card_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCardCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.tvDataStatus;
      TextView tvDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = ViewIds.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDataCardCellBinding((ConstraintLayout) rootView, tvDataStatus, tvTag, tvValue);
    }
    // Only a break reaches here, and id still names the failed lookup. A view missing only tvValue
    // gets a message ending with tvValue's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
