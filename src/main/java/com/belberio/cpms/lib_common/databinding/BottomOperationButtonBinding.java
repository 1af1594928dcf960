/*
 * Wraps a button bar layout rooted in a ConstraintLayout, exposing two DrawableCenterTextView
 * buttons (btnCancel, btnConfirm) and two LinearLayouts (btnContainer, btnGroup). The inflate
 * overloads build the tree and pass its root to bind. bind finds the four children by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing view stops
 * the search and is named in a NullPointerException.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.DrawableCenterTextView;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class BottomOperationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnCancel;

  @NonNull
  public final DrawableCenterTextView btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout btnGroup;

  /**
   * Private, so fields are only ever assigned from views that bind has already found.
   */
  private BottomOperationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterTextView btnCancel, @NonNull DrawableCenterTextView btnConfirm,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout btnGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnGroup = btnGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOperationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOperationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment so that it returns the button bar's own root, not the
    // parent. When the caller asks to attach, the root is added afterwards, and the parent must
    // then be non-null.
    View root = inflater.inflate(LayoutIds.bottom_operation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOperationButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCancel, btnConfirm, btnContainer, btnGroup. Because id is
    // reassigned just before each one, the message names the first absent view. For example, if
    // only btnContainer is missing, it is reported and btnGroup is never searched.
    missingId: {
      id = ResIds.btnCancel;
      DrawableCenterTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResIds.btnConfirm;
      DrawableCenterTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResIds.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = ResIds.btnGroup;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      // Unchecked cast: a root of any type other than ConstraintLayout throws here after all four
      // children were found.
      return new BottomOperationButtonBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnContainer, btnGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
