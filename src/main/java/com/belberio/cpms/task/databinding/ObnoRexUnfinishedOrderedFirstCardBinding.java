/*
 * Binds the first-card variant of the ordered unfinished layout: thirteen required child views
 * under a ConstraintLayout root. inflate builds ResourceIds.obnoRexUnfinishedOrderedFirstCard and
 * passes the root to bind. bind resolves every child in a fixed order before building the
 * instance. A caller therefore gets either all views or an exception naming the first absent id.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ObnoRexUnfinishedOrderedFirstCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root. It is a different view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivIndexTag;

  @NonNull
  public final View line;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineFooter;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDeviceTag;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvIndexTag;

  @NonNull
  public final TextView tvPointCurrent;

  @NonNull
  public final TextView tvPointOther;

  @NonNull
  public final TextView tvTitle;

  private ObnoRexUnfinishedOrderedFirstCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivIndexTag, @NonNull View line,
      @NonNull View lineEnd, @NonNull View lineFooter, @NonNull View lineHeader,
      @NonNull TextView tvAction, @NonNull TextView tvDeviceTag, @NonNull TextView tvDeviceValue,
      @NonNull TextView tvIndexTag, @NonNull TextView tvPointCurrent,
      @NonNull TextView tvPointOther, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivIndexTag = ivIndexTag;
    this.line = line;
    this.lineEnd = lineEnd;
    this.lineFooter = lineFooter;
    this.lineHeader = lineHeader;
    this.tvAction = tvAction;
    this.tvDeviceTag = tvDeviceTag;
    this.tvDeviceValue = tvDeviceValue;
    this.tvIndexTag = tvIndexTag;
    this.tvPointCurrent = tvPointCurrent;
    this.tvPointOther = tvPointOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoRexUnfinishedOrderedFirstCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoRexUnfinishedOrderedFirstCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so bind receives the card
    // root rather than parent. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(ResourceIds.obnoRexUnfinishedOrderedFirstCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoRexUnfinishedOrderedFirstCardBinding bind(@NonNull View rootView) {
    // After any break this holds the id whose lookup failed, which the throw below turns into a
    // name.
    int id;
    missingId: {
      id = ViewIds.card;
      // The lookup is generic, so the cast to ConstraintLayout happens at this assignment. A view
      // of another type under this id throws ClassCastException here rather than being treated as
      // missing.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.ivIndexTag;
      ImageView ivIndexTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTag == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // line, lineEnd, lineFooter and lineHeader are all typed as View, so each accepts any kind
      // of view with its id.
      id = ViewIds.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = ViewIds.lineFooter;
      View lineFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineFooter == null) {
        break missingId;
      }

      id = ViewIds.lineHeader;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = ViewIds.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceTag;
      TextView tvDeviceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTag == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceValue;
      TextView tvDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = ViewIds.tvIndexTag;
      TextView tvIndexTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTag == null) {
        break missingId;
      }

      id = ViewIds.tvPointCurrent;
      TextView tvPointCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCurrent == null) {
        break missingId;
      }

      id = ViewIds.tvPointOther;
      TextView tvPointOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOther == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned non-null. The root itself must also be a
      // ConstraintLayout for the cast to succeed.
      return new ObnoRexUnfinishedOrderedFirstCardBinding((ConstraintLayout) rootView, card,
          ivIndexTag, line, lineEnd, lineFooter, lineHeader, tvAction, tvDeviceTag, tvDeviceValue,
          tvIndexTag, tvPointCurrent, tvPointOther, tvTitle);
    }
    // For example, a layout that lacks tvPointOther but holds every earlier view fails here with
    // tvPointOther's resource name, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
