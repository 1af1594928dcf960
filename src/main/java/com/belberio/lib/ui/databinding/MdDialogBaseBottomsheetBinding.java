/*
 * Gives typed access to a CoordinatorLayout root holding a FrameLayout. Inflating passes the root
 * to bind. bind finds the FrameLayout by id and either wraps both views or throws a
 * NullPointerException naming the missing id.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class MdDialogBaseBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mdRootBottomSheet;

  private MdDialogBaseBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mdRootBottomSheet) {
    this.rootView = rootView;
    this.mdRootBottomSheet = mdRootBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogBaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the coordinator root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the CoordinatorLayout root is what gets checked. A given
    // parent only lends layout params.
    View root = inflater.inflate(LayoutIds.mdDialogBaseBottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseBottomsheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // mdRootBottomSheet is the one required child; without it no binding is built.
      id = ViewIds.mdRootBottomSheet;
      FrameLayout mdRootBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mdRootBottomSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new MdDialogBaseBottomsheetBinding((CoordinatorLayout) rootView, mdRootBottomSheet);
    }
    // id holds mdRootBottomSheet's id here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
