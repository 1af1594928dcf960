/*
 * Binds a message list card whose root ConstraintLayout holds the ivRing ImageView and the
 * noticeList RecyclerView. The root itself also fills clAnnouncement, so getRoot and that field
 * return the same view. Inflation never attaches through the inflater; instead the root is handed
 * to bind, which resolves the two children and fails with a NullPointerException naming the first
 * missing id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class CardMessageListViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final RecyclerView noticeList;

  private CardMessageListViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnnouncement, @NonNull ImageView ivRing,
      @NonNull RecyclerView noticeList) {
    this.rootView = rootView;
    this.clAnnouncement = clAnnouncement;
    this.ivRing = ivRing;
    this.noticeList = noticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMessageListViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMessageListViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card root is returned. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.CARD_MESSAGE_LIST_VIEW_MODEL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMessageListViewModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for clAnnouncement because it is the root. The cast throws
      // ClassCastException if the root is another type, before any child is searched.
      ConstraintLayout clAnnouncement = (ConstraintLayout) rootView;

      // Checked in the order ivRing then noticeList, so if both are missing only ivRing's name
      // appears in the exception.
      id = ViewIds.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = ViewIds.noticeList;
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      return new CardMessageListViewModelBinding((ConstraintLayout) rootView, clAnnouncement,
          ivRing, noticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
