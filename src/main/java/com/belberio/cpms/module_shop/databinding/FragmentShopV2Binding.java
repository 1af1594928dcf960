/*
 * Abstract data-binding holder for the fragment_shop_v2 layout. It exposes seven views as final
 * fields: the title, the search and tag-sort icons, the tag list, the paged content, the status
 * view and the bottom container. It also holds a slot for a ShopViewModel. Instances come from the
 * static inflate and bind helpers, which pass this layout's ID to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default one. The subclass implements setViewModel and
 * keeps the title and the search click in step with the model.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.StatusView;
import com.belberio.lib.common.view.page.PageDataView;

import app.shop.viewmodel.ShopViewModel;

import shopres.LayoutIds;

public abstract class FragmentShopV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTagSort;

  @NonNull
  public final PageDataView pageView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  public ShopViewModel mViewModel;

  public FragmentShopV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomContent, ImageView ivSearch, ImageView ivTagSort,
      PageDataView pageView, RecyclerView rvTags, StatusView statusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContent = clBottomContent;
    this.ivSearch = ivSearch;
    this.ivTagSort = ivTagSort;
    this.pageView = pageView;
    this.rvTags = rvTags;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and it also receives that tree when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopV2Binding>inflateInternal(inflater, LayoutIds.fragment_shop_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentShopV2Binding>inflateInternal(inflater, LayoutIds.fragment_shop_v2, null, false, component);
  }

  public static FragmentShopV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view inflated earlier. The cast holds only when the view
    // came from fragment_shop_v2.
    return (FragmentShopV2Binding)bind(component, view, LayoutIds.fragment_shop_v2);
  }
}
