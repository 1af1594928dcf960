/*
 * Keeps a FoodCheckViewModel and this list screen in step: three NodeCheckedTextView menus show
 * each PopupHelper's title and checked state, the abnormal menu also shows a count, and clicks go
 * back to the view model. Each change source sets bits in mDirtyFlags: setViewModel sets 0x80,
 * invalidateAll sets 0x100, and onFieldChange sets the bit numbered like the LiveData slot that
 * fired. executeBindings takes and clears the bits under one lock, reads only the LiveData whose
 * bits are set, re-registers observers on them and writes the values to the views. The three
 * listener objects are created once and re-pointed at the current view model.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import observable.ObservableValue;

import app.menu.window.PopupHelper;

import res.BR;
import res.R_id;

import app.filter.FoodCheckViewModel;

/**
 * 变量绑定实现
 */
public class FragmentFoodCheckListBindingImpl extends FragmentFoodCheckListBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the bindings array; the
     * container and page list land in slots 4 and 5, which the constructor casts and hands to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R_id.container, 4);
        sViewsWithIds.put(R_id.page_list, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    // cached click listeners bound to the view model
    private FilterMenuClickListener mViewModelOnFilterMenuAndroidViewViewOnClickListener;
    private StatusMenuClickListener mViewModelOnStatusMenuAndroidViewViewOnClickListener;
    private AbnormalMenuClickListener mViewModelOnAbnormalMenuAndroidViewViewOnClickListener;
    /**
     * Starts as -1, so every bit is set and hasPendingBindings is true before the first pass;
     * 0x100, above the mapped bits, is the full-refresh bit that every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentFoodCheckListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots: 0 is the root ConstraintLayout, 1 to 3 are the
        // NodeCheckedTextView menus, and 4 and 5 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFoodCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, 0 to 6, which are the numbers onFieldChange
        // switches on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 7
                , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[3]
                , (com.belberio.lib.common.view.page.PageListWidget) bindings[5]
                , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[1]
        );
        this.abnormalMenu.setTag(null);
        this.filterMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusMenu.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first executeBindings pass fills
        // every view even if no view model has been set yet; in that case the menus get false, 0,
        // null titles and no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this one
            // bit already forces every read and every view write, and any bits already pending
            // would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view-model bit that only affects the
            // listeners.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // while a value of the wrong type for viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FoodCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FoodCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every mask of executeBindings, so a new view model, or null, re-reads
            // every LiveData, moves every observer registration and rebuilds the listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // handler sets bit 1 << slot, for example slot 5, the status title, sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAbnormalCount((ObservableValue<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelFilterShowing((ObservableValue<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAbnormalShowing((ObservableValue<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelStatusShowing((ObservableValue<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelFilterTitle((ObservableValue<String>) object, fieldId);
            case 5:
                return onChangeViewModelStatusTitle((ObservableValue<String>) object, fieldId);
            case 6:
                return onChangeViewModelAbnormalTitle((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAbnormalCount(ObservableValue<Integer> ViewModelAbnormalCount, int fieldId) {
        // Only a whole-value change, BR._all, marks the bit and returns true; any other field id
        // is ignored and returns false, and the six handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterShowing(ObservableValue<Boolean> ViewModelFilterShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAbnormalShowing(ObservableValue<Boolean> ViewModelAbnormalShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusShowing(ObservableValue<Boolean> ViewModelStatusShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterTitle(ObservableValue<String> ViewModelFilterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusTitle(ObservableValue<String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAbnormalTitle(ObservableValue<String> ViewModelAbnormalTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that lands while
            // this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodCheckViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model, a helper, a LiveData or its value is
        // null: unchecked, count 0, title null.
        boolean viewModelVisibleGetValue = false;
        boolean viewModelVisibleGetValue1 = false;
        boolean viewModelVisibleGetValue2 = false;
        int viewModelCountGetValue = 0;
        String viewModelTitleGetValue = null;
        String viewModelTitleGetValue1 = null;
        String viewModelTitleGetValue2 = null;
        FilterMenuClickListener viewModelOnFilterMenuListener = null;
        StatusMenuClickListener viewModelOnStatusMenuListener = null;
        AbnormalMenuClickListener viewModelOnAbnormalMenuListener = null;

        // Example: if only the abnormal title changed, dirtyFlags is 0x40; of the inner masks only
        // 0x1c5 and then 0x1c0 match, so just the abnormal titleData is read and only
        // abnormalMenu.setText runs below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x192 joins the filter bits 0x2 and 0x10 with 0x80 and 0x100, so the filter helper
            // is fetched only when one of its values or the whole binding needs refreshing.
            if ((dirtyFlags & 0x192L) != 0) {
                // read viewModel.filter
                PopupHelper viewModelFilterGetValue = null;
                if (viewModel != null) {
                    viewModelFilterGetValue = viewModel.getFilter();
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.filter.visibleData
                    LiveData<Boolean> viewModelVisibleLiveData1 = null;
                    if (viewModelFilterGetValue != null) {
                        viewModelVisibleLiveData1 = viewModelFilterGetValue.getVisibleData();
                    }
                    // Re-registering on each read moves the observer to the current LiveData, or
                    // drops it when that is null, so a replaced helper no longer fires slot 1.
                    updateLiveDataRegistration(1, viewModelVisibleLiveData1);
                    // safeUnbox turns a missing or null value into false.
                    viewModelVisibleGetValue1 = ViewDataBinding.safeUnbox(viewModelVisibleLiveData1 != null ? viewModelVisibleLiveData1.getValue() : null);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.filter.titleData
                    LiveData<String> viewModelTitleLiveData = null;
                    if (viewModelFilterGetValue != null) {
                        viewModelTitleLiveData = viewModelFilterGetValue.getTitleData();
                    }
                    updateLiveDataRegistration(4, viewModelTitleLiveData);
                    if (viewModelTitleLiveData != null) {
                        viewModelTitleGetValue2 = viewModelTitleLiveData.getValue();
                    }
                }
            }
            // Listeners are rebuilt only when the view model changed or on a full refresh; with no
            // view model the locals stay null and the menus lose their listeners below.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel::onFilterMenu, viewModel::onStatusMenu, viewModel::onAbnormalMenu
                viewModelOnFilterMenuListener = (((mViewModelOnFilterMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterMenuAndroidViewViewOnClickListener = new FilterMenuClickListener()) : mViewModelOnFilterMenuAndroidViewViewOnClickListener).withViewModel(viewModel));
                viewModelOnStatusMenuListener = (((mViewModelOnStatusMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusMenuAndroidViewViewOnClickListener = new StatusMenuClickListener()) : mViewModelOnStatusMenuAndroidViewViewOnClickListener).withViewModel(viewModel));
                viewModelOnAbnormalMenuListener = (((mViewModelOnAbnormalMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnAbnormalMenuAndroidViewViewOnClickListener = new AbnormalMenuClickListener()) : mViewModelOnAbnormalMenuAndroidViewViewOnClickListener).withViewModel(viewModel));
            }
            // 0x1a8 covers the status bits 0x8 and 0x20 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1a8L) != 0) {
                // read viewModel.status
                PopupHelper viewModelStatusGetValue = null;
                if (viewModel != null) {
                    viewModelStatusGetValue = viewModel.getStatus();
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.status.visibleData
                    LiveData<Boolean> viewModelVisibleLiveData = null;
                    if (viewModelStatusGetValue != null) {
                        viewModelVisibleLiveData = viewModelStatusGetValue.getVisibleData();
                    }
                    updateLiveDataRegistration(3, viewModelVisibleLiveData);
                    viewModelVisibleGetValue2 = ViewDataBinding.safeUnbox(viewModelVisibleLiveData != null ? viewModelVisibleLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.status.titleData
                    LiveData<String> viewModelTitleLiveData1 = null;
                    if (viewModelStatusGetValue != null) {
                        viewModelTitleLiveData1 = viewModelStatusGetValue.getTitleData();
                    }
                    updateLiveDataRegistration(5, viewModelTitleLiveData1);
                    if (viewModelTitleLiveData1 != null) {
                        viewModelTitleGetValue1 = viewModelTitleLiveData1.getValue();
                    }
                }
            }
            // 0x1c5 covers the abnormal bits 0x1, 0x4 and 0x40 plus 0x80 and 0x100, since the
            // abnormal helper supplies three values while the others supply two.
            if ((dirtyFlags & 0x1c5L) != 0) {
                // read viewModel.abnormal
                PopupHelper viewModelAbnormalGetValue = null;
                if (viewModel != null) {
                    viewModelAbnormalGetValue = viewModel.getAbnormal();
                }

                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.abnormal.countData
                    LiveData<Integer> viewModelCountLiveData = null;
                    if (viewModelAbnormalGetValue != null) {
                        viewModelCountLiveData = viewModelAbnormalGetValue.getCountData();
                    }
                    updateLiveDataRegistration(0, viewModelCountLiveData);
                    // A missing count becomes 0.
                    viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.abnormal.visibleData
                    LiveData<Boolean> viewModelVisibleLiveData2 = null;
                    if (viewModelAbnormalGetValue != null) {
                        viewModelVisibleLiveData2 = viewModelAbnormalGetValue.getVisibleData();
                    }
                    updateLiveDataRegistration(2, viewModelVisibleLiveData2);
                    viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisibleLiveData2 != null ? viewModelVisibleLiveData2.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.abnormal.titleData
                    LiveData<String> viewModelTitleLiveData2 = null;
                    if (viewModelAbnormalGetValue != null) {
                        viewModelTitleLiveData2 = viewModelAbnormalGetValue.getTitleData();
                    }
                    updateLiveDataRegistration(6, viewModelTitleLiveData2);
                    if (viewModelTitleLiveData2 != null) {
                        viewModelTitleGetValue = viewModelTitleLiveData2.getValue();
                    }
                }
            }
        }
        // The view writes use the same masks as the reads, so each view property is set only when
        // its own bit, the view-model bit or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x180L) != 0) {
            this.abnormalMenu.setOnClickListener(viewModelOnAbnormalMenuListener);
            this.filterMenu.setOnClickListener(viewModelOnFilterMenuListener);
            this.statusMenu.setOnClickListener(viewModelOnStatusMenuListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.abnormalMenu.setChecked(viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.abnormalMenu.setCount(viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.abnormalMenu.setText(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.filterMenu.setChecked(viewModelVisibleGetValue1);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.filterMenu.setText(viewModelTitleGetValue2);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.statusMenu.setChecked(viewModelVisibleGetValue2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.statusMenu.setText(viewModelTitleGetValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class AbnormalMenuClickListener implements android.view.View.OnClickListener{
        /**
         * onClick reads this without a null check; the binding installs the listener only after
         * withViewModel was given a non-null view model.
         */
        public FoodCheckViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's onAbnormalMenu.
            value.onAbnormalMenu(arg0);
        }

        /**
         * Returns null for a null view model, so the caller installs no listener at all rather
         * than one that would call through null.
         */
        public com.belberio.cpms.module_check.databinding.FragmentFoodCheckListBindingImpl.AbnormalMenuClickListener withViewModel(FoodCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class FilterMenuClickListener implements android.view.View.OnClickListener{
        public FoodCheckViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onFilterMenu(arg0);
        }

        public com.belberio.cpms.module_check.databinding.FragmentFoodCheckListBindingImpl.FilterMenuClickListener withViewModel(FoodCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class StatusMenuClickListener implements android.view.View.OnClickListener{
        public FoodCheckViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onStatusMenu(arg0);
        }

        public com.belberio.cpms.module_check.databinding.FragmentFoodCheckListBindingImpl.StatusMenuClickListener withViewModel(FoodCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.abnormal.count
//   flag 1 (0x2L): viewModel.filter.visible
//   flag 2 (0x4L): viewModel.abnormal.visible
//   flag 3 (0x8L): viewModel.status.visible
//   flag 4 (0x10L): viewModel.filter.title
//   flag 5 (0x20L): viewModel.status.title
//   flag 6 (0x40L): viewModel.abnormal.title
//   flag 7 (0x80L): viewModel
