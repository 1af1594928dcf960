/*
 * Binds the card_attachment_info layout, a RelativeLayout root with a RecyclerView list and a
 * title TextView, to final fields. inflate expands the layout and hands its root to bind. bind
 * looks up both children by id and throws NullPointerException naming whichever is absent first,
 * so no partial binding is returned.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class CardAttachmentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlAttachmentList;

  @NonNull
  public final TextView tvTitle;

  private CardAttachmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlAttachmentList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlAttachmentList = rlAttachmentList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAttachmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAttachmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.card_attachment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAttachmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // rl_attachment_list is searched before tv_title. If both are absent the exception names the
    // list, because id still holds the list's value when the block is left.
    missingId: {
      id = ViewIds.rl_attachment_list;
      RecyclerView rlAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachmentList == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardAttachmentInfoBinding((RelativeLayout) rootView, rlAttachmentList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
