/*
 * Holds typed references to a ConstraintLayout form with two ClearEditText inputs, two plain
 * background Views and six TextViews. inflate builds the layout and defers to bind, which looks up
 * each child by id in a fixed order and throws naming the first one that is absent. costGroup is
 * not looked up: it is the root itself, so the costGroup field and getRoot return the same object.
 * The constructor is private, so every field is non-null once a binding exists.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.ClearEditText;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkOrderPayBinding implements ViewBinding {
  /**
   * Same object as costGroup; both are set from the one view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns it from the root, so changing its visibility or padding affects the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout costGroup;

  @NonNull
  public final ClearEditText editCost;

  @NonNull
  public final ClearEditText editCost1;

  /**
   * Typed only as View, so bind applies no cast and a view of any class with this id is accepted.
   */
  @NonNull
  public final View materialBg1;

  @NonNull
  public final View materialBg2;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvTimeFee;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  private ItemWorkOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout costGroup, @NonNull ClearEditText editCost,
      @NonNull ClearEditText editCost1, @NonNull View materialBg1, @NonNull View materialBg2,
      @NonNull TextView tvError, @NonNull TextView tvMaterial, @NonNull TextView tvTimeFee,
      @NonNull TextView tvTotal, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.costGroup = costGroup;
    this.editCost = editCost;
    this.editCost1 = editCost1;
    this.materialBg1 = materialBg1;
    this.materialBg2 = materialBg2;
    this.tvError = tvError;
    this.tvMaterial = tvMaterial;
    this.tvTimeFee = tvTimeFee;
    this.tvTotal = tvTotal;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; layout params declared on the root are then not
    // applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes layout params; attaching happens below. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.itemWorkOrderPay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderPayBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so that after a break the thrown message can name it.
    int id;
    missingId: {
      // The root is cast without any lookup or null check, before the first id is set; a root that
      // is not a ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout costGroup = (ConstraintLayout) rootView;

      id = ViewIds.editCost;
      ClearEditText editCost = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCost == null) {
        break missingId;
      }

      id = ViewIds.editCost1;
      ClearEditText editCost1 = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCost1 == null) {
        break missingId;
      }

      id = ViewIds.materialBg1;
      // No cast is needed because the field type is View; only absence is checked.
      View materialBg1 = ViewBindings.findChildViewById(rootView, id);
      if (materialBg1 == null) {
        break missingId;
      }

      id = ViewIds.materialBg2;
      View materialBg2 = ViewBindings.findChildViewById(rootView, id);
      if (materialBg2 == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.tvMaterial;
      TextView tvMaterial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = ViewIds.tvTimeFee;
      TextView tvTimeFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFee == null) {
        break missingId;
      }

      id = ViewIds.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = ViewIds.tvUnit1;
      TextView tvUnit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = ViewIds.tvUnit2;
      TextView tvUnit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // rootView and costGroup are passed as the same object, which is why two constructor
      // arguments carry one view.
      return new ItemWorkOrderPayBinding((ConstraintLayout) rootView, costGroup, editCost,
          editCost1, materialBg1, materialBg2, tvError, tvMaterial, tvTimeFee, tvTotal, tvUnit1,
          tvUnit2);
    }
    // Reached only via a break, when id already holds the missing view's id; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
