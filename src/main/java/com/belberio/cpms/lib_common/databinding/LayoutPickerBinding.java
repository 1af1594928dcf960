/*
 * Binds the layout_picker layout to typed fields: its ConstraintLayout root and the RecyclerView
 * found under images_grid. inflate creates the root and passes it to bind. bind throws, naming the
 * id, if images_grid is absent.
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

public final class LayoutPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child bind looks up, so its absence is the only way bind raises the
   * missing-view exception.
   */
  @NonNull
  public final RecyclerView imagesGrid;

  private LayoutPickerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. The addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and ends in an exception naming its id.
    int id;
    missingId: {
      id = ResIds.images_grid;
      RecyclerView imagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (imagesGrid == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a ConstraintLayout but
      // does contain the grid fails here with ClassCastException.
      return new LayoutPickerBinding((ConstraintLayout) rootView, imagesGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
