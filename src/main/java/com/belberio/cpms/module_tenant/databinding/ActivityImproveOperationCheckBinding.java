/*
 * Gives typed access to a layout rooted in a ConstraintLayout with seven named children: two
 * ConstraintLayout containers, a commit TextView, an image picker, a reason input and two title
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves the children
 * in a fixed order and stops at the first one not found, throwing a NullPointerException that
 * names that id.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.imagePicker.MixcImagePicker;
import com.belberio.lib.common.view.input.InputTextEdit;

import res.LayoutIds;
import res.ViewIds;

public final class ActivityImproveOperationCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final MixcImagePicker imagePicker;

  @NonNull
  public final InputTextEdit reason;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityImproveOperationCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout clBottom, @NonNull MixcImagePicker imagePicker,
      @NonNull InputTextEdit reason, @NonNull TextView subTitle, @NonNull TextView tvTitle) {
    // Every field is set once here and never reassigned. bind only calls this after each lookup
    // has returned non-null.
    this.rootView = rootView;
    this.attachment = attachment;
    this.btnCommit = btnCommit;
    this.clBottom = clBottom;
    this.imagePicker = imagePicker;
    this.reason = reason;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveOperationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveOperationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is the layout's own ConstraintLayout
    // and not the parent. When attachToParent is true it is added by hand, which needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(LayoutIds.activityImproveOperationCheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveOperationCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: attachment, btnCommit, clBottom, imagePicker, reason, subTitle,
    // tvTitle. A failure breaks out with id still holding the failed view's id. For example, if
    // both clBottom and reason are absent, the loop stops at clBottom, so only clBottom is named
    // and reason is never checked.
    missingId: {
      id = ViewIds.attachment;
      ConstraintLayout attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = ViewIds.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = ViewIds.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.imagePicker;
      MixcImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ViewIds.reason;
      InputTextEdit reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Arguments follow the
      // constructor's order, which matches the lookup order.
      return new ActivityImproveOperationCheckBinding((ConstraintLayout) rootView, attachment,
          btnCommit, clBottom, imagePicker, reason, subTitle, tvTitle);
    }
    // getResourceName turns the failing id into its resource name, so the exception message reads
    // as the id's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
