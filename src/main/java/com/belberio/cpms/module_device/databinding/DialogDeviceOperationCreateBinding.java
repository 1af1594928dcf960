/*
 * Holds typed references to the eleven views of the dialog_device_operation_create layout under a
 * RelativeLayout root, including an EditText, a Button, an ImagePicker and the layouts that group
 * them. inflate builds the layout without attaching it and passes the root to bind. bind looks up
 * the views in a fixed order and either builds the binding with all of them or throws, naming the
 * first id it could not resolve. The binding holds no state beyond these final fields, so callers
 * set listeners and text on the fields directly.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.picker.ImagePicker;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class DialogDeviceOperationCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText deviceOperationEdit;

  @NonNull
  public final TextView deviceOperationTextCount;

  @NonNull
  public final RelativeLayout header;

  /**
   * The lookup result is assigned to an ImagePicker, so the view at image_picker must be of that
   * class or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final LinearLayout operationContent;

  @NonNull
  public final ConstraintLayout operationImages;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView workOrderImagesSubtitle;

  @NonNull
  public final TextView workOrderImagesTitle;

  @NonNull
  public final TextView workOrderInfoTitle;

  private DialogDeviceOperationCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText deviceOperationEdit,
      @NonNull TextView deviceOperationTextCount, @NonNull RelativeLayout header,
      @NonNull ImagePicker imagePicker, @NonNull LinearLayout operationContent,
      @NonNull ConstraintLayout operationImages, @NonNull TextView tvCancel,
      @NonNull TextView workOrderImagesSubtitle, @NonNull TextView workOrderImagesTitle,
      @NonNull TextView workOrderInfoTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.deviceOperationEdit = deviceOperationEdit;
    this.deviceOperationTextCount = deviceOperationTextCount;
    this.header = header;
    this.imagePicker = imagePicker;
    this.operationContent = operationContent;
    this.operationImages = operationImages;
    this.tvCancel = tvCancel;
    this.workOrderImagesSubtitle = workOrderImagesSubtitle;
    this.workOrderImagesTitle = workOrderImagesTitle;
    this.workOrderInfoTitle = workOrderInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceOperationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceOperationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns this layout's root rather than
    // parent. The root is added afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_device_operation_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceOperationCreateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so when a lookup returns null the break leaves the
    // missing id behind for the message below. Lookups stop at the first miss, so when several
    // views are absent only the earliest in this order is reported.
    missingId: {
      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if btn_submit resolves but device_operation_edit does not, this check breaks out
      // and the thrown message carries device_operation_edit's resource name.
      id = ViewIds.device_operation_edit;
      EditText deviceOperationEdit = ViewBindings.findChildViewById(rootView, id);
      if (deviceOperationEdit == null) {
        break missingId;
      }

      id = ViewIds.device_operation_text_count;
      TextView deviceOperationTextCount = ViewBindings.findChildViewById(rootView, id);
      if (deviceOperationTextCount == null) {
        break missingId;
      }

      id = ViewIds.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.image_picker;
      ImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ViewIds.operation_content;
      LinearLayout operationContent = ViewBindings.findChildViewById(rootView, id);
      if (operationContent == null) {
        break missingId;
      }

      id = ViewIds.operation_images;
      ConstraintLayout operationImages = ViewBindings.findChildViewById(rootView, id);
      if (operationImages == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.work_order_images_subtitle;
      TextView workOrderImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesSubtitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_images_title;
      TextView workOrderImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesTitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_info_title;
      TextView workOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Every argument here has passed
      // its null check, which keeps the @NonNull fields non-null.
      return new DialogDeviceOperationCreateBinding((RelativeLayout) rootView, btnSubmit,
          deviceOperationEdit, deviceOperationTextCount, header, imagePicker, operationContent,
          operationImages, tvCancel, workOrderImagesSubtitle, workOrderImagesTitle,
          workOrderInfoTitle);
    }
    // getResourceName converts the numeric id into its full resource name for the message; it
    // throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
