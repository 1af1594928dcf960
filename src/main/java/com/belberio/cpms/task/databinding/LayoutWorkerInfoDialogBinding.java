/*
 * Binds the views of the worker-info dialog layout to typed final fields, so callers reach each
 * child without repeated lookups. Either inflate overload builds the tree from
 * ResourceIds.layout_worker_info_dialog and passes it to bind. Callers that already hold an
 * inflated tree can call bind directly. bind resolves all twenty-one children by ID in a fixed
 * order and calls the private constructor only after every lookup has succeeded. Each field is set
 * once, so an instance always reflects the single tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class LayoutWorkerInfoDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting the passed view, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardLeft;

  @NonNull
  public final ImageView ivCardRight;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivPhone;

  /**
   * This class only locates the RecyclerView and sets no adapter on it, so the caller must attach
   * one before it shows any items.
   */
  @NonNull
  public final RecyclerView rvHomework;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardImageTips;

  @NonNull
  public final TextView tvCardTips;

  /**
   * Held as an ImageView although the name starts with tv. The lookup in bind assigns it to
   * ImageView, so the element under ViewIds.tv_close must be an ImageView or one of its
   * subclasses, or a ClassCastException is thrown.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvFirstKey;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue2;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null views
   * found in the same tree. Arguments follow the field declaration order.
   */
  private LayoutWorkerInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clFirst, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardLeft, @NonNull ImageView ivCardRight,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivPhone,
      @NonNull RecyclerView rvHomework, @NonNull TextView tvCard,
      @NonNull TextView tvCardImageTips, @NonNull TextView tvCardTips, @NonNull ImageView tvClose,
      @NonNull TextView tvFirstKey, @NonNull TextView tvFirstValue, @NonNull TextView tvKey2,
      @NonNull TextView tvName, @NonNull TextView tvOtherTips, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvTitle, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.clFirst = clFirst;
    this.ivCard = ivCard;
    this.ivCardLeft = ivCardLeft;
    this.ivCardRight = ivCardRight;
    this.ivHeadImage = ivHeadImage;
    this.ivPhone = ivPhone;
    this.rvHomework = rvHomework;
    this.tvCard = tvCard;
    this.tvCardImageTips = tvCardImageTips;
    this.tvCardTips = tvCardTips;
    this.tvClose = tvClose;
    this.tvFirstKey = tvFirstKey;
    this.tvFirstValue = tvFirstValue;
    this.tvKey2 = tvKey2;
    this.tvName = tvName;
    this.tvOtherTips = tvOtherTips;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitle = tvTitle;
    this.tvValue2 = tvValue2;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to ConstraintLayout, which satisfies
   * the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes. Use the
   * three-argument form with a parent when those layout params matter.
   */
  @NonNull
  public static LayoutWorkerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly. With false, a given parent still supplies layout params, but the view is not added
   * to it.
   */
  @NonNull
  public static LayoutWorkerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent. Attaching is done by hand below, which keeps bind working on the inflated tree
    // itself.
    View root = inflater.inflate(ResourceIds.layout_worker_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. It either returns a fully populated binding or throws, and
   * never returns a partial one.
   */
  @NonNull
  public static LayoutWorkerInfoDialogBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // Each step stores the ID in id before searching, so a break leaves the labeled block with id
    // holding the ID that failed. Example: if cl2 and cl_first are found but iv_card is absent,
    // the break fires with id equal to ViewIds.iv_card, and the message names that resource.
    missingId: {
      id = ViewIds.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = ViewIds.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = ViewIds.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = ViewIds.iv_card_left;
      ImageView ivCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft == null) {
        break missingId;
      }

      id = ViewIds.iv_card_right;
      ImageView ivCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRight == null) {
        break missingId;
      }

      id = ViewIds.iv_head_image;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = ViewIds.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = ViewIds.rv_homework;
      RecyclerView rvHomework = ViewBindings.findChildViewById(rootView, id);
      if (rvHomework == null) {
        break missingId;
      }

      id = ViewIds.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = ViewIds.tv_card_imageTips;
      TextView tvCardImageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCardImageTips == null) {
        break missingId;
      }

      id = ViewIds.tv_card_tips;
      TextView tvCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips == null) {
        break missingId;
      }

      id = ViewIds.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ViewIds.tv_first_key;
      TextView tvFirstKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstKey == null) {
        break missingId;
      }

      id = ViewIds.tv_first_value;
      TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = ViewIds.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_other_tips;
      TextView tvOtherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTips == null) {
        break missingId;
      }

      id = ViewIds.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // passed view is not a ConstraintLayout, even though all its children were found.
      return new LayoutWorkerInfoDialogBinding((ConstraintLayout) rootView, cl2, clFirst, ivCard,
          ivCardLeft, ivCardRight, ivHeadImage, ivPhone, rvHomework, tvCard, tvCardImageTips,
          tvCardTips, tvClose, tvFirstKey, tvFirstValue, tvKey2, tvName, tvOtherTips, tvPhone,
          tvPhoneTips, tvTitle, tvValue2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
