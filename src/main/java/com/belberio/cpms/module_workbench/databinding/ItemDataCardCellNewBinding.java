/*
 * Binds item_data_card_cell_new, whose root ConstraintLayout holds the TextViews tvDataStatus,
 * tvTag and tvValue. A caller inflates it, optionally into a parent, or passes an existing tree to
 * bind. Either way, bind finds the three views in order and returns a complete binding or throws
 * naming the missing id.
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

public final class ItemDataCardCellNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, with all three views already found.
   */
  private ItemDataCardCellNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDataCardCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCardCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent, which is the view bind below expects.
    View root = inflater.inflate(LayoutIds.item_data_card_cell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCardCellNewBinding bind(@NonNull View rootView) {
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

      // The layout root must be a ConstraintLayout or this cast throws.
      return new ItemDataCardCellNewBinding((ConstraintLayout) rootView, tvDataStatus, tvTag,
          tvValue);
    }
    // If tvDataStatus is absent, the block is left at the first check and its name is reported;
    // tvTag and tvValue are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
