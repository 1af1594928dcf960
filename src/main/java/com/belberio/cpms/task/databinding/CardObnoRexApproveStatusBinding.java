/*
 * Wraps one inflated approval-status card layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads create the layout detached,
 * optionally add it to the parent, then pass the root to bind. bind is the one place views are
 * located and checked. It resolves every child in a fixed order, fails on the first one that is
 * absent by naming that ID's resource, and wraps the included media block in its own
 * ItemWorkOrderMediaBinding. Once built, an instance only holds references and keeps no other
 * state.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.BottomOperationSmallButton;
import com.belberio.lib.common.view.EllipsizeTextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardObnoRexApproveStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout approveProgress;

  public final BottomOperationSmallButton btnGroup;

  public final ConstraintLayout clCard;

  public final View line;

  /**
   * Holds a nested binding rather than a view, so the children of the included media block are
   * reached through that object's own fields.
   */
  public final ItemWorkOrderMediaBinding mediaList;

  public final TextView statusTitle;

  public final TextView tvApproveEnd;

  public final EllipsizeTextView tvApproveTitle;

  public final TextView tvAssociateException;

  public final TextView tvAudit;

  public final TextView tvContent;

  public final TextView tvDelayDate;

  public final TextView tvDelayDateTitle;

  public final TextView tvStatus;

  public final View vApproveEnd;

  public final View vApproveLine;

  public final View vApproveStart;

  /**
   * Private so that every instance comes out of bind, which has already checked that each argument
   * is non-null.
   */
  private CardObnoRexApproveStatusBinding(ConstraintLayout rootView,
      ConstraintLayout approveProgress, BottomOperationSmallButton btnGroup,
      ConstraintLayout clCard, View line,
      ItemWorkOrderMediaBinding mediaList, TextView statusTitle,
      TextView tvApproveEnd, EllipsizeTextView tvApproveTitle,
      TextView tvAssociateException, TextView tvAudit, TextView tvContent,
      TextView tvDelayDate, TextView tvDelayDateTitle, TextView tvStatus,
      View vApproveEnd, View vApproveLine, View vApproveStart) {
    this.rootView = rootView;
    this.approveProgress = approveProgress;
    this.btnGroup = btnGroup;
    this.clCard = clCard;
    this.line = line;
    this.mediaList = mediaList;
    this.statusTitle = statusTitle;
    this.tvApproveEnd = tvApproveEnd;
    this.tvApproveTitle = tvApproveTitle;
    this.tvAssociateException = tvAssociateException;
    this.tvAudit = tvAudit;
    this.tvContent = tvContent;
    this.tvDelayDate = tvDelayDate;
    this.tvDelayDateTitle = tvDelayDateTitle;
    this.tvStatus = tvStatus;
    this.vApproveEnd = vApproveEnd;
    this.vApproveLine = vApproveLine;
    this.vApproveStart = vApproveStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardObnoRexApproveStatusBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no LayoutParams from a parent and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  public static CardObnoRexApproveStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(ResourceIds.card_plan_job_approve_status, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a parent must be supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardObnoRexApproveStatusBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block and falls through to the exception
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = ViewIds.approveProgress;
      // findChildViewById searches the views beneath rootView. The cast throws ClassCastException
      // if a view with this ID exists but has another type.
      ConstraintLayout approveProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (approveProgress == null) {
        break missingId;
      }

      id = ViewIds.btnGroup;
      BottomOperationSmallButton btnGroup = (BottomOperationSmallButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.clCard;
      ConstraintLayout clCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.mediaList;
      View mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }
      // Binding the included layout here means a missing child inside the media block fails with
      // that binding's own exception, before the later views of this card are checked.
      ItemWorkOrderMediaBinding binding_mediaList = ItemWorkOrderMediaBinding.bind(mediaList);

      id = ViewIds.status_title;
      TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = ViewIds.tvApproveEnd;
      TextView tvApproveEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApproveEnd == null) {
        break missingId;
      }

      id = ViewIds.tvApproveTitle;
      EllipsizeTextView tvApproveTitle = (EllipsizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTitle == null) {
        break missingId;
      }

      id = ViewIds.tvAssociateException;
      TextView tvAssociateException = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssociateException == null) {
        break missingId;
      }

      id = ViewIds.tvAudit;
      TextView tvAudit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvDelayDate;
      TextView tvDelayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDate == null) {
        break missingId;
      }

      id = ViewIds.tvDelayDateTitle;
      TextView tvDelayDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDateTitle == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.vApproveEnd;
      View vApproveEnd = ViewBindings.findChildViewById(rootView, id);
      if (vApproveEnd == null) {
        break missingId;
      }

      id = ViewIds.vApproveLine;
      View vApproveLine = ViewBindings.findChildViewById(rootView, id);
      if (vApproveLine == null) {
        break missingId;
      }

      id = ViewIds.vApproveStart;
      View vApproveStart = ViewBindings.findChildViewById(rootView, id);
      if (vApproveStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CardObnoRexApproveStatusBinding((ConstraintLayout) rootView, approveProgress,
          btnGroup, clCard, line, binding_mediaList, statusTitle, tvApproveEnd, tvApproveTitle,
          tvAssociateException, tvAudit, tvContent, tvDelayDate, tvDelayDateTitle, tvStatus,
          vApproveEnd, vApproveLine, vApproveStart);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
