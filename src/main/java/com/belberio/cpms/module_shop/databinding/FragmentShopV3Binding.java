/*
 * Abstract data-binding holder for the fragment_shop_v3 layout. It exposes seven views as final
 * fields: the title, the search and tag-sort icons, a TabLayout with a ViewPager2, the status view
 * and the bottom container. It also holds a slot for a ShopSearchViewModel. The static inflate and
 * bind helpers pass this layout's ID to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one. The subclass implements setViewModel and drives the title and the
 * search click from that model.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.StatusView;
import com.google.android.material.tabs.TabLayout;

import app.shop2.ShopSearchViewModel;

import shopres.LayoutIds;

public abstract class FragmentShopV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTagSort;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  public ShopSearchViewModel mViewModel;

  public FragmentShopV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomContent, ImageView ivSearch, ImageView ivTagSort,
      StatusView statusView, TabLayout tlContent, TextView tvTitle, ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContent = clBottomContent;
    this.ivSearch = ivSearch;
    this.ivTagSort = ivTagSort;
    this.statusView = statusView;
    this.tlContent = tlContent;
    this.tvTitle = tvTitle;
    this.vp2Content = vp2Content;
  }

  public abstract void setViewModel(@Nullable ShopSearchViewModel viewModel);

  @Nullable
  public ShopSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and it also receives that tree when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopV3Binding>inflateInternal(inflater, LayoutIds.fragment_shop_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentShopV3Binding>inflateInternal(inflater, LayoutIds.fragment_shop_v3, null, false, component);
  }

  public static FragmentShopV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view inflated earlier. The cast holds only when the view
    // came from fragment_shop_v3.
    return (FragmentShopV3Binding)bind(component, view, LayoutIds.fragment_shop_v3);
  }
}
