/*
 * Concrete binding for fragment_shop_v3 that keeps tvTitle's text and ivSearch's click handler in
 * step with a ShopSearchViewModel. setViewModel and a change in the observed tab LiveData each set
 * a bit in mDirtyFlags and lead to a rebind. executeBindings takes and clears the flags under the
 * lock, re-registers the LiveData on local field 0, reads the community name of its value into the
 * title and rewires the search click through a reused listener. invalidateAll sets the bit that
 * makes every expression run again.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.model.CommunityInfo;

import observable.ObservableValue;

import app.shop2.ShopSearchViewModel;

import shopres.BR;
import shopres.ResIds;

public class FragmentShopV3BindingImpl extends FragmentShopV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.statusView, 3);
    sViewsWithIds.put(ResIds.cl_bottom_content, 4);
    sViewsWithIds.put(ResIds.tlContent, 5);
    sViewsWithIds.put(ResIds.ivTagSort, 6);
    sViewsWithIds.put(ResIds.vp2Content, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private FragmentShopV3BindingImpl.ShopV3ViewModelClickListener mViewModelOnSearchAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a change in the tab LiveData, 0x2 a new view model and 0x4 a full invalidation;
   * zero means no pass is pending.
   */
  private long mDirtyFlags = -1;

  public FragmentShopV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentShopV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, ID 0, which holds the tab LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.belberio.lib.common.view.StatusView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    // Tags on the views bound by expressions and on the root are reset before setRootTag tags the
    // root with this binding.
    this.ivSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks, 0x7 and 0x6, so the first pass builds the title and the
        // click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShopSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls in both masks, so a new view model refreshes the LiveData registration, the
      // title and the listener. notifyPropertyChanged informs any callbacks observing this
      // binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the tab LiveData, is observed; any other ID reports no change.
        return onChangeViewModelCommunityInfo((ObservableValue<CommunityInfo>) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelCommunityInfo(ObservableValue<CommunityInfo> ViewModelCommunityInfo,
      int fieldId) {
    // Only BR.communityInfo counts. It sets 0x1, inside mask 0x7 but not 0x6, so a new tab value
    // updates the title and the click listener is left alone.
    if (fieldId == BR.communityInfo) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the flags under the lock means a change flagged during this pass sets
      // new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopSearchViewModel viewModel = mViewModel;
    java.lang.String viewModelTabLiveDataCommunityName = null;
    FragmentShopV3BindingImpl.ShopV3ViewModelClickListener viewModelOnSearchAndroidViewViewOnClickListener = null;
    LiveData<?> viewModelTabLiveData = null;
    CommunityInfo viewModelTabLiveDataValue = null;

    // Any of the three bits re-reads the chain. A null view model, LiveData or value leaves the
    // name null, and the title is cleared.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.tabLiveData
          viewModelTabLiveData = viewModel.getTabLiveData();
        }
        // This runs even with null, so the LiveData observed before stops being observed when the
        // view model is gone or returns another instance.
        updateLiveDataRegistration(0, viewModelTabLiveData);

        if (viewModelTabLiveData != null) {
          // read viewModel.tabLiveData.getValue()
          viewModelTabLiveDataValue = (CommunityInfo) viewModelTabLiveData.getValue();
        }

        if (viewModelTabLiveDataValue != null) {
          // read viewModel.tabLiveData.getValue().getCommunityName()
          viewModelTabLiveDataCommunityName = viewModelTabLiveDataValue.getCommunityName();
        }

        // Example: dirtyFlags 0x1 fails the 0x6 test, so the local listener stays null, but the
        // setter below is skipped as well and the current listener stays attached.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          // reuse one click listener instance and point it at the current view model
          FragmentShopV3BindingImpl.ShopV3ViewModelClickListener listener = mViewModelOnSearchAndroidViewViewOnClickListener;
          if (listener == null) {
            listener = new FragmentShopV3BindingImpl.ShopV3ViewModelClickListener();
            mViewModelOnSearchAndroidViewViewOnClickListener = listener;
          }
          viewModelOnSearchAndroidViewViewOnClickListener = listener.setValue(viewModel);
        }
    }
    // When a new view model is null, the local listener is still null and the click handler is
    // removed.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivSearch.setOnClickListener(viewModelOnSearchAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null name leaves the title empty.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelTabLiveDataCommunityName);
    }
  }
    /**
     * Forwards clicks to onSearchClick on the held view model. setValue hands it out only for a
     * non-null model, so executeBindings attaches it to ivSearch only then.
     */
    public static class ShopV3ViewModelClickListener implements android.view.View.OnClickListener{
        public ShopSearchViewModel value;
        public ShopV3ViewModelClickListener setValue(ShopSearchViewModel value) {
            this.value = value;
            // Returning null lets the caller clear the click handler instead of installing one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
}
