/*
 * Feeds the view model's adapter to the page-container RecyclerView. The constructor maps the
 * root, the list and the refresh views from the inflated tree, then calls invalidateAll.
 * setViewModel and invalidateAll record dirty bits while holding this binding's lock and schedule
 * a rebind. executeBindings takes and clears those bits, then updates the list's adapter.
 */
package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import page.base.PageAdapter;

import task.ViewIds;

public class FragmentPageContainerBindingImpl extends FragmentPageContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value 2 here is the index in the mapped array where the view with this id lands; the
    // constructor reads it from bindings[2].
    sViewsWithIds.put(ViewIds.srlPullRefresh, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  /**
   * Bit 0 tracks a new view model and bit 1 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  public FragmentPageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPageContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    // Links this binding to the root view, so the binding can later be looked up from that view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel returns false and leaves the binding as it was.
    if (task.BindingVariables.viewModel == variableId) {
      setViewModel((page.PageContainerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable page.PageContainerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(task.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them under the lock means a change made while binding raises
      // new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PageAdapter viewModelAdapter = null;
    page.PageContainerViewModel viewModel = mViewModel;

    // For example, flags of 0x1 from setViewModel or 0x2 from invalidateAll give a non-zero value
    // when masked with 0x3, so the adapter is refreshed; 0 skips all work.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelAdapter = viewModel.getAdapter();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With no view model the adapter passed is null, which clears any adapter that was set
        // before.
        this.mboundView1.setAdapter(viewModelAdapter);

    }
  }
}
