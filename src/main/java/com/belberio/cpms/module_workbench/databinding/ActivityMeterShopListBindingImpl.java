/*
 * Binds a MeterShopViewModel to the meter shop list screen. Three boolean LiveData values from the
 * view model drive three things: the check-all icon, the confirm button's background and text
 * colour, and the search bar's visibility. Setting the view model, or a change in any watched
 * LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, re-reads only the values whose bits are set, re-registers
 * the LiveData observers in slots 0 to 2, and pushes the results to the views. The constructor
 * maps the inflated layout into nine view slots and forces one full first binding.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ids.BR;
import ids.ViewIds;

import app.workbench.metershop.MeterShopViewModel;

import observable.ObservableValue;

import resources.Colors;
import resources.Drawables;

public class ActivityMeterShopListBindingImpl extends ActivityMeterShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout marks by id but not by a binding expression; each number is that
        // view's slot in the bindings array. Slots 0 to 3 are left for the root and the views
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.etSearch, 4);
        sViewsWithIds.put(ViewIds.etName, 5);
        sViewsWithIds.put(ViewIds.divider, 6);
        sViewsWithIds.put(ViewIds.pageList, 7);
        sViewsWithIds.put(ViewIds.llBottomContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeterShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 9 slots, one per index 0
        // to 8 used below, so the count must be the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMeterShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.belberio.lib.common.view.ClearEditText) bindings[4]
            , (android.view.View) bindings[6]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags the layout put on the bound views, leaving setTag free for other use on
        // these views.
        this.checkAll.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone is the invalidate-all bit, and every mask tested
                // in executeBindings (0x1f, 0x19, 0x1a, 0x1c) includes it, so all three update
                // groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((MeterShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData values and moves their observers. A null view model leaves each read null,
            // which safeUnbox turns into false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the getSelectChecked
        // value, 1 is getExitChecked and 2 is getEntryChecked. Each handler sets only its own
        // dirty bit, so only that value's views are redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelected((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckAll((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledSearch((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelected(ObservableValue<java.lang.Boolean> ViewModelHasSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAll(ObservableValue<java.lang.Boolean> ViewModelCheckAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledSearch(ObservableValue<java.lang.Boolean> ViewModelEnabledSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits for a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckAll = null;
        MeterShopViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabledSearch = null;
        int ViewModelEnabledSearchVisibleGone = 0;
        boolean viewModelCheckAllGetValue = false;
        android.graphics.drawable.Drawable confirmAndroidDrawableViewDrawableViewGetContext = null;
        int confirmAndroidColorGray900AndroidColorGray400 = 0;
        boolean viewModelSelectCheckedGetValue = false;
        boolean viewModelEnabledSearchGetValue = false;
        android.graphics.drawable.Drawable checkAllAndroidDrawableUnselectedAppResourceDrawableAllAndroidDrawableSelectedAppResourceDrawableAll = null;

        // 0x1f covers the five input bits 0x1 to 0x10; with none set, every read is skipped and
        // the view updates below match nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10: the selected-state value changed, the view model changed,
            // or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                // read ViewModel.hasSelected
                if (viewModel != null) {
                    // read ViewModel.hasSelected
                    viewModelHasSelected = viewModel.getSelectChecked();
                }
                // Re-registering slot 0 on each pass moves the observer to the LiveData returned
                // now, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelHasSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasSelectedGetValue)
                viewModelSelectCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelected != null ? viewModelHasSelected.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= (viewModelSelectCheckedGetValue)  ? 0x40L : 0x20L;
                    dirtyFlags |= (viewModelSelectCheckedGetValue)  ? 0x100L : 0x80L;
                }

                // Example: a LiveData holding true picks text_active and bg_button_active. False,
                // a null value or a null view model all unbox to false and pick text_inactive and
                // bg_button_inactive.
                confirmAndroidColorGray900AndroidColorGray400 = androidx.databinding.ViewDataBinding.getColorFromResource(this.confirm, viewModelSelectCheckedGetValue ? Colors.text_active : Colors.text_inactive);
                if(viewModelSelectCheckedGetValue) {
                        confirmAndroidDrawableViewDrawableViewGetContext = AppCompatResources.getDrawable(confirm.getContext(), Drawables.bg_button_active);
                } else {
                        confirmAndroidDrawableViewDrawableViewGetContext = AppCompatResources.getDrawable(confirm.getContext(), Drawables.bg_button_inactive);
                }
            }

            // 0x1a is 0x2 | 0x8 | 0x10: the check-all value, the view model, or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read ViewModel.checkAll
                if (viewModel != null) {
                    // read ViewModel.checkAll
                    viewModelCheckAll = viewModel.getExitChecked();
                }
                updateLiveDataRegistration(1, viewModelCheckAll);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkAllGetValue)
                viewModelCheckAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckAll != null ? viewModelCheckAll.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= (viewModelCheckAllGetValue)  ? 0x1000L : 0x800L;
                }

                // True shows ic_checked as the left drawable of checkAll; false or a missing value
                // shows ic_unchecked.
                if(viewModelCheckAllGetValue) {
                        // read ViewModel.checkAll.checkAll
                        checkAllAndroidDrawableUnselectedAppResourceDrawableAllAndroidDrawableSelectedAppResourceDrawableAll = AppCompatResources.getDrawable(checkAll.getContext(), Drawables.ic_checked);
                } else {
                        // read ViewModel.checkAll.checkAll
                        checkAllAndroidDrawableUnselectedAppResourceDrawableAllAndroidDrawableSelectedAppResourceDrawableAll = AppCompatResources.getDrawable(checkAll.getContext(), Drawables.ic_unchecked);
                }
            }

            // 0x1c is 0x4 | 0x8 | 0x10: the search value, the view model, or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read ViewModel.enabledSearch
                if (viewModel != null) {
                    // read ViewModel.enabledSearch
                    viewModelEnabledSearch = viewModel.getEntryChecked();
                }
                updateLiveDataRegistration(2, viewModelEnabledSearch);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enabledSearchGetValue)
                viewModelEnabledSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledSearch != null ? viewModelEnabledSearch.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= (viewModelEnabledSearchGetValue)  ? 0x400L : 0x200L;
                }
                // GONE rather than INVISIBLE, so a false or missing value also gives up the search
                // bar's layout space.
                ViewModelEnabledSearchVisibleGone = ((viewModelEnabledSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only under the same masks used to compute their values above, so a
        // change in one LiveData touches only its own views and never writes a default left unset.
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.checkAll, checkAllAndroidDrawableUnselectedAppResourceDrawableAllAndroidDrawableSelectedAppResourceDrawableAll);
        }
        if ((dirtyFlags & 0x19) != 0) {
            ViewBindingAdapter.setBackground(this.confirm, confirmAndroidDrawableViewDrawableViewGetContext);
            this.confirm.setTextColor(confirmAndroidColorGray900AndroidColorGray400);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            this.searchLayout.setVisibility(ViewModelEnabledSearchVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelected
        flag 1 (0x2L): viewModel.checkAll
        flag 2 (0x4L): viewModel.enabledSearch
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flags 5 (0x20L), 7 (0x80L): viewModel.hasSelected is false
        flags 6 (0x40L), 8 (0x100L): viewModel.hasSelected is true
        flag 9 (0x200L): viewModel.enabledSearch is false
        flag 10 (0x400L): viewModel.enabledSearch is true
        flag 11 (0x800L): viewModel.checkAll is false
        flag 12 (0x1000L): viewModel.checkAll is true
    flag mapping end*/
}
