package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.StatusView;
import com.google.android.material.tabs.TabLayout;

import app.task.resources.ResourceIds;

import todo.TodoHomeViewModel;

public abstract class FragmentTodoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final LinearLayout llTipsLayout;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ImageView sortTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUrgeTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  public TodoHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  public FragmentTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomContent, LinearLayout llTipsLayout, RecyclerView rvTags,
      ImageView sortTag, StatusView statusView, TabLayout tabLayout, TextView tvUrgeTips,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContent = clBottomContent;
    this.llTipsLayout = llTipsLayout;
    this.rvTags = rvTags;
    this.sortTag = sortTag;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvUrgeTips = tvUrgeTips;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable TodoHomeViewModel viewModel);

  @Nullable
  public TodoHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.fragment_todo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, ResourceIds.fragment_todo, parent, attachToParent, component);
  }

  public static FragmentTodoBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoBinding bind(@NonNull View root, @Nullable Object component) {
    // Asks the library to bind an already inflated root as the fragment_todo layout; the cast
    // holds only when the library maps that layout to a FragmentTodoBinding.
    return (FragmentTodoBinding) bind(component, root, ResourceIds.fragment_todo);
  }
}
