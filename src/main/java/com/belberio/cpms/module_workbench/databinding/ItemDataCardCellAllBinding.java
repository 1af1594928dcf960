/*
 * Binds item_data_card_cell_all, a ConstraintLayout holding the TextViews tvDataStatus, tvTag and
 * tvValue. inflate builds the view tree and hands it to bind, which resolves each view by id in
 * that order and throws on the first absent one. Holders of an instance can read all three fields
 * without null checks.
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

public final class ItemDataCardCellAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; reached from bind once all three lookups have succeeded.
   */
  private ItemDataCardCellAllBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDataCardCellAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCardCellAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The add happens below, only if requested.
    View root = inflater.inflate(LayoutIds.item_data_card_cell_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCardCellAllBinding bind(@NonNull View rootView) {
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

      // rootView must itself be a ConstraintLayout for this cast to pass.
      return new ItemDataCardCellAllBinding((ConstraintLayout) rootView, tvDataStatus, tvTag,
          tvValue);
    }
    // id is the one whose lookup returned null. For example, a root lacking tvTag stops after
    // tvDataStatus and reports tvTag's resource name, with tvValue left unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
