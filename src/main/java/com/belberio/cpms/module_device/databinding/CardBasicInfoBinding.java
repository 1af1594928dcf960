package com.belberio.cpms.module_device.databinding;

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

import device.network.ViewIds;
import device.network.LayoutIds;

public final class CardBasicInfoBinding implements ViewBinding {
  /**
   * The card's root, returned by getRoot. bind casts the view it is given to ConstraintLayout, so
   * any other root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clGroup and clPerson are containers found by id beneath the root, like every other field here.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ImageView ivArrowGroup;

  @NonNull
  public final ImageView ivArrowPerson;

  @NonNull
  public final ImageView ivDotOnline;

  /**
   * This is not a View but the binding object for the included layout, built from the view with id
   * media_list. Reach the included views through this object rather than by id lookups on the
   * card.
   */
  @NonNull
  public final ItemDeviceMediaBinding mediaList;

  @NonNull
  public final TextView tvMoreGroup;

  @NonNull
  public final TextView tvMorePerson;

  @NonNull
  public final TextView tvTagChargeGroup;

  @NonNull
  public final TextView tvTagChargePerson;

  @NonNull
  public final TextView tvTagEnableTime;

  @NonNull
  public final TextView tvTagMode;

  @NonNull
  public final TextView tvTagNo;

  @NonNull
  public final TextView tvTagOnline;

  @NonNull
  public final TextView tvTagParam;

  @NonNull
  public final TextView tvTagSource;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueChargeGroup;

  @NonNull
  public final TextView tvValueChargePerson;

  @NonNull
  public final TextView tvValueEnableTime;

  @NonNull
  public final TextView tvValueMode;

  @NonNull
  public final TextView tvValueNo;

  @NonNull
  public final TextView tvValueOnline;

  @NonNull
  public final TextView tvValueParam;

  @NonNull
  public final TextView tvValueSource;

