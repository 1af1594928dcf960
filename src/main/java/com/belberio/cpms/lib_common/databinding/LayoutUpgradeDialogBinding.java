/*
 * Binds a layout with nine required views under a ConstraintLayout root: an ImageButton, a Button,
 * a nested ConstraintLayout, four TextViews, an ImageView and a ProgressBar. The inflate overloads
 * create the tree and pass its root to bind. bind tries each id in a fixed order and returns a
 * binding only if every lookup succeeds. A failed lookup jumps out of the labeled block with id
 * still set to that view, and the code after it throws a NullPointerException carrying the
 * resource name.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnUpgrade;

  /**
   * Found by lookup among the root's descendants, so it is a different view from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  private LayoutUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnUpgrade, @NonNull ConstraintLayout clBg,
      @NonNull TextView debugText, @NonNull ImageView ivTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView textContent, @NonNull TextView textTitle, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.clBg = clBg;
    this.debugText = debugText;
    this.ivTitle = ivTitle;
    this.progressBar = progressBar;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater so that the root, not the parent, is what gets
    // returned and bound; addView does the attaching.
    View root = inflater.inflate(LayoutIds.layoutUpgradeDialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: btnClose, btnUpgrade, clBg, debugText, ivTitle, progressBar, textContent,
      // textTitle, textVersion. With textTitle and textVersion both gone, the exception names
      // textTitle only, and textVersion is reported only once textTitle is found.
      id = ResIds.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResIds.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = ResIds.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = ResIds.debugText;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = ResIds.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = ResIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResIds.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = ResIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ResIds.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is some other type.
      return new LayoutUpgradeDialogBinding((ConstraintLayout) rootView, btnClose, btnUpgrade,
          clBg, debugText, ivTitle, progressBar, textContent, textTitle, textVersion);
    }
    // getResourceName returns the full package:type/entry name of the id, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
