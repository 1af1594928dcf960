/*
 * Binds a FoodSafeShopListViewModel to the food-safety shop list views: it shows the shop menu
 * title and the sort path as text, and routes clicks on the two filter bars to the model. Both
 * texts are reached through helper objects from getShopMenu() and getSort(), whose LiveData values
 * are observed in local slots 0 and 1. Their changes, a new model or invalidateAll set bits in
 * mDirtyFlags, and executeBindings clears those bits and redoes only the views whose mask matches.
 */
package com.belberio.cpms.module_shop.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import binding.ResIds;
import androidx.databinding.DataBindingComponent;
import foodsafe.FoodSafeShopListViewModel;
import app.menu.window.PopupHelper;
import observable.ObservableValue;
import app.node.popup.NodeSinglePopupHelper;

public class FragmentFoodSafeShopListBindingImpl extends FragmentFoodSafeShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5, 6 and 7 hold views that have an id but no binding expression; together with the
        // tagged views they fill the 8-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.iv_sort_down, 5);
        sViewsWithIds.put(ResIds.iv_type_down, 6);
        sViewsWithIds.put(ResIds.page_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ShopScopeMenuClickListener mViewModelOnShopScopeMenuClickAndroidViewViewOnClickListener;
    @Nullable
    private SortMenuClickListener mViewModelOnSortMenuClickAndroidViewViewOnClickListener;

    public FragmentFoodSafeShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indexes 0 to 7 of the array, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentFoodSafeShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor: 1 clSort, 3 clTypeFilter, 5 ivSortDown, 6
        // ivTypeDown, 7 pageView, 4 tvBusinessType, 2 tvShopSort. The 2 is the count of observed
        // fields.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clSort.setTag(null);
        this.clTypeFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessType.setTag(null);
        this.tvShopSort.setTag(null);
        setRootTag(root);
        // Starts the first full bind through flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so this bit alone redoes
                // both texts and both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false, so the caller knows it does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((FoodSafeShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodSafeShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new model refreshes both texts and both
            // click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the shop menu title LiveData and slot 1 is the sort path LiveData, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopMenuTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSortPath((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopMenuTitle(ObservableValue<java.lang.String> ViewModelShopMenuTitle, int fieldId) {
        // Flag 0x1 falls only in mask 0xd, so a new menu title rewrites tvBusinessType alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortPath(ObservableValue<java.lang.String> ViewModelSortPath, int fieldId) {
        // Flag 0x2 falls only in mask 0xe, so a new sort path touches tvShopSort alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive mid-bind set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopMenuTitleGet = null;
        FoodSafeShopListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnShopScopeMenuClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSortMenuClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSortPathGet = null;
        PopupHelper viewModelShopMenu = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSortPath = null;
        NodeSinglePopupHelper viewModelSortPopup = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopMenuTitle = null;

        // Mask 0xe covers flags 0x2, 0x4 and 0x8. A null at any link (model, getSort(), getPath())
        // stops the chain and leaves the sort text null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sort
                    viewModelSortPopup = viewModel.getSort();
                }


                if (viewModelSortPopup != null) {
                    // read viewModel.sort.path
                    viewModelSortPath = viewModelSortPopup.getPath();
                }
                // Registering slot 1 on each pass follows whichever path LiveData the current sort
                // helper returns; a null drops whatever slot 1 was observing.
                updateLiveDataRegistration(1, viewModelSortPath);


                if (viewModelSortPath != null) {
                    // read viewModel.sort.path.getValue()
                    viewModelSortPathGet = viewModelSortPath.getValue();
                }
        }
        // Mask 0xd covers flags 0x1, 0x4 and 0x8. A null model, menu or title LiveData leaves the
        // business type text null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.shopMenu
                    viewModelShopMenu = viewModel.getShopMenu();
                }


                if (viewModelShopMenu != null) {
                    // read viewModel.shopMenu.title
                    viewModelShopMenuTitle = viewModelShopMenu.getTitleData();
                }
                // Slot 0 tracks the title LiveData of the current shop menu; its changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShopMenuTitle);


                if (viewModelShopMenuTitle != null) {
                    // read viewModel.shopMenu.title.getValue()
                    viewModelShopMenuTitleGet = viewModelShopMenuTitle.getValue();
                }
        }
        // With a null model both listener locals stay null, so the next step clears the click
        // handlers.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onShopScopeMenuClick
                viewModelOnShopScopeMenuClickAndroidViewViewOnClickListener = (((mViewModelOnShopScopeMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShopScopeMenuClickAndroidViewViewOnClickListener = new ShopScopeMenuClickListener()) : mViewModelOnShopScopeMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onSortMenuClick
                viewModelOnSortMenuClickAndroidViewViewOnClickListener = (((mViewModelOnSortMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSortMenuClickAndroidViewViewOnClickListener = new SortMenuClickListener()) : mViewModelOnSortMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The sort bar goes to onSortMenuClick and the type filter bar to
            // onShopScopeMenuClick.
            this.clSort.setOnClickListener(viewModelOnSortMenuClickAndroidViewViewOnClickListener);
            this.clTypeFilter.setOnClickListener(viewModelOnShopScopeMenuClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for flags 0x1, 0x4 or 0x8.
            TextViewBindingAdapter.setText(this.tvBusinessType, viewModelShopMenuTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for flags 0x2, 0x4 or 0x8.
            TextViewBindingAdapter.setText(this.tvShopSort, viewModelSortPathGet);
        }
    }
    // Listener Stub Implementations
    public static class SortMenuClickListener implements android.view.View.OnClickListener{
        public FoodSafeShopListViewModel value;
        public SortMenuClickListener setValue(FoodSafeShopListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onSortMenuClick on the model set by the last bind.
            this.value.onSortMenuClick(arg0);
        }
    }
    public static class ShopScopeMenuClickListener implements android.view.View.OnClickListener{
        public FoodSafeShopListViewModel value;
        public ShopScopeMenuClickListener setValue(FoodSafeShopListViewModel value) {
            this.value = value;
            // Same null rule as the sort listener: no model gives a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onShopScopeMenuClick on the model set by the last bind.
            this.value.onShopScopeMenuClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopMenu.title
        flag 1 (0x2L): viewModel.sort.path
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

}