  @NonNull
  public final TextView tvValueType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Parameter order must match the call in bind exactly: most arguments share the TextView
   * type, so a swap would still compile.
   */
  private CardBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clPerson,
      @NonNull ImageView ivArrowGroup, @NonNull ImageView ivArrowPerson,
      @NonNull ImageView ivDotOnline, @NonNull ItemDeviceMediaBinding mediaList,
      @NonNull TextView tvMoreGroup, @NonNull TextView tvMorePerson,
      @NonNull TextView tvTagChargeGroup, @NonNull TextView tvTagChargePerson,
      @NonNull TextView tvTagEnableTime, @NonNull TextView tvTagMode, @NonNull TextView tvTagNo,
      @NonNull TextView tvTagOnline, @NonNull TextView tvTagParam, @NonNull TextView tvTagSource,
      @NonNull TextView tvTagType, @NonNull TextView tvTitle, @NonNull TextView tvValueChargeGroup,
      @NonNull TextView tvValueChargePerson, @NonNull TextView tvValueEnableTime,
      @NonNull TextView tvValueMode, @NonNull TextView tvValueNo, @NonNull TextView tvValueOnline,
      @NonNull TextView tvValueParam, @NonNull TextView tvValueSource,
      @NonNull TextView tvValueType) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.clPerson = clPerson;
    this.ivArrowGroup = ivArrowGroup;
    this.ivArrowPerson = ivArrowPerson;
    this.ivDotOnline = ivDotOnline;
    this.mediaList = mediaList;
    this.tvMoreGroup = tvMoreGroup;
    this.tvMorePerson = tvMorePerson;
    this.tvTagChargeGroup = tvTagChargeGroup;
    this.tvTagChargePerson = tvTagChargePerson;
    this.tvTagEnableTime = tvTagEnableTime;
    this.tvTagMode = tvTagMode;
    this.tvTagNo = tvTagNo;
    this.tvTagOnline = tvTagOnline;
    this.tvTagParam = tvTagParam;
    this.tvTagSource = tvTagSource;
    this.tvTagType = tvTagType;
    this.tvTitle = tvTitle;
    this.tvValueChargeGroup = tvValueChargeGroup;
    this.tvValueChargePerson = tvValueChargePerson;
    this.tvValueEnableTime = tvValueEnableTime;
    this.tvValueMode = tvValueMode;
    this.tvValueNo = tvValueNo;
    this.tvValueOnline = tvValueOnline;
    this.tvValueParam = tvValueParam;
    this.tvValueSource = tvValueSource;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static CardBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent supplies layout params only, and the addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.card_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBasicInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The labelled block is left with break at the first null,
    // and the code after it turns id into a resource name for the message.
    int id;
    missingId: {
      id = ViewIds.cl_group;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = ViewIds.cl_person;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow_group;
      ImageView ivArrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow_person;
      ImageView ivArrowPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPerson == null) {
        break missingId;
      }

      id = ViewIds.iv_dot_online;
      ImageView ivDotOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivDotOnline == null) {
        break missingId;
      }

      id = ViewIds.media_list;
      // Found as a plain View because only its binding is kept. The view itself is not stored in
      // any field of this class.
      View mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }
      // Binding the included layout here runs its own id lookups before tv_more_group is searched.
      // Anything that nested bind throws leaves this method before any later view is checked.
      ItemDeviceMediaBinding binding_mediaList = ItemDeviceMediaBinding.bind(mediaList);

      id = ViewIds.tv_more_group;
      TextView tvMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_more_person;
      TextView tvMorePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePerson == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_charge_group;
      TextView tvTagChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTagChargeGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_charge_person;
      TextView tvTagChargePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTagChargePerson == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_enable_time;
      TextView tvTagEnableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEnableTime == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_mode;
      TextView tvTagMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMode == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_no;
      TextView tvTagNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNo == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_online;
      TextView tvTagOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOnline == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_param;
      TextView tvTagParam = ViewBindings.findChildViewById(rootView, id);
      if (tvTagParam == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_source;
      TextView tvTagSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSource == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_type;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_value_charge_group;
      TextView tvValueChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChargeGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_value_charge_person;
      TextView tvValueChargePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChargePerson == null) {
        break missingId;
      }

      id = ViewIds.tv_value_enable_time;
      TextView tvValueEnableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueEnableTime == null) {
        break missingId;
      }

      id = ViewIds.tv_value_mode;
      TextView tvValueMode = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMode == null) {
        break missingId;
      }

      id = ViewIds.tv_value_no;
      TextView tvValueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNo == null) {
        break missingId;
      }

      id = ViewIds.tv_value_online;
      TextView tvValueOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOnline == null) {
        break missingId;
      }

      id = ViewIds.tv_value_param;
      TextView tvValueParam = ViewBindings.findChildViewById(rootView, id);
      if (tvValueParam == null) {
        break missingId;
      }

      id = ViewIds.tv_value_source;
      TextView tvValueSource = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSource == null) {
        break missingId;
      }

      id = ViewIds.tv_value_type;
      TextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new CardBasicInfoBinding((ConstraintLayout) rootView, clGroup, clPerson, ivArrowGroup,
          ivArrowPerson, ivDotOnline, binding_mediaList, tvMoreGroup, tvMorePerson, tvTagChargeGroup,
          tvTagChargePerson, tvTagEnableTime, tvTagMode, tvTagNo, tvTagOnline, tvTagParam,
          tvTagSource, tvTagType, tvTitle, tvValueChargeGroup, tvValueChargePerson,
          tvValueEnableTime, tvValueMode, tvValueNo, tvValueOnline, tvValueParam, tvValueSource,
          tvValueType);
    }
    // Worked case: if every view through tv_value_enable_time exists but tv_value_mode does not,
    // the 21 earlier lookups pass. id then holds ViewIds.tv_value_mode, and the message ends with
    // its package:id/tv_value_mode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
