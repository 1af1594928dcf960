/*
 * Binds the layout_picker_mixc layout to typed fields: its ConstraintLayout root and the
 * images_grid RecyclerView. Its structure matches LayoutPickerBinding; only the inflated layout
 * resource differs. Either inflate overload feeds bind, which throws naming images_grid if that
 * child is missing.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutPickerMixcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imagesGrid;

  private LayoutPickerMixcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imagesGrid) {
    this.rootView = rootView;
    this.imagesGrid = imagesGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerMixcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerMixcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only, since inflation never attaches. The addView
    // below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_picker_mixc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerMixcBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and ends in an exception naming its id.
    int id;
    missingId: {
      id = ResIds.images_grid;
      // If the view found under images_grid is not a RecyclerView, this assignment fails with
      // ClassCastException rather than the missing-view exception.
      RecyclerView imagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (imagesGrid == null) {
        break missingId;
      }

      return new LayoutPickerMixcBinding((ConstraintLayout) rootView, imagesGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
