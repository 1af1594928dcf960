/*
 * Gives callers typed, non-null references to the views of one finished card so they can fill them
 * without repeated id lookups. Instances come only from the static methods. inflate builds the
 * layout from ResourceIds.obnoRexFinishedCard and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each required child in a fixed order and
 * calls the private constructor only when every one is present; otherwise it throws, naming the
 * first id it could not find. All fields are final, so an instance stays tied to the tree it was
 * bound to.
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

public final class ObnoRexFinishedCardBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndexTag;

  @NonNull
  public final TextView tvDeviceTag;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvIndexTag;

  @NonNull
  public final TextView tvTagErrorCount;

  @NonNull
  public final TextView tvTagScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueErrorCount;

  @NonNull
  public final TextView tvValueScore;

  @NonNull
  public final TextView tvViewObnoRex;

  @NonNull
  public final TextView tvViewWorkOrder;

  @NonNull
  public final View viewDivider;

  private ObnoRexFinishedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndexTag, @NonNull TextView tvDeviceTag, @NonNull TextView tvDeviceValue,
      @NonNull TextView tvIndexTag, @NonNull TextView tvTagErrorCount,
      @NonNull TextView tvTagScore, @NonNull TextView tvTitle, @NonNull TextView tvValueErrorCount,
      @NonNull TextView tvValueScore, @NonNull TextView tvViewObnoRex,
      @NonNull TextView tvViewWorkOrder, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIndexTag = ivIndexTag;
    this.tvDeviceTag = tvDeviceTag;
    this.tvDeviceValue = tvDeviceValue;
    this.tvIndexTag = tvIndexTag;
    this.tvTagErrorCount = tvTagErrorCount;
    this.tvTagScore = tvTagScore;
    this.tvTitle = tvTitle;
    this.tvValueErrorCount = tvValueErrorCount;
    this.tvValueScore = tvValueScore;
    this.tvViewObnoRex = tvViewObnoRex;
    this.tvViewWorkOrder = tvViewWorkOrder;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoRexFinishedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the card's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoRexFinishedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent yet return the
    // card's own root. With true it would return parent, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(ResourceIds.obnoRexFinishedCard, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoRexFinishedCardBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      id = ViewIds.ivIndexTag;
      // A null result ends the search at once, and later ids are never checked. For example, if
      // both tvTitle and viewDivider were absent, the message would name tvTitle, the earlier one.
      ImageView ivIndexTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTag == null) {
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

      id = ViewIds.tvTagErrorCount;
      TextView tvTagErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagErrorCount == null) {
        break missingId;
      }

      id = ViewIds.tvTagScore;
      TextView tvTagScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTagScore == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvValueErrorCount;
      TextView tvValueErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueErrorCount == null) {
        break missingId;
      }

      id = ViewIds.tvValueScore;
      TextView tvValueScore = ViewBindings.findChildViewById(rootView, id);
      if (tvValueScore == null) {
        break missingId;
      }

      id = ViewIds.tvViewObnoRex;
      TextView tvViewObnoRex = ViewBindings.findChildViewById(rootView, id);
      if (tvViewObnoRex == null) {
        break missingId;
      }

      id = ViewIds.tvViewWorkOrder;
      TextView tvViewWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWorkOrder == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all twelve lookups have passed.
      return new ObnoRexFinishedCardBinding((ConstraintLayout) rootView, ivIndexTag, tvDeviceTag,
          tvDeviceValue, tvIndexTag, tvTagErrorCount, tvTagScore, tvTitle, tvValueErrorCount,
          tvValueScore, tvViewObnoRex, tvViewWorkOrder, viewDivider);
    }
    // Converts the numeric id into its resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
