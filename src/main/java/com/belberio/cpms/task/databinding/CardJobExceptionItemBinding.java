/*
 * Declares the data-bound card for one job-exception entry: a name text between left and right
 * ConstraintLayout containers, plus a JobExceptionItem view-model variable. The non-deprecated
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads inflate or bind the card_job_exception_item layout through ViewDataBinding.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

import job.exception.JobExceptionItem;

public abstract class CardJobExceptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rightContainer;

  /**
   * Holds the view model for the card; getViewModel returns it as is, and it may be null.
   */
  public JobExceptionItem mViewModel;

  public CardJobExceptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftContainer, TextView name, ConstraintLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.name = name;
    this.rightContainer = rightContainer;
  }

  /**
   * Left abstract, so a concrete subclass decides how the view model is stored and reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable JobExceptionItem viewModel);

  @Nullable
  public JobExceptionItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardJobExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The card is added to root only when attachToRoot is true and root is non-null; otherwise
    // root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardJobExceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardJobExceptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardJobExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal infers its return type, so unlike bind below the result needs no cast.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.card_job_exception_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardJobExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.card_job_exception_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CardJobExceptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns ViewDataBinding, so the cast is required; view is expected to be the root of
    // the card_job_exception_item layout.
    return (CardJobExceptionItemBinding)bind(component, view, ResourceIds.card_job_exception_item);
  }
}
