/*
 * Wraps one inflated card layout so callers reach its child views through typed fields instead of
 * repeated id lookups. The inflate methods build the view tree and hand its root to bind. bind
 * resolves each required child by id, delegates the media child to its own binding, and returns a
 * holder whose fields never change afterward. If any required child is absent, no holder is built
 * and an exception names the missing resource.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import i7.e_2;
import i7.f_2;

/**
 * Every field is final and set once by the private constructor, so a holder always reflects the
 * view tree it was bound to.
 */
public final class CardResultConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ItemWorkOrderMediaBinding mediaList;

  @NonNull
  public final TextView tvApproveTitle;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelayDate;

  @NonNull
  public final TextView tvDelayDateTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances come only from bind, which has already checked that every argument was found.
   */
  private CardResultConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ItemWorkOrderMediaBinding mediaList,
      @NonNull TextView tvApproveTitle, @NonNull TextView tvAudit, @NonNull TextView tvContent,
      @NonNull TextView tvDelayDate, @NonNull TextView tvDelayDateTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.mediaList = mediaList;
    this.tvApproveTitle = tvApproveTitle;
    this.tvAudit = tvAudit;
    this.tvContent = tvContent;
    this.tvDelayDate = tvDelayDate;
    this.tvDelayDateTitle = tvDelayDateTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardResultConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left unattached and the inflater has no parent from which to
    // generate layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardResultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, and then parent must
    // be non-null.
    View root = inflater.inflate(f_2.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardResultConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that one is
      // reported even if later ones are also missing.
      id = e_2.h0;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = e_2.w2;
      View mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }
      // The nested binding checks the media child's own views and may throw before the remaining
      // views here are looked up.
      ItemWorkOrderMediaBinding binding_mediaList = ItemWorkOrderMediaBinding.bind(mediaList);

      id = e_2.R4;
      TextView tvApproveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTitle == null) {
        break missingId;
      }

      id = e_2.U4;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = e_2.g5;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = e_2.m5;
      TextView tvDelayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDate == null) {
        break missingId;
      }

      id = e_2.n5;
      TextView tvDelayDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDateTitle == null) {
        break missingId;
      }

      id = e_2.g6;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = e_2.Q6;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root fails
      // here with a ClassCastException.
      return new CardResultConfirmBinding((ConstraintLayout) rootView, clCard, binding_mediaList,
          tvApproveTitle, tvAudit, tvContent, tvDelayDate, tvDelayDateTitle, tvStatus, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
