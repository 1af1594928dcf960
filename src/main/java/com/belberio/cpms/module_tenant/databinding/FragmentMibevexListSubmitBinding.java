/*
 * View-binding holder for the Mibevex list submit fragment layout: it gathers the operation text
 * view, date container with its label, date text and icon, a RecyclerView, a PageListWidget, a
 * placeholder container and a title into final fields over a ConstraintLayout root. inflate builds
 * the view tree and passes it to bind, which requires every one of the nine children and throws
 * NullPointerException naming the first absent id.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.page.PageListWidget;

import tenantresources.LayoutIds;
import tenantresources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMibevexListSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btOperation;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivDataIcon;

  @NonNull
  public final PageListWidget list;

  @NonNull
  public final ConstraintLayout placeHolder;

  /**
   * tvDate and tvDateLabel are separate text views; this class only exposes them and sets no text
   * on either.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentMibevexListSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btOperation, @NonNull ConstraintLayout clDate,
      @NonNull RecyclerView itemList, @NonNull ImageView ivDataIcon,
      @NonNull PageListWidget list, @NonNull ConstraintLayout placeHolder,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOperation = btOperation;
    this.clDate = clDate;
    this.itemList = itemList;
    this.ivDataIcon = ivDataIcon;
    this.list = list;
    this.placeHolder = placeHolder;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMibevexListSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMibevexListSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own top view; attaching is a
    // separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentMibevexListSubmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMibevexListSubmitBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    // Children are checked as btOperation, clDate, itemList, ivDataIcon, list, placeHolder,
    // tvDate, tvDateLabel, tvTitle, so a layout missing both tvDate and tvTitle reports tvDate.
    missingId: {
      id = ViewIds.btOperation;
      TextView btOperation = ViewBindings.findChildViewById(rootView, id);
      if (btOperation == null) {
        break missingId;
      }

      id = ViewIds.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.ivDataIcon;
      ImageView ivDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataIcon == null) {
        break missingId;
      }

      id = ViewIds.list;
      PageListWidget list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new FragmentMibevexListSubmitBinding((ConstraintLayout) rootView, btOperation, clDate,
          itemList, ivDataIcon, list, placeHolder, tvDate, tvDateLabel, tvTitle);
    }
    // The message carries the resource name, not the numeric id, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
