/*
 * Gives typed access to the views of the mine screen layout and to the PositionViewModel bound to
 * it. The static inflate and bind methods turn a LayoutInflater or an existing view into an
 * instance through ViewDataBinding, always with LayoutIds.fragmentMine as the layout id. The
 * overloads that take no component pass DataBindingUtil's default one. Subclasses fill the view
 * fields through the constructor and decide, in setViewModel, how a new view model reaches the
 * views.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;
import com.belberio.lib.common.view.StatusView;

import androidx.databinding.DataBindingUtil;

import generated.LayoutIds;

import mine.position.PositionViewModel;

/**
 * Each public final field holds one view of the inflated layout and is fixed once the constructor
 * runs, so callers can use the views for the life of the binding without looking them up.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ConstraintLayout clAbout;

  public final ConstraintLayout clCard;

  public final ConstraintLayout clDebug;

  public final ConstraintLayout clFeedback;

  public final ConstraintLayout clInfo;

  public final ConstraintLayout clSetting;

  public final ConstraintLayout clShare;

  public final ConstraintLayout clStatus;

  public final ImageView ivAbout;

  public final ImageView ivArrow;

  public final ImageView ivArrowDown;

  public final ImageView ivDebug;

  public final ImageView ivFeedback;

  public final CircleImageView ivHeadImage;

  public final ImageView ivSetting;

  public final ImageView ivShare;

  public final ImageView ivStatus;

  public final ImageView ivTypeLabel;

  public final LinearLayout llCommunity;

  public final ConstraintLayout rootGroup;

  public final StatusView statusView;

  public final TextView tvCommunity;

  public final TextView tvName;

  public final TextView tvPhone;

  public final TextView tvPost;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Holds the last view model passed to setViewModel, which may be null; getViewModel returns it
   * unchanged.
   */
  public PositionViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the number of observed fields to
   * ViewDataBinding, then stores each view in the field of the same name. Callers must keep this
   * exact parameter order, because most parameters share a type and a swapped pair would still
   * compile.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbout, ConstraintLayout clCard, ConstraintLayout clDebug,
      ConstraintLayout clFeedback, ConstraintLayout clInfo, ConstraintLayout clSetting,
      ConstraintLayout clShare, ConstraintLayout clStatus, ImageView ivAbout, ImageView ivArrow,
      ImageView ivArrowDown, ImageView ivDebug, ImageView ivFeedback, CircleImageView ivHeadImage,
      ImageView ivSetting, ImageView ivShare, ImageView ivStatus, ImageView ivTypeLabel,
      LinearLayout llCommunity, ConstraintLayout rootGroup, StatusView statusView,
      TextView tvCommunity, TextView tvName, TextView tvPhone, TextView tvPost, TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clCard = clCard;
    this.clDebug = clDebug;
    this.clFeedback = clFeedback;
    this.clInfo = clInfo;
    this.clSetting = clSetting;
    this.clShare = clShare;
    this.clStatus = clStatus;
    this.ivAbout = ivAbout;
    this.ivArrow = ivArrow;
    this.ivArrowDown = ivArrowDown;
    this.ivDebug = ivDebug;
    this.ivFeedback = ivFeedback;
    this.ivHeadImage = ivHeadImage;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.ivTypeLabel = ivTypeLabel;
    this.llCommunity = llCommunity;
    this.rootGroup = rootGroup;
    this.statusView = statusView;
    this.tvCommunity = tvCommunity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the views show it after the
   * next pending-binding pass.
   */
  public abstract void setViewModel(PositionViewModel viewModel);

  public PositionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a root that has no parent, using the default component.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with an explicit component; the parent is null and
   * attachToParent is false.
   */
  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutIds.fragmentMine,
        null, false, component);
  }

  /**
   * Gives the parent to inflation so layout params come from it; when attachToParent is true the
   * root is also added to the parent.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutIds.fragmentMine, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    return (FragmentMineBinding) bind(component, view, LayoutIds.fragmentMine);
  }
}
