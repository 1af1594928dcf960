/*
 * Gives typed access to a DialogLayout root and the DialogContentLayout within it. inflate creates
 * the tree and defers to bind. bind requires the content layout and reuses the root as mdRoot, so
 * that field and rootView are the same object. A missing content layout raises a
 * NullPointerException with its resource name.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

import resources.ViewIds;
import resources.LayoutIds;

public final class MdDialogBaseNoButtonsBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final DialogContentLayout mdContentLayout;

  @NonNull
  public final DialogLayout mdRoot;

  private MdDialogBaseNoButtonsBinding(@NonNull DialogLayout rootView,
      @NonNull DialogContentLayout mdContentLayout, @NonNull DialogLayout mdRoot) {
    this.rootView = rootView;
    this.mdContentLayout = mdContentLayout;
    this.mdRoot = mdRoot;
  }

  @Override
  @NonNull
  public DialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogBaseNoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the longer overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseNoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the DialogLayout root for bind to inspect.
    View root = inflater.inflate(LayoutIds.mdDialogBaseNoButtons, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseNoButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Only the content layout is looked up by id; a null result skips the return below.
      id = ViewIds.mdContentLayout;
      DialogContentLayout mdContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdContentLayout == null) {
        break missingId;
      }

      // The root doubles as mdRoot, so this cast cannot miss and only fails on a wrong type.
      DialogLayout mdRoot = (DialogLayout) rootView;

      // A root of another type throws ClassCastException here rather than reaching the missing-id
      // error.
      return new MdDialogBaseNoButtonsBinding((DialogLayout) rootView, mdContentLayout, mdRoot);
    }
    // The error can only name mdContentLayout, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
