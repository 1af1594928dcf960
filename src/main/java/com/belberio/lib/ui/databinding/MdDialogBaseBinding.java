/*
 * Gives typed access to a DialogLayout root and the DialogContentLayout inside it. inflate builds
 * the tree and calls bind. bind requires the content layout by id and exposes the root twice, as
 * rootView and as mdRoot. A missing content layout ends in a NullPointerException naming its
 * resource.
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

public final class MdDialogBaseBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final DialogContentLayout mdContentLayout;

  @NonNull
  public final DialogLayout mdRoot;

  private MdDialogBaseBinding(@NonNull DialogLayout rootView,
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
  public static MdDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the DialogLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(LayoutIds.mdDialogBase, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The content layout is the only child lookup, so this is the only id that can appear in the
      // error.
      id = ViewIds.mdContentLayout;
      DialogContentLayout mdContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdContentLayout == null) {
        break missingId;
      }

      // mdRoot is the root view itself, not a child, so it needs no lookup and cannot be missing.
      DialogLayout mdRoot = (DialogLayout) rootView;

      // If the root is not a DialogLayout, the cast throws ClassCastException.
      return new MdDialogBaseBinding((DialogLayout) rootView, mdContentLayout, mdRoot);
    }
    // Reached only when the content layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
