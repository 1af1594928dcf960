/*
 * Holds typed references to the views of the activity_camera layout under a ConstraintLayout root:
 * a camera PreviewView, a RecordingVideoButton, cancel, close, confirm and play icons, a time text
 * and a dot view. Both inflate overloads inflate the layout detached and attach it to the parent
 * only on request. They then hand the root to bind, which resolves each child by id in a fixed
 * order and fails on the first one that is absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.picker.RecordingVideoButton;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCancel;

  public final ImageView ivClose;

  public final ImageView ivOk;

  public final ImageView ivPlay;

  public final PreviewView preview;

  public final RecordingVideoButton recordingButton;

  public final TextView tvTime;

  public final View vDot;

  private ActivityCameraBinding(ConstraintLayout rootView, ImageView ivCancel,
      ImageView ivClose, ImageView ivOk, ImageView ivPlay,
      PreviewView preview, RecordingVideoButton recordingButton,
      TextView tvTime, View vDot) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.ivPlay = ivPlay;
    this.preview = preview;
    this.recordingButton = recordingButton;
    this.tvTime = tvTime;
    this.vDot = vDot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the inflated root, not the parent,
    // as the value passed to bind.
    View root = inflater.inflate(LayoutIds.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view's id. For example, if iv_ok is absent, ivCancel and ivClose are found, the
    // third lookup returns null, and the exception names iv_ok.
    missingId: {
      id = ResIds.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ResIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResIds.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = ResIds.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ResIds.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ResIds.recording_button;
      RecordingVideoButton recordingButton = ViewBindings.findChildViewById(rootView, id);
      if (recordingButton == null) {
        break missingId;
      }

      id = ResIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResIds.v_dot;
      // vDot is typed as plain View, so a view of any type under v_dot satisfies this check.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCameraBinding((ConstraintLayout) rootView, ivCancel, ivClose, ivOk, ivPlay,
          preview, recordingButton, tvTime, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
