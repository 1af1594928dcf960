/*
 * Gives typed access to a FrameLayout holding a TextInputLayout and a TextInputEditText. inflate
 * builds the tree and calls bind. bind finds the input layout and then the edit text by id and
 * returns the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.ViewIds;
import resources.LayoutIds;

public final class MdDialogStubInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout mdInputLayout;

  @NonNull
  public final TextInputEditText mdInputMessage;

  private MdDialogStubInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout mdInputLayout, @NonNull TextInputEditText mdInputMessage) {
    this.rootView = rootView;
    this.mdInputLayout = mdInputLayout;
    this.mdInputMessage = mdInputMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the FrameLayout root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the value passed on is this layout's FrameLayout root.
    View root = inflater.inflate(LayoutIds.mdDialogStubInput, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogStubInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The input layout is checked first. If it and the edit text are both missing, the error
      // names mdInputLayout.
      id = ViewIds.mdInputLayout;
      TextInputLayout mdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdInputLayout == null) {
        break missingId;
      }

      // Only reached once the layout exists, and id now holds the edit text's id for a failure
      // here.
      id = ViewIds.mdInputMessage;
      TextInputEditText mdInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (mdInputMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MdDialogStubInputBinding((FrameLayout) rootView, mdInputLayout, mdInputMessage);
    }
    // Converts whichever id failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
