/*
 * Gives typed access to a layout rooted in a ConstraintLayout with fifteen named children: header,
 * date and tips containers, a placeholder container, two lists, an icon, an operation button and
 * several TextViews. inflate builds the tree and hands its root to bind. bind resolves every child
 * in one fixed order and either returns a holder with all fields set or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.page.PageListWidget;

import res.LayoutIds;
import res.ViewIds;

public final class ActivityMibevexEditConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivDataIcon;

  @NonNull
  public final PageListWidget list;

  @NonNull
  public final BottomOperationButton operation;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters after rootView follow the same order that bind looks the views up in. That
   * order is alphabetical by field name, from backButton to tvTitle.
   */
  private ActivityMibevexEditConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull TextView cancel, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTips,
      @NonNull RecyclerView itemList, @NonNull ImageView ivDataIcon,
      @NonNull PageListWidget list, @NonNull BottomOperationButton operation,
      @NonNull ConstraintLayout placeHolder, @NonNull TextView title, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvShow, @NonNull TextView tvTitle) {
    // Each field is assigned once. Because bind checks every lookup first, none of them is null
    // after construction.
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.clDate = clDate;
    this.clHeader = clHeader;
    this.clTips = clTips;
    this.itemList = itemList;
    this.ivDataIcon = ivDataIcon;
    this.list = list;
    this.operation = operation;
    this.placeHolder = placeHolder;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMibevexEditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root still has to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMibevexEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is its own ConstraintLayout. When attachToParent
    // is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activityMibevexEditConfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMibevexEditConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run one after another inside this labeled block. The first null breaks out
    // with id still set to that view's id. For example, if ivDataIcon and tvShow are both absent,
    // the lookups stop after itemList succeeds and ivDataIcon fails, so only ivDataIcon is
    // reported and later views are never searched.
    missingId: {
      id = ViewIds.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = ViewIds.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.clTips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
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
      // list and itemList are separate views, a PageListWidget and a RecyclerView, resolved from
      // different ids.
      PageListWidget list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.operation;
      BottomOperationButton operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = ViewIds.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = ViewIds.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityMibevexEditConfirmBinding((ConstraintLayout) rootView, backButton, cancel,
          clDate, clHeader, clTips, itemList, ivDataIcon, list, operation, placeHolder, title,
          tvDate, tvDateLabel, tvShow, tvTitle);
    }
    // Reached only through a break, so id always holds the lookup that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
