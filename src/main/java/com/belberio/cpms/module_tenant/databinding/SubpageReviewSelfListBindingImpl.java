/*
 * Drives the filter and sort toggles of the self-review list from two PopupHelper objects. Setters
 * and LiveData callbacks only record bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings later snapshots and clears the bits, then re-reads and re-observes only the
 * affected helper values before writing them to the views. Here the sort text comes from the
 * helper's titleData, so local field 4 and bit 0x10 belong to Sort.titleData, and field 3 and bit
 * 0x8 belong to Filter.titleData.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import app.menu.window.PopupHelper;

import tenant.BR;
import tenant.ViewIds;

import app.resource.ResourceIds;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.DataBindingComponent;

public class SubpageReviewSelfListBindingImpl extends SubpageReviewSelfListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 (root, sortView, filterView) come from layout
        // tags that the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.menu, 3);
        sViewsWithIds.put(ViewIds.node, 4);
        sViewsWithIds.put(ViewIds.page, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubpageReviewSelfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots in total, which must match the highest index (5) that the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubpageReviewSelfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observable local fields, ids 0 to 4, the range onFieldChange switches
        // over.
        super(bindingComponent, root, 5
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[5]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[1]
            );
        // Removes the lookup tags from the tagged views once they have been mapped.
        this.filterView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortView.setTag(null);
        // Links the root view to this binding so a later bind on it can find this instance.
        setRootTag(root);
        // Queues the initial pass. Only flag 0x80 applies the arrow icon and centred gravity, so
        // skipping this would leave them unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x80, which every mask below includes; for example,
                // 0x80 & 0xd1 is nonzero, so all helper values are re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, a callback or invalidateAll means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((PopupHelper) variable);
        }
        else if (BR.sort == variableId) {
            setSort((PopupHelper) variable);
        }
        else {
            // Reports that this layout has no variable with that id. A wrongly typed filter or
            // sort value fails its cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable PopupHelper Filter) {
        // Assigns the field first so the next pass sees the new helper. 0x20 & 0xae = 0x20
        // re-reads all filter data, while 0x20 & 0xd1 = 0 skips the sort side.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable PopupHelper Sort) {
        // 0x40 lies only in 0xd1, 0xc1 and 0xd0, so changing the sort helper refreshes just the
        // sort view.
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id back to the callback for the LiveData registered under it. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSortShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFilterShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSortTitle((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortShowing(ObservableValue<java.lang.Boolean> FilterSortShowing, int fieldId) {
        // Only BR._all marks the bit; other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCount(ObservableValue<java.lang.Integer> FilterViewCountLiveData, int fieldId) {
        // 0x2 lies in 0xa2 only, so a count change calls just setCount.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterShowing(ObservableValue<java.lang.Boolean> FilterViewVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterTitle(ObservableValue<java.lang.String> FilterViewNameLiveData, int fieldId) {
        // 0x8 lies in 0xae and 0xa8, so a filter title change re-reads titleData and calls setText
        // on the filter view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortTitle(ObservableValue<java.lang.String> SortTagLiveData, int fieldId) {
        // 0x10 lies in 0xd1 and 0xd0, so a sort title change resets only the sort view text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set by a concurrent setter during this
        // pass carry over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue = 0;
        java.lang.Boolean FilterSortShowing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> SortVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> SortTagLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> FilterViewVisibleLiveData = null;
        java.lang.Boolean FilterViewVisibleLiveDataGetValue = null;
        PopupHelper Filter = mFilter;
        androidx.lifecycle.LiveData<java.lang.String> FilterViewNameLiveData = null;
        java.lang.String FilterViewNameLiveDataGetValue = null;
        PopupHelper Sort = mSort;
        androidx.lifecycle.LiveData<java.lang.Integer> FilterViewCountLiveData = null;
        java.lang.Integer AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue1 = null;
        java.lang.String SortTagLiveDataGetValue = null;

        // 0xae combines the Filter bits 0x2, 0x4, 0x8 and 0x20 with 0x80. The inner blocks narrow
        // to individual values.
        if ((dirtyFlags & 0xaeL) != 0) {
            // read Filter.countData
            if ((dirtyFlags & 0xa2L) != 0) {
                FilterViewCountLiveData = Filter != null ? Filter.getCountData() : null;
                // Registering under id 1 observes the current count LiveData and detaches any
                // earlier one. A null helper registers null.
                updateLiveDataRegistration(1, FilterViewCountLiveData);
                AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue1 = FilterViewCountLiveData != null ? FilterViewCountLiveData.getValue() : null;
            }
            // read Filter.titleData
            if ((dirtyFlags & 0xa8L) != 0) {
                FilterViewNameLiveData = Filter != null ? Filter.getTitleData() : null;
                // The filter title is observed under id 3 here, matching case 3 of onFieldChange.
                updateLiveDataRegistration(3, FilterViewNameLiveData);
                FilterViewNameLiveDataGetValue = FilterViewNameLiveData != null ? FilterViewNameLiveData.getValue() : null;
            }
            // read Filter.visibleData
            if ((dirtyFlags & 0xa4L) != 0) {
                FilterViewVisibleLiveData = Filter != null ? Filter.getVisibleData() : null;
                updateLiveDataRegistration(2, FilterViewVisibleLiveData);
                FilterViewVisibleLiveDataGetValue = FilterViewVisibleLiveData != null ? FilterViewVisibleLiveData.getValue() : null;
            }
            // read Filter.countData.getValue()
            AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue = ViewDataBinding.safeUnbox(AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue1);
        }
        // 0xd1 combines the Sort bits 0x1, 0x10 and 0x40 with 0x80.
        if ((dirtyFlags & 0xd1L) != 0) {
            // read Sort.visibleData
            if ((dirtyFlags & 0xc1L) != 0) {
                SortVisibleLiveData = Sort != null ? Sort.getVisibleData() : null;
                updateLiveDataRegistration(0, SortVisibleLiveData);
                // read Sort.visibleData.getValue()
                FilterSortShowing = SortVisibleLiveData != null ? SortVisibleLiveData.getValue() : null;
            }
            // read Sort.titleData
            if ((dirtyFlags & 0xd0L) != 0) {
                // Reads titleData, not pathData, for the sort text, and observes it under id 4.
                SortTagLiveData = Sort != null ? Sort.getTitleData() : null;
                updateLiveDataRegistration(4, SortTagLiveData);
                // read Sort.titleData.getValue()
                SortTagLiveDataGetValue = SortTagLiveData != null ? SortTagLiveData.getValue() : null;
            }
        }
        // One-time setup. No setter or callback sets 0x80, so this runs only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.filterView.setArrowIcon(AppCompatResources.getDrawable(this.filterView.getContext(), ResourceIds.arrowIcon));
            this.filterView.setGravity(android.view.Gravity.CENTER);
            this.sortView.setGravity(android.view.Gravity.CENTER);
        }
        // Each write reuses the mask of its read, so a view changes only when its value was read
        // in this pass.
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null visibility value unboxes to false, leaving the filter unchecked.
            this.filterView.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(FilterViewVisibleLiveDataGetValue));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.filterView.setCount(AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.filterView.setText(FilterViewNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null sort visibility likewise leaves the sort view unchecked.
            this.sortView.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(FilterSortShowing));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null sort helper or an unset titleData yields null text here.
            this.sortView.setText(SortTagLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Sort.visibleData
        flag 1 (0x2L): Filter.countData
        flag 2 (0x4L): Filter.visibleData
        flag 3 (0x8L): Filter.titleData
        flag 4 (0x10L): Sort.titleData
        flag 5 (0x20L): Filter
        flag 6 (0x40L): Sort
        flag 7 (0x80L): null
        flag mapping end*/
}
