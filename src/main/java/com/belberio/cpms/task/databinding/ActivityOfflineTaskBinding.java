/*
 * Binds the offline task layout: a switch container holding an IosSwitcher, an image, and
 * subtitle, tips, title and warning text views. Both inflate overloads end in bind. bind finds
 * each of the seven children by id and calls the private constructor only when all are present.
 * getRoot returns the ConstraintLayout root that bind casts, for use as displayed content.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.IosSwitcher;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityOfflineTaskBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerSwitch;

  @NonNull
  public final IosSwitcher iosSwitcher;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Reached only from bind after all seven lookups succeed, so each public field is a non-null
   * view from this root.
   */
  private ActivityOfflineTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSwitch, @NonNull IosSwitcher iosSwitcher,
      @NonNull ImageView ivImg, @NonNull TextView tvSubTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.containerSwitch = containerSwitch;
    this.iosSwitcher = iosSwitcher;
    this.ivImg = ivImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind needs. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(ResourceIds.activityOfflineTask, parent, false);
    // Attaching requires a non-null parent, since addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineTaskBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Children are checked in declaration order. If both iosSwitcher and tvWarning are missing,
      // the exception names iosSwitcher because it fails first.
      id = ViewIds.containerSwitch;
      ConstraintLayout containerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitch == null) {
        break missingId;
      }

      id = ViewIds.iosSwitcher;
      IosSwitcher iosSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iosSwitcher == null) {
        break missingId;
      }

      id = ViewIds.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityOfflineTaskBinding((ConstraintLayout) rootView, containerSwitch,
          iosSwitcher, ivImg, tvSubTitle, tvTips, tvTitle, tvWarning);
    }
    // Turns the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
