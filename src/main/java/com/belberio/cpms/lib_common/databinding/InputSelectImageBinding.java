/*
 * Binds the select-image input layout, exposing an ImagePicker and two TextViews under a
 * ConstraintLayout root. inflate creates the views from the layout resource and may attach them to
 * a parent. bind then finds each child by ID in order and returns a holder whose fields cannot
 * change, or throws naming the first missing ID.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.picker.ImagePicker;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class InputSelectImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The view found under this ID must really be an ImagePicker, since the generic lookup result is
   * assigned to this type and a mismatch throws ClassCastException.
   */
  public final ImagePicker imagePicker;

  public final TextView selectImageTitle;

  public final TextView workOrderImagesSubtitle;

  private InputSelectImageBinding(ConstraintLayout rootView, ImagePicker imagePicker,
      TextView selectImageTitle, TextView workOrderImagesSubtitle) {
    this.rootView = rootView;
    this.imagePicker = imagePicker;
    this.selectImageTitle = selectImageTitle;
    this.workOrderImagesSubtitle = workOrderImagesSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InputSelectImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputSelectImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is this layout's own root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.inputSelectImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputSelectImageBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each miss breaks out with id set to the ID just tried. For example, if imagePicker and
    // selectImageTitle are found but workOrderImagesSubtitle is not, the message names
    // workOrderImagesSubtitle's resource name.
    missingId: {
      id = ResIds.imagePicker;
      ImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ResIds.selectImageTitle;
      TextView selectImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectImageTitle == null) {
        break missingId;
      }

      id = ResIds.workOrderImagesSubtitle;
      TextView workOrderImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesSubtitle == null) {
        break missingId;
      }

      return new InputSelectImageBinding((ConstraintLayout) rootView, imagePicker, selectImageTitle, workOrderImagesSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
