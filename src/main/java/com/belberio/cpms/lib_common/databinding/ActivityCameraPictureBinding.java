/*
 * Binds the activity_camera_picture layout to final fields: a ConstraintLayout root with a camera
 * PreviewView, close, play and rotation icons, and a flashlight text. Inflation goes through bind,
 * which checks the five children by id in field order and builds the instance only when all are
 * present.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraPictureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivPlay;

  public final ImageView ivRotation;

  public final PreviewView preview;

  public final TextView tvFlashlight;

  private ActivityCameraPictureBinding(ConstraintLayout rootView,
      ImageView ivClose, ImageView ivPlay, ImageView ivRotation,
      PreviewView preview, TextView tvFlashlight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivRotation = ivRotation;
    this.preview = preview;
    this.tvFlashlight = tvFlashlight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false; the returned root is not attached
   * anywhere.
   */
  public static ActivityCameraPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root pick up layout params from it.
    View root = inflater.inflate(LayoutIds.activity_camera_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraPictureBinding bind(View rootView) {
    int id;
    // The five lookups run in turn. The first null breaks out with id naming that view, and only a
    // full pass reaches the constructor.
    missingId: {
      id = ResIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResIds.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ResIds.iv_rotation;
      ImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivRotation == null) {
        break missingId;
      }

      id = ResIds.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ResIds.tv_flashlight;
      TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      return new ActivityCameraPictureBinding((ConstraintLayout) rootView, ivClose, ivPlay,
          ivRotation, preview, tvFlashlight);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
