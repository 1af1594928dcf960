package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class CardCommonInfoBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot. The cast in bind means the layout's top element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each tvTag* field has a tvValue* partner further down. Nothing in this class links the two
   * beyond the shared name suffix.
   */
  @NonNull
  public final TextView tvTagCreateBy;

  @NonNull
  public final TextView tvTagCreateTime;

  @NonNull
  public final TextView tvTagFrequency;

  @NonNull
  public final TextView tvTagFrequencyMaintain;

  @NonNull
  public final TextView tvTagLevel;

  @NonNull
  public final TextView tvTagLocation;

  @NonNull
  public final TextView tvTagProject;

  @NonNull
  public final TextView tvTagRemarks;

  @NonNull
  public final TextView tvTagTaskMatch;

  /**
   * tvTitle sits between the two groups because fields follow the alphabetical order of id names,
   * the same order bind checks them in.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueCreateBy;

  @NonNull
  public final TextView tvValueCreateTime;

  @NonNull
  public final TextView tvValueFrequency;

  @NonNull
  public final TextView tvValueFrequencyMaintain;

  @NonNull
  public final TextView tvValueLevel;

  @NonNull
  public final TextView tvValueLocation;

  @NonNull
  public final TextView tvValueProject;

  @NonNull
  public final TextView tvValueRemarks;

  @NonNull
  public final TextView tvValueTaskMatch;

  /**
   * Private, so instances come only from bind after every view was found. All nineteen view
   * arguments are TextViews, so the compiler cannot catch a swapped position, and the argument
   * order in bind must match this list.
   */
  private CardCommonInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTagCreateBy,
      @NonNull TextView tvTagCreateTime, @NonNull TextView tvTagFrequency,
      @NonNull TextView tvTagFrequencyMaintain, @NonNull TextView tvTagLevel,
      @NonNull TextView tvTagLocation, @NonNull TextView tvTagProject,
      @NonNull TextView tvTagRemarks, @NonNull TextView tvTagTaskMatch, @NonNull TextView tvTitle,
      @NonNull TextView tvValueCreateBy, @NonNull TextView tvValueCreateTime,
      @NonNull TextView tvValueFrequency, @NonNull TextView tvValueFrequencyMaintain,
      @NonNull TextView tvValueLevel, @NonNull TextView tvValueLocation,
      @NonNull TextView tvValueProject, @NonNull TextView tvValueRemarks,
      @NonNull TextView tvValueTaskMatch) {
    this.rootView = rootView;
    this.tvTagCreateBy = tvTagCreateBy;
    this.tvTagCreateTime = tvTagCreateTime;
    this.tvTagFrequency = tvTagFrequency;
    this.tvTagFrequencyMaintain = tvTagFrequencyMaintain;
    this.tvTagLevel = tvTagLevel;
    this.tvTagLocation = tvTagLocation;
    this.tvTagProject = tvTagProject;
    this.tvTagRemarks = tvTagRemarks;
    this.tvTagTaskMatch = tvTagTaskMatch;
    this.tvTitle = tvTitle;
    this.tvValueCreateBy = tvValueCreateBy;
    this.tvValueCreateTime = tvValueCreateTime;
    this.tvValueFrequency = tvValueFrequency;
    this.tvValueFrequencyMaintain = tvValueFrequencyMaintain;
    this.tvValueLevel = tvValueLevel;
    this.tvValueLocation = tvValueLocation;
    this.tvValueProject = tvValueProject;
    this.tvValueRemarks = tvValueRemarks;
    this.tvValueTaskMatch = tvValueTaskMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static CardCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.card_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCommonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after the labelled break it identifies the view that
    // was not found.
    missingId: {
      id = ViewIds.tv_tag_create_by;
      TextView tvTagCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCreateBy == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_create_time;
      TextView tvTagCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_frequency;
      TextView tvTagFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFrequency == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_frequency_maintain;
      TextView tvTagFrequencyMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFrequencyMaintain == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_level;
      TextView tvTagLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLevel == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_location;
      TextView tvTagLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_project;
      TextView tvTagProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTagProject == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_remarks;
      TextView tvTagRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRemarks == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_task_match;
      TextView tvTagTaskMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTaskMatch == null) {
        break missingId;
      }

      // Other card layouts use the same tv_title id. findChildViewById searches only beneath this
      // root, so those layouts do not interfere.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_value_create_by;
      TextView tvValueCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCreateBy == null) {
        break missingId;
      }

      id = ViewIds.tv_value_create_time;
      TextView tvValueCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tv_value_frequency;
      TextView tvValueFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFrequency == null) {
        break missingId;
      }

      id = ViewIds.tv_value_frequency_maintain;
      TextView tvValueFrequencyMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFrequencyMaintain == null) {
        break missingId;
      }

      id = ViewIds.tv_value_level;
      TextView tvValueLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLevel == null) {
        break missingId;
      }

      id = ViewIds.tv_value_location;
      TextView tvValueLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_value_project;
      TextView tvValueProject = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProject == null) {
        break missingId;
      }

      id = ViewIds.tv_value_remarks;
      TextView tvValueRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRemarks == null) {
        break missingId;
      }

      id = ViewIds.tv_value_task_match;
      TextView tvValueTaskMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTaskMatch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new CardCommonInfoBinding((RelativeLayout) rootView, tvTagCreateBy, tvTagCreateTime,
          tvTagFrequency, tvTagFrequencyMaintain, tvTagLevel, tvTagLocation, tvTagProject,
          tvTagRemarks, tvTagTaskMatch, tvTitle, tvValueCreateBy, tvValueCreateTime, tvValueFrequency,
          tvValueFrequencyMaintain, tvValueLevel, tvValueLocation, tvValueProject, tvValueRemarks,
          tvValueTaskMatch);
    }
    // Example: with tv_tag_level missing, four lookups pass first and id still holds
    // ViewIds.tv_tag_level. The message ends in its package:id/tv_tag_level resource name, and the
    // fourteen later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
