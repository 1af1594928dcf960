/*
 * Binds the filter tag manager layout to typed fields, so callers can reach its header, divider,
 * list, toolbar and text views without looking each one up. Both inflate overloads end in bind.
 * bind resolves every required child by id and only then calls the private constructor, so an
 * instance exists only when all ten views were found. The root must be a ConstraintLayout because
 * bind casts it. getRoot returns that same root, for example to set as content or to add to a
 * container.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.StatusView;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityFilterTagManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView toolbar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned non-null, so each public field holds a view
   * from the same root.
   */
  private ActivityFilterTagManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout header, @NonNull RecyclerView recyclerView,
      @NonNull StatusView toolbar, @NonNull TextView tvCardTitle, @NonNull TextView tvClose,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCardTitle = tvCardTitle;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // attaches it, for instance as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies
    // layout params, and the returned view stays the layout's own root instead of the parent,
    // which bind needs.
    View root = inflater.inflate(ResourceIds.activityFilterTagManager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTagManagerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      StatusView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ViewIds.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // such as a root from another layout.
      return new ActivityFilterTagManagerBinding((ConstraintLayout) rootView, divider, header,
          recyclerView, toolbar, tvCardTitle, tvClose, tvOk, tvTips, tvTitle);
    }
    // Converts the failing id into its full resource name for the message. If both tvOk and tvTips
    // are missing, tvOk is checked first, so only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
