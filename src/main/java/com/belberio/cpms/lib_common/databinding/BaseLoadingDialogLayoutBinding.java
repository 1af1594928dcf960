/*
 * Wraps a loading dialog layout rooted in a ConstraintLayout and exposes its progress bar and
 * title TextView. The inflate overloads hand the new root to bind. bind resolves both children by
 * id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class BaseLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private BaseLoadingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog layout's root, not the parent, and that root
    // is what bind expects. A requested attach then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.base_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progressBar field is filled from the view with id loadingProgressBar. The field name
      // and the id differ, so a rename must change this id and not the field.
      id = ResIds.loadingProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This lookup runs only if the progress bar was found. If both views are absent, the error
      // names loadingProgressBar.
      id = ResIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new BaseLoadingDialogLayoutBinding((ConstraintLayout) rootView, progressBar,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
