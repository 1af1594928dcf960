/*
 * Binds a ConstraintLayout layout with two Buttons, a TagList and a plain View, and exposes the
 * root a second time as clRoot. inflate inflates the layout and calls bind, which finds the four
 * children by id and takes clRoot from the root directly. Any missing child stops bind with a
 * NullPointerException naming its resource id.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.TagList;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomConditionWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Not a child: bind casts the root into this field, so clRoot and getRoot are one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TagList tagList;

  @NonNull
  public final View view;

  private LayoutCustomConditionWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ConstraintLayout clRoot,
      @NonNull TagList tagList, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clRoot = clRoot;
    this.tagList = tagList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomConditionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomConditionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layoutCustomConditionWindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomConditionWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out to the throw, leaving its id in id.
    missingId: {
      id = ViewIds.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.btnReset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // clRoot is cast from the root without a lookup, between two lookups. A wrong root class is
      // therefore only detected after btnConfirm and btnReset were found, and it throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.tagList;
      TagList tagList = (TagList) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // clRoot and the first argument are the same root view.
      return new LayoutCustomConditionWindowBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          clRoot, tagList, view);
    }
    // Names the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
