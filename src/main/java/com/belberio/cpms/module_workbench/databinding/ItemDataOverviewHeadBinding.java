/*
 * Gives typed access to the views of a header layout whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout and then call bind, and callers that already hold an
 * inflated root call bind directly. bind looks up fourteen children by id and passes them to the
 * private constructor. If any child is absent it throws instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.SegmentedPicker;
import com.belberio.lib.common.view.StatusTextView;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ItemDataOverviewHeadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * SegmentedPicker comes from the shared view library. bind assigns the looked-up view to a local
   * of this type, so another view type under this id fails with ClassCastException there.
   */
  @NonNull
  public final SegmentedPicker dateSegmentView;

  @NonNull
  public final StatusTextView tvAll;

  @NonNull
  public final StatusTextView tvAllGroup;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddleCount;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightCount;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private ItemDataOverviewHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clData,
      @NonNull SegmentedPicker dateSegmentView, @NonNull StatusTextView tvAll,
      @NonNull StatusTextView tvAllGroup, @NonNull TextView tvDateTips, @NonNull TextView tvLeft,
      @NonNull TextView tvLeftCount, @NonNull TextView tvMiddle, @NonNull TextView tvMiddleCount,
      @NonNull TextView tvOvertime, @NonNull TextView tvRankTitle, @NonNull TextView tvRight,
      @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clData = clData;
    this.dateSegmentView = dateSegmentView;
    this.tvAll = tvAll;
    this.tvAllGroup = tvAllGroup;
    this.tvDateTips = tvDateTips;
    this.tvLeft = tvLeft;
    this.tvLeftCount = tvLeftCount;
    this.tvMiddle = tvMiddle;
    this.tvMiddleCount = tvMiddleCount;
    this.tvOvertime = tvOvertime;
    this.tvRankTitle = tvRankTitle;
    this.tvRight = tvRight;
    this.tvRightCount = tvRightCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOverviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching. The root therefore
    // gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOverviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies layout params. Adding the
    // view is left to the branch below.
    View root = inflater.inflate(LayoutIds.itemDataOverviewHead, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOverviewHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block gives a single exit. Each failed lookup breaks out with id still holding
    // the id that failed. Only a full pass reaches the return inside the block.
    missingId: {
      id = ViewIds.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = ViewIds.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = ViewIds.date_segment_view;
      SegmentedPicker dateSegmentView = ViewBindings.findChildViewById(rootView, id);
      if (dateSegmentView == null) {
        break missingId;
      }

      id = ViewIds.tvAll;
      StatusTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = ViewIds.tvAllGroup;
      StatusTextView tvAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGroup == null) {
        break missingId;
      }

      id = ViewIds.tvDateTips;
      TextView tvDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTips == null) {
        break missingId;
      }

      id = ViewIds.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = ViewIds.tvLeftCount;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = ViewIds.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = ViewIds.tvMiddleCount;
      TextView tvMiddleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCount == null) {
        break missingId;
      }

      id = ViewIds.tvOvertime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = ViewIds.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = ViewIds.tvRightCount;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded. If the root view is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new ItemDataOverviewHeadBinding((ConstraintLayout) rootView, clAll, clData,
          dateSegmentView, tvAll, tvAllGroup, tvDateTips, tvLeft, tvLeftCount, tvMiddle,
          tvMiddleCount, tvOvertime, tvRankTitle, tvRight, tvRightCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare integer. Because lookups stop at the first failure, a
    // layout missing both tvLeft and tvRight reports only tvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind, and from there out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
