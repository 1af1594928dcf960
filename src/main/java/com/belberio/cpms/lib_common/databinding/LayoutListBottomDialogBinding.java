/*
 * Binds the inflated list bottom-dialog layout to typed fields: its root, a nested top bar binding
 * and a RecyclerView. Either inflate overload creates the root and hands it to bind. bind can also
 * be called directly on a view inflated elsewhere. It resolves each required child by id and
 * builds the instance only when all are found. A built binding therefore never holds a null view
 * field.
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

public final class LayoutListBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Binding for the included top bar, built by passing the found child view to
   * LayoutBottomDialogTopBarBinding.bind.
   */
  @NonNull
  public final LayoutBottomDialogTopBarBinding layoutDialogTopBar;

  @NonNull
  public final RecyclerView recycleView;

  private LayoutListBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LayoutBottomDialogTopBarBinding layoutDialogTopBar,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.layoutDialogTopBar = layoutDialogTopBar;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout parameters here. The addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_list_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and ends in an exception naming its id.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ResIds.layout_dialog_top_bar;
      View layoutDialogTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogTopBar == null) {
        break missingId;
      }
      LayoutBottomDialogTopBarBinding binding_layoutDialogTopBar = LayoutBottomDialogTopBarBinding.bind(layoutDialogTopBar);

      id = ResIds.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new LayoutListBottomDialogBinding((ConstraintLayout) rootView, clRoot,
          binding_layoutDialogTopBar, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
