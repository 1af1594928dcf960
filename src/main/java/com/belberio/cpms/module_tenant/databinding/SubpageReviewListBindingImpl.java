/*
 * Keeps the filter and sort toggle views of the review-list layout in step with two PopupHelper
 * objects and their observable data. Setters and observer callbacks only set bits in mDirtyFlags
 * under the instance lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData whose bits are set, re-registers observers for them and writes the
 * values into the views. Local field ids 0 to 4 tie each observed value to its callback and its
 * bit, so registration ids, onFieldChange cases and the masks must stay in agreement.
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

public class SubpageReviewListBindingImpl extends SubpageReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take binding slots 3 to 5. Slots 0 to 2 (root, sortView, filterView)
        // are located through layout tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.menu, 3);
        sViewsWithIds.put(ViewIds.node, 4);
        sViewsWithIds.put(ViewIds.page, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubpageReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six is the total number of binding slots, matching the indices the private constructor
        // reads from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubpageReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable local fields, ids 0 to 4. sortView comes from slot 1
        // and filterView from slot 2.
        super(bindingComponent, root, 5
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belberio.lib.page2.mixc.StatusPage2View) bindings[5]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are not left
        // behind.
        this.filterView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortView.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass. Without it, the arrow icon and gravity would never be set,
        // because only flag 0x80 triggers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which also replaces the all-ones initial value.
                // 0x80 alone is enough because every mask in executeBindings contains it; for
                // example, 0x80 & 0xa2 is nonzero, so every helper value is re-read and the
                // one-time setup runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observer callback or invalidateAll, means
            // executeBindings still has work to do.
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
            // Returns false when this layout declares no variable with that id. A value of the
            // wrong type for filter or sort fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable PopupHelper Filter) {
        // The field is written before the flag is set, so the rebind reads the new helper. Bit
        // 0x20 matches every Filter mask: 0x20 & 0xb6 = 0x20, while 0x20 & 0xc9 = 0 leaves the
        // sort view untouched.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable PopupHelper Sort) {
        // Bit 0x40 falls only inside the Sort masks 0xc9, 0xc1 and 0xc8, so a new sort helper
        // re-reads its visible and path data without touching the filter view.
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the local field id used in updateLiveDataRegistration to its handler. An unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSortShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFilterShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSortPath((ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilterTitle((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortShowing(ObservableValue<java.lang.Boolean> FilterSortShowing, int fieldId) {
        // Marks bit 0x1 only for a whole-value change (BR._all); any other field id is ignored and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCount(ObservableValue<java.lang.Integer> FilterViewCountLiveData, int fieldId) {
        // Bit 0x2 lies in 0xa2 but not in 0xb0 or 0xa4, so a new count refreshes only setCount on
        // the filter view.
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
    /**
     * Bit 0x8 lies only in 0xc9 and 0xc8, so a path change re-reads pathData and resets only the
     * sort view text.
     */
    private boolean onChangeSortPath(ObservableValue<java.lang.String> SortTagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies in 0xb6 and 0xb0, so a title change re-reads titleData and calls setText on
     * the filter view.
     */
    private boolean onChangeFilterTitle(ObservableValue<java.lang.String> FilterViewNameLiveData, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue = 0;
        java.lang.Boolean FilterSortShowing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> SortVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> SortTagLiveData = null;
        java.lang.String SortTagLiveDataGetValue = null;
        PopupHelper Filter = mFilter;
        androidx.lifecycle.LiveData<java.lang.Integer> FilterViewCountLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> FilterViewNameLiveData = null;
        java.lang.String FilterViewNameLiveDataGetValue = null;
        PopupHelper Sort = mSort;
        androidx.lifecycle.LiveData<java.lang.Boolean> FilterViewVisibleLiveData = null;
        java.lang.Boolean FilterViewVisibleLiveDataGetValue = null;
        java.lang.Integer AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue1 = null;

        // 0xb6 is the union of the Filter bits 0x2, 0x4, 0x10 and 0x20 plus 0x80. Each inner block
        // narrows to its own bit, the helper bit 0x20 or 0x80.
        if ((dirtyFlags & 0xb6L) != 0) {
            // read Filter.countData
            if ((dirtyFlags & 0xa2L) != 0) {
                FilterViewCountLiveData = Filter != null ? Filter.getCountData() : null;
                // Registering under id 1 observes the current LiveData and drops the observer on
                // any previous instance. A null helper registers null, so nothing is observed.
                updateLiveDataRegistration(1, FilterViewCountLiveData);
                AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue1 = FilterViewCountLiveData != null ? FilterViewCountLiveData.getValue() : null;
            }
            // read Filter.titleData
            if ((dirtyFlags & 0xb0L) != 0) {
                FilterViewNameLiveData = Filter != null ? Filter.getTitleData() : null;
                updateLiveDataRegistration(4, FilterViewNameLiveData);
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
        // 0xc9 gathers the Sort bits 0x1, 0x8 and 0x40 together with 0x80.
        if ((dirtyFlags & 0xc9L) != 0) {
            // read Sort.visibleData
            if ((dirtyFlags & 0xc1L) != 0) {
                SortVisibleLiveData = Sort != null ? Sort.getVisibleData() : null;
                updateLiveDataRegistration(0, SortVisibleLiveData);
                // read Sort.visibleData.getValue()
                FilterSortShowing = SortVisibleLiveData != null ? SortVisibleLiveData.getValue() : null;
            }
            // read Sort.pathData
            if ((dirtyFlags & 0xc8L) != 0) {
                // The sort text here comes from pathData under local field 3, while the filter
                // text comes from titleData.
                SortTagLiveData = Sort != null ? Sort.getPathData() : null;
                updateLiveDataRegistration(3, SortTagLiveData);
                SortTagLiveDataGetValue = SortTagLiveData != null ? SortTagLiveData.getValue() : null;
            }
        }
        // One-time view setup. It runs only on the pass queued by invalidateAll, because no setter
        // or callback sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            this.filterView.setArrowIcon(AppCompatResources.getDrawable(this.filterView.getContext(), ResourceIds.arrowIcon));
            this.filterView.setGravity(android.view.Gravity.CENTER);
            this.sortView.setGravity(android.view.Gravity.CENTER);
        }
        // Each view write repeats the mask of its read above, so a view is updated only when its
        // value was freshly read in this pass.
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null Boolean unboxes to false, which leaves the filter view unchecked.
            this.filterView.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(FilterViewVisibleLiveDataGetValue));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.filterView.setCount(AndroidxDatabindingViewDataBindingSafeUnboxFilterViewCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.filterView.setText(FilterViewNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.sortView.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(FilterSortShowing));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null helper or an empty pathData yields null here, which clears the sort view
            // text.
            this.sortView.setText(SortTagLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Sort.visibleData
        flag 1 (0x2L): Filter.countData
        flag 2 (0x4L): Filter.visibleData
        flag 3 (0x8L): Sort.pathData
        flag 4 (0x10L): Filter.titleData
        flag 5 (0x20L): Filter
        flag 6 (0x40L): Sort
        flag 7 (0x80L): null
        flag mapping end*/
}
