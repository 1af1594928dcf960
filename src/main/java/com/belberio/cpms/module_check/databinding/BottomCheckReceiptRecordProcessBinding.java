/*
 * Typed view holder for the bottom_check_receipt_record_process layout: a ConstraintLayout root
 * with a header, a close icon, a title text and a RecyclerView node list. inflate always inflates
 * without attaching, adds the root to the parent when asked, and passes it to bind. bind looks up
 * the four children in order and stops at the first missing one, throwing a NullPointerException
 * that names its resource.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.R_id;

public final class BottomCheckReceiptRecordProcessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout header;

  public final ImageView ivClose;

  public final RecyclerView nodeLayout;

  public final TextView tvTitle;

  private BottomCheckReceiptRecordProcessBinding(ConstraintLayout rootView,
      ConstraintLayout header, ImageView ivClose,
      RecyclerView nodeLayout, TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivClose = ivClose;
    this.nodeLayout = nodeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomCheckReceiptRecordProcessBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach; no layout params from a parent are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  public static BottomCheckReceiptRecordProcessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means bind gets the inflated root rather than
    // the parent. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.bottom_check_receipt_record_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomCheckReceiptRecordProcessBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, so the
    // message names that view; later lookups are not attempted.
    missingId: {
      id = R_id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R_id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_id.node_layout;
      RecyclerView nodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = R_id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new BottomCheckReceiptRecordProcessBinding((ConstraintLayout) rootView, header,
          ivClose, nodeLayout, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
