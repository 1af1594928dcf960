/*
 * Binds a work order header layout and exposes fourteen looked-up child views plus the root, which
 * is also returned as header. inflate loads the layout and delegates to bind. bind walks the
 * required children in a fixed order, stops at the first one it cannot find and reports that id
 * through a NullPointerException. The first lookup runs before the root is cast, so the order of
 * checks decides which error a malformed layout produces.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class HeaderWorkOrderDetailInfoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class found under this id.
   */
  public final View circle;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  public final ConstraintLayout header;

  public final ImageView ivUrge;

  public final View placeHolder;

  public final ConstraintLayout tagContainer;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTagCreateTime;

  public final TextView tvTagProcessor;

  public final TextView tvTagTerminatedTime;

  public final TextView tvValueCreateTime;

  public final TextView tvValueOverTime;

  public final TextView tvValueProcessor;

  public final TextView tvValueTerminatedTime;

  /**
   * A ConstraintLayout Group found under the root like the other children; bind requires it to
   * exist.
   */
  public final Group viewGroup;

  /**
   * Private, so every instance comes from bind with all fifteen view arguments non-null.
   */
  private HeaderWorkOrderDetailInfoBinding(ConstraintLayout rootView,
      View circle, ConstraintLayout header, ImageView ivUrge,
      View placeHolder, ConstraintLayout tagContainer, TextView tvName,
      TextView tvStatus, TextView tvTagCreateTime,
      TextView tvTagProcessor, TextView tvTagTerminatedTime,
      TextView tvValueCreateTime, TextView tvValueOverTime,
      TextView tvValueProcessor, TextView tvValueTerminatedTime,
      Group viewGroup) {
    this.rootView = rootView;
    this.circle = circle;
    this.header = header;
    this.ivUrge = ivUrge;
    this.placeHolder = placeHolder;
    this.tagContainer = tagContainer;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTagCreateTime = tvTagCreateTime;
    this.tvTagProcessor = tvTagProcessor;
    this.tvTagTerminatedTime = tvTagTerminatedTime;
    this.tvValueCreateTime = tvValueCreateTime;
    this.tvValueOverTime = tvValueOverTime;
    this.tvValueProcessor = tvValueProcessor;
    this.tvValueTerminatedTime = tvValueTerminatedTime;
    this.viewGroup = viewGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderWorkOrderDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand; a null parent is allowed only while
   * attachToParent is false.
   */
  public static HeaderWorkOrderDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.headerWorkOrderDetailInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderWorkOrderDetailInfoBinding bind(View rootView) {
    int id;
    // id tracks the latest lookup, so on break it names the first absent view. For example, with
    // circle and ivUrge present but placeHolder absent, the message is built from
    // ViewIds.placeHolder.
    missingId: {
      // circle is checked before the cast below. A root that is not a ConstraintLayout and also
      // lacks circle therefore yields the missing-view NullPointerException rather than a
      // ClassCastException.
      id = ViewIds.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      ConstraintLayout header = (ConstraintLayout) rootView;

      id = ViewIds.ivUrge;
      ImageView ivUrge = ViewBindings.findChildViewById(rootView, id);
      if (ivUrge == null) {
        break missingId;
      }

      id = ViewIds.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds.tagContainer;
      // findChildViewById is generic, so the target type comes from this variable. A view of
      // another class under this id fails with ClassCastException instead of returning null.
      ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTagCreateTime;
      TextView tvTagCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tvTagProcessor;
      TextView tvTagProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvTagProcessor == null) {
        break missingId;
      }

      id = ViewIds.tvTagTerminatedTime;
      TextView tvTagTerminatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTerminatedTime == null) {
        break missingId;
      }

      id = ViewIds.tvValueCreateTime;
      TextView tvValueCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tvValueOverTime;
      TextView tvValueOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOverTime == null) {
        break missingId;
      }

      id = ViewIds.tvValueProcessor;
      TextView tvValueProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProcessor == null) {
        break missingId;
      }

      id = ViewIds.tvValueTerminatedTime;
      TextView tvValueTerminatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTerminatedTime == null) {
        break missingId;
      }

      id = ViewIds.viewGroup;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // This cast of rootView cannot fail here, because the same cast already succeeded when
      // header was assigned.
      return new HeaderWorkOrderDetailInfoBinding((ConstraintLayout) rootView, circle, header,
          ivUrge, placeHolder, tagContainer, tvName, tvStatus, tvTagCreateTime, tvTagProcessor,
          tvTagTerminatedTime, tvValueCreateTime, tvValueOverTime, tvValueProcessor,
          tvValueTerminatedTime, viewGroup);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException, and
    // that exception propagates in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
