/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes twelve of its descendant
 * views as typed final fields. The inflate overloads load ResourceIds.activityTraceInfoCreate and
 * pass the root to bind. bind looks up each required view by ID in a fixed order and builds the
 * instance through the private constructor. Since nothing else can call that constructor, every
 * field is set exactly once, and a missing view stops construction with an exception rather than
 * leaving a field null.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.picker.ImagePicker;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTraceInfoCreateBinding implements ViewBinding {
  /**
   * The inflated root that bind searched to fill all the fields below; it is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton bottomButton;

  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final LinearLayout traceEditor;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final LinearLayout tvTraceInfoTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout workOrderImages;

  @NonNull
  public final TextView workOrderImagesSubtitle;

  @NonNull
  public final TextView workOrderImagesTitle;

  @NonNull
  public final EditText workOrderInfoEdit;

  @NonNull
  public final TextView workOrderInfoTextCount;

  @NonNull
  public final TextView workOrderInfoTitle;

  /**
   * Only stores the references. All null checks and casts happen in bind before this constructor
   * is reached.
   */
  private ActivityTraceInfoCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton bottomButton, @NonNull ImagePicker imagePicker,
      @NonNull LinearLayout traceEditor, @NonNull TextView tvRequired,
      @NonNull LinearLayout tvTraceInfoTitle, @NonNull View viewDivider,
      @NonNull ConstraintLayout workOrderImages, @NonNull TextView workOrderImagesSubtitle,
      @NonNull TextView workOrderImagesTitle, @NonNull EditText workOrderInfoEdit,
      @NonNull TextView workOrderInfoTextCount, @NonNull TextView workOrderInfoTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.imagePicker = imagePicker;
    this.traceEditor = traceEditor;
    this.tvRequired = tvRequired;
    this.tvTraceInfoTitle = tvTraceInfoTitle;
    this.viewDivider = viewDivider;
    this.workOrderImages = workOrderImages;
    this.workOrderImagesSubtitle = workOrderImagesSubtitle;
    this.workOrderImagesTitle = workOrderImagesTitle;
    this.workOrderInfoEdit = workOrderInfoEdit;
    this.workOrderInfoTextCount = workOrderInfoTextCount;
    this.workOrderInfoTitle = workOrderInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceInfoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are ignored and the root is not attached,
    // so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceInfoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false even when attachment is wanted, so that inflate
    // returns the layout's own root instead of parent. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(ResourceIds.activityTraceInfoCreate, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTraceInfoCreateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its value at the moment of a break is still
    // available for the error message.
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out with id
    // still holding that ID. Example: if traceEditor is absent, the first two lookups succeed, id
    // holds ViewIds.traceEditor at the break, and the remaining nine IDs are never searched.
    missingId: {
      id = ViewIds.bottomButton;
      BottomOperationButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = ViewIds.imagePicker;
      ImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ViewIds.traceEditor;
      LinearLayout traceEditor = ViewBindings.findChildViewById(rootView, id);
      if (traceEditor == null) {
        break missingId;
      }

      id = ViewIds.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = ViewIds.tvTraceInfoTitle;
      LinearLayout tvTraceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.workOrderImages;
      ConstraintLayout workOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImages == null) {
        break missingId;
      }

      id = ViewIds.workOrderImagesSubtitle;
      TextView workOrderImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesSubtitle == null) {
        break missingId;
      }

      id = ViewIds.workOrderImagesTitle;
      TextView workOrderImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesTitle == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoEdit;
      EditText workOrderInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoEdit == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoTextCount;
      TextView workOrderInfoTextCount = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTextCount == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoTitle;
      TextView workOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTitle == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned a view. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTraceInfoCreateBinding((ConstraintLayout) rootView, bottomButton,
          imagePicker, traceEditor, tvRequired, tvTraceInfoTitle, viewDivider, workOrderImages,
          workOrderImagesSubtitle, workOrderImagesTitle, workOrderInfoEdit, workOrderInfoTextCount,
          workOrderInfoTitle);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
