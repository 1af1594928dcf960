/*
 * Binds the activity_task_operation_visit layout to ten typed child views under a ConstraintLayout
 * root. These are a bottom button, an error notice, a rating bar with its star row and result
 * text, a TagList, and a work-order info block with an edit field, text count and title. inflate
 * creates the view tree, and bind checks each id in turn, so a returned instance always has every
 * field set. All fields are final, so the holder does not change once built.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.TagList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ActivityTaskOperationVisitBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, narrowing the View return type of the ViewBinding
   * interface method.
   */
  private final ConstraintLayout rootView;

  public final BottomOperationButton bottomButton;

  public final TextView errorNotice;

  public final MaterialRatingBar ratingBar;

  public final LinearLayout ratingStar;

  public final TagList tagList;

  public final TextView tvRatingResult;

  public final LinearLayout workOrderInfo;

  public final EditText workOrderInfoEdit;

  public final TextView workOrderInfoTextCount;

  public final TextView workOrderInfoTitle;

  private ActivityTaskOperationVisitBinding(ConstraintLayout rootView,
      BottomOperationButton bottomButton, TextView errorNotice,
      MaterialRatingBar ratingBar, LinearLayout ratingStar,
      TagList tagList, TextView tvRatingResult,
      LinearLayout workOrderInfo, EditText workOrderInfoEdit,
      TextView workOrderInfoTextCount, TextView workOrderInfoTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.errorNotice = errorNotice;
    this.ratingBar = ratingBar;
    this.ratingStar = ratingStar;
    this.tagList = tagList;
    this.tvRatingResult = tvRatingResult;
    this.workOrderInfo = workOrderInfo;
    this.workOrderInfoEdit = workOrderInfoEdit;
    this.workOrderInfoTextCount = workOrderInfoTextCount;
    this.workOrderInfoTitle = workOrderInfoTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the null parent is never
   * dereferenced.
   */
  public static ActivityTaskOperationVisitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskOperationVisitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. bind
    // needs that view, because it casts it to ConstraintLayout.
    View root = inflater.inflate(ResourceIds.activity_task_operation_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskOperationVisitBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id pointing at the view that
      // was not found. For example, if only rating_star is absent, bottom_button, error_notice and
      // rating_bar pass and the message names rating_star.
      id = ViewIds.bottom_button;
      BottomOperationButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = ViewIds.error_notice;
      TextView errorNotice = ViewBindings.findChildViewById(rootView, id);
      if (errorNotice == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.rating_star;
      LinearLayout ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = ViewIds.tag_list;
      TagList tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = ViewIds.tv_rating_result;
      TextView tvRatingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingResult == null) {
        break missingId;
      }

      id = ViewIds.work_order_info;
      LinearLayout workOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfo == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to EditText on assignment. A view of
      // another class under this id fails here with ClassCastException.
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

      // Argument order must match the private constructor exactly. Several parameters share the
      // TextView and LinearLayout types, so a swap would still compile.
      return new ActivityTaskOperationVisitBinding((ConstraintLayout) rootView, bottomButton,
          errorNotice, ratingBar, ratingStar, tagList, tvRatingResult, workOrderInfo,
          workOrderInfoEdit, workOrderInfoTextCount, workOrderInfoTitle);
    }
    // Reached only through a break. The thrown NullPointerException carries the resource name, not
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
