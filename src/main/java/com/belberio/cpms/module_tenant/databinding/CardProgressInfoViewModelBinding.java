/*
 * Declares the typed surface of the card_progress_info_view_model data-binding layout, with a
 * bindable ProgressInfoCardViewModel. The views are a card container, a content list, a status
 * icon in a frame, two divider views, a title text, and an included media layout exposed as its
 * own ItemMediaBinding. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads end in the base bind, using the default component when none is
 * given. setViewModel is abstract, so the subclass sets how a model reaches these views.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.cpms.lib_common.databinding.ItemMediaBinding;

import improve2.ProgressInfoCardViewModel;

import res.LayoutIds;

public abstract class CardProgressInfoViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  /**
   * Exposed as its own binding object, so the included layout's views are reached through that
   * object rather than as fields here.
   */
  @NonNull
  public final ItemMediaBinding mediaList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The current model; getViewModel returns this reference, and the abstract setViewModel is where
   * it gets assigned.
   */
  @Bindable
  public ProgressInfoCardViewModel mViewModel;

  /**
   * Views must be passed in the declared order. line and lineBottom share the type View, so
   * swapping them would compile but wire the wrong dividers.
   */
  public CardProgressInfoViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout card, RecyclerView content,
      FrameLayout flIvContainer, ImageView ivStatus, View line, View lineBottom,
      ItemMediaBinding mediaList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.content = content;
    this.flIvContainer = flIvContainer;
    this.ivStatus = ivStatus;
    this.line = line;
    this.lineBottom = lineBottom;
    this.mediaList = mediaList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProgressInfoCardViewModel viewModel);

  @Nullable
  public ProgressInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardProgressInfoViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardProgressInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProgressInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with root and attachToRoot passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_progress_info_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardProgressInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_progress_info_view_model, null, false, component);
  }

  public static CardProgressInfoViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning this binding type for this layout id.
   */
  @Deprecated
  public static CardProgressInfoViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardProgressInfoViewModelBinding)bind(component, view, LayoutIds.card_progress_info_view_model);
  }
}
