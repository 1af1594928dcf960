/*
 * Binds a task operation layout whose LinearLayout root carries complaint views, a comment group,
 * a MaterialRatingBar and work-order info views including an EditText with title and count labels.
 * inflate creates the tree and passes the root to bind. bind looks up ten children in a fixed
 * order and returns a binding only if all are found. The first absent child stops the search, and
 * its resource name goes into the thrown exception.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LayoutTaskOperationCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are the views found by bind, and each is non-null once the binding exists.
   */
  @NonNull
  public final Button btnComplaint;

  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final TextView complaintContent;

  @NonNull
  public final ConstraintLayout complaintGroup;

  @NonNull
  public final TextView complaintTitle;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LinearLayout workOrderInfo;

  @NonNull
  public final EditText workOrderInfoEdit;

  @NonNull
  public final TextView workOrderInfoTextCount;

  @NonNull
  public final TextView workOrderInfoTitle;

  private LayoutTaskOperationCommonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplaint, @NonNull LinearLayout commentGroup,
      @NonNull TextView complaintContent, @NonNull ConstraintLayout complaintGroup,
      @NonNull TextView complaintTitle, @NonNull MaterialRatingBar ratingBar,
      @NonNull LinearLayout workOrderInfo, @NonNull EditText workOrderInfoEdit,
      @NonNull TextView workOrderInfoTextCount, @NonNull TextView workOrderInfoTitle) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.commentGroup = commentGroup;
    this.complaintContent = complaintContent;
    this.complaintGroup = complaintGroup;
    this.complaintTitle = complaintTitle;
    this.ratingBar = ratingBar;
    this.workOrderInfo = workOrderInfo;
    this.workOrderInfoEdit = workOrderInfoEdit;
    this.workOrderInfoTextCount = workOrderInfoTextCount;
    this.workOrderInfoTitle = workOrderInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskOperationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskOperationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new LinearLayout root instead of parent. The
    // addView below does the attaching when requested.
    View root = inflater.inflate(ResourceIds.layout_task_operation_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskOperationCommonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // Lookups follow the constructor's parameter order, and id is reset before each one. For
    // example, if ratingBar is absent, id still holds ViewIds.ratingBar when the break lands
    // below, and the later views are not searched.
    missingId: {
      id = ViewIds.btn_complaint;
      Button btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = ViewIds.comment_group;
      LinearLayout commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = ViewIds.complaint_content;
      TextView complaintContent = ViewBindings.findChildViewById(rootView, id);
      if (complaintContent == null) {
        break missingId;
      }

      id = ViewIds.complaint_group;
      // Each lookup's type is inferred from its local variable, so a child of another class under
      // the ID makes this assignment throw ClassCastException.
      ConstraintLayout complaintGroup = ViewBindings.findChildViewById(rootView, id);
      if (complaintGroup == null) {
        break missingId;
      }

      id = ViewIds.complaint_title;
      TextView complaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (complaintTitle == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.work_order_info;
      LinearLayout workOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfo == null) {
        break missingId;
      }

      id = ViewIds.work_order_info_edit;
      EditText workOrderInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoEdit == null) {
        break missingId;
      }

      id = ViewIds.work_order_info_text_count;
      TextView workOrderInfoTextCount = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTextCount == null) {
        break missingId;
      }

      id = ViewIds.work_order_info_title;
      TextView workOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutTaskOperationCommonBinding((LinearLayout) rootView, btnComplaint,
          commentGroup, complaintContent, complaintGroup, complaintTitle, ratingBar, workOrderInfo,
          workOrderInfoEdit, workOrderInfoTextCount, workOrderInfoTitle);
    }
    // Gives the full resource name of the missing child, e.g. one ending in
    // id/work_order_info_edit when only the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view throws rather than returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
