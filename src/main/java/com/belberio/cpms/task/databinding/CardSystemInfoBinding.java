/*
 * Gives typed access to the system-information card, a RelativeLayout with a title, four
 * label/value TextView pairs and one ImageView. inflate creates the layout and attaches it only
 * when asked. bind then locates all ten children and returns the binding only if each was found.
 * Otherwise it throws a NullPointerException that names the first missing resource.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSystemInfoBinding implements ViewBinding {
  /**
   * Root stored privately and returned by getRoot as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * The only child that is not a TextView; its lookup casts to ImageView, so a TextView under this
   * ID would fail that cast.
   */
  public final ImageView imgCopyId;

  public final TextView tvTagAreaType;

  public final TextView tvTagHandler;

  public final TextView tvTagWorkOrderCreate;

  public final TextView tvTagWorkOrderNo;

  public final TextView tvTitle;

  public final TextView tvValueAreaType;

  public final TextView tvValueHandler;

  public final TextView tvValueWorkOrderCreate;

  public final TextView tvValueWorkOrderNo;

  /**
   * Only bind calls this, once all ten lookups are non-null.
   */
  private CardSystemInfoBinding(RelativeLayout rootView, ImageView imgCopyId,
      TextView tvTagAreaType, TextView tvTagHandler,
      TextView tvTagWorkOrderCreate, TextView tvTagWorkOrderNo,
      TextView tvTitle, TextView tvValueAreaType,
      TextView tvValueHandler, TextView tvValueWorkOrderCreate,
      TextView tvValueWorkOrderNo) {
    this.rootView = rootView;
    this.imgCopyId = imgCopyId;
    this.tvTagAreaType = tvTagAreaType;
    this.tvTagHandler = tvTagHandler;
    this.tvTagWorkOrderCreate = tvTagWorkOrderCreate;
    this.tvTagWorkOrderNo = tvTagWorkOrderNo;
    this.tvTitle = tvTitle;
    this.tvValueAreaType = tvValueAreaType;
    this.tvValueHandler = tvValueHandler;
    this.tvValueWorkOrderCreate = tvValueWorkOrderCreate;
    this.tvValueWorkOrderNo = tvValueWorkOrderNo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CardSystemInfoBinding inflate(LayoutInflater inflater) {
    // Detached variant: no parent is passed and nothing is added.
    return inflate(inflater, null, false);
  }

  public static CardSystemInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card root itself, which bind expects.
    View root = inflater.inflate(ResourceIds.card_system_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardSystemInfoBinding bind(View rootView) {
    int id;
    // Lookups run in field order, so if both imgCopyId and tvTitle were absent, only imgCopyId's
    // name would appear in the message.
    missingId: {
      id = ViewIds.imgCopyId;
      ImageView imgCopyId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopyId == null) {
        break missingId;
      }

      id = ViewIds.tvTagAreaType;
      TextView tvTagAreaType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagAreaType == null) {
        break missingId;
      }

      id = ViewIds.tvTagHandler;
      TextView tvTagHandler = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagHandler == null) {
        break missingId;
      }

      id = ViewIds.tvTagWorkOrderCreate;
      TextView tvTagWorkOrderCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagWorkOrderCreate == null) {
        break missingId;
      }

      id = ViewIds.tvTagWorkOrderNo;
      TextView tvTagWorkOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagWorkOrderNo == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvValueAreaType;
      TextView tvValueAreaType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueAreaType == null) {
        break missingId;
      }

      id = ViewIds.tvValueHandler;
      TextView tvValueHandler = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueHandler == null) {
        break missingId;
      }

      id = ViewIds.tvValueWorkOrderCreate;
      TextView tvValueWorkOrderCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueWorkOrderCreate == null) {
        break missingId;
      }

      id = ViewIds.tvValueWorkOrderNo;
      TextView tvValueWorkOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueWorkOrderNo == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout.
      return new CardSystemInfoBinding((RelativeLayout) rootView, imgCopyId, tvTagAreaType,
          tvTagHandler, tvTagWorkOrderCreate, tvTagWorkOrderNo, tvTitle, tvValueAreaType,
          tvValueHandler, tvValueWorkOrderCreate, tvValueWorkOrderNo);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
