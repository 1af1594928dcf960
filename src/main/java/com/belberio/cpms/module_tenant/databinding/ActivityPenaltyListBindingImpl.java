/*
 * Binds a TenantFilterViewModel to three filter toggles on a penalty list screen and forwards
 * their clicks to the view model. tvApplyType shows the title and highlight of the view model's
 * main section. tvStatus shows the title and highlight of its tag section. tvFilter shows only the
 * highlight of its filter section. setViewModel, invalidateAll and onFieldChange each set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the LiveData whose bits are set, registers it in observation slots
 * 0–4, and writes the results to the views.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resource.ColorRes;
import app.resource.ResourceIds;


import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.page.PageListWidget;

import app.node.popup.NodeSinglePopupHelper;

import tenantres.BR;
import tenantres.ViewIds;

import tenant.filter.TenantFilterViewModel;

public class ActivityPenaltyListBindingImpl extends ActivityPenaltyListBinding  {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 4 to 9 are filled by id, while
     * slot 0 (the root) and slots 1 to 3 (the three CheckedTextViews) have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clFilterBar, 4);
        sViewsWithIds.put(ViewIds.clContent, 5);
        sViewsWithIds.put(ViewIds.tvTitle, 6);
        sViewsWithIds.put(ViewIds.ivBack, 7);
        sViewsWithIds.put(ViewIds.pageView, 8);
        sViewsWithIds.put(ViewIds.clBottom, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ApplyTypeFilterClickListener mViewModelOnApplyTypeFilterAndroidViewViewOnClickListener;
    /**
     * The three click-listener holders are created lazily in executeBindings and then reused on
     * every later pass. Only the view model they point to is swapped.
     */
    @Nullable
    private FilterClickListener mViewModelOnFilterAndroidViewViewOnClickListener;
    @Nullable
    private TimeFilterClickListener mViewModelOnTimeFilterAndroidViewViewOnClickListener;

    public ActivityPenaltyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, which has one slot for each index 0–9 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPenaltyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five LiveData observation slots, 0–4, used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (BottomOperationButton) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (PageListWidget) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on the root and the three bound text views are cleared once the views have been
        // located.
        this.mboundView0.setTag(null);
        this.tvApplyType.setTag(null);
        this.tvFilter.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so this one bit forces
                // every block to run. Assigning it instead of OR-ing is harmless, because all of
                // the narrower bits are then covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll, setViewModel or field change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied. A value that is not a TenantFilterViewModel fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TenantFilterViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TenantFilterViewModel ViewModel) {
        // Bit 0x20 is also part of every executeBindings mask, so a new view model (or null)
        // re-reads all sections and rebuilds the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is one LiveData slot registered in executeBindings. For example, slot 2 is the
        // tag section's highlight, and it marks bit 0x4 below. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplyTypeFilterTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyTypeFilterHighlight((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeFilterHighlight((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterHighlight((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeFilterTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyTypeFilterTitle(LiveData<String> ViewModelApplyTypeFilterTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true, which is the case
        // for LiveData updates. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyTypeFilterHighlight(LiveData<Boolean> ViewModelApplyTypeFilterHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFilterHighlight(LiveData<Boolean> ViewModelTimeFilterHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterHighlight(LiveData<Boolean> ViewModelFilterHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFilterTitle(LiveData<String> ViewModelTimeFilterTitle, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // the views are being updated sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TenantFilterViewModel ViewModel = mViewModel;
        FilterClickListener filterClickListener = null;
        TimeFilterClickListener timeFilterClickListener = null;
        ApplyTypeFilterClickListener applyTypeFilterClickListener = null;
        Drawable drawableTimeFilter = null;
        int timeFilterTextColor = 0;
        java.lang.String TenantFilterViewModelTimeFilterTitleGetValue = null;
        Drawable drawableApplyType = null;
        int applyTypeTextColor = 0;
        java.lang.String TenantFilterViewModelApplyTypeFilterTitleGetValue = null;
        Drawable drawableFilter = null;
        int filterTextColor = 0;
        if ((dirtyFlags & 0x7fL) != 0) {
            // With a null view model this block is skipped and the three listeners stay null, so
            // the write below clears the click handlers.
            if ((dirtyFlags & 0x60L) != 0 && ViewModel != null) {
                if (mViewModelOnFilterAndroidViewViewOnClickListener == null) {
                    mViewModelOnFilterAndroidViewViewOnClickListener = new FilterClickListener();
                }
                filterClickListener = mViewModelOnFilterAndroidViewViewOnClickListener.setViewModel(ViewModel);
                if (mViewModelOnTimeFilterAndroidViewViewOnClickListener == null) {
                    mViewModelOnTimeFilterAndroidViewViewOnClickListener = new TimeFilterClickListener();
                }
                timeFilterClickListener = mViewModelOnTimeFilterAndroidViewViewOnClickListener.setViewModel(ViewModel);
                if (mViewModelOnApplyTypeFilterAndroidViewViewOnClickListener == null) {
                    mViewModelOnApplyTypeFilterAndroidViewViewOnClickListener = new ApplyTypeFilterClickListener();
                }
                applyTypeFilterClickListener = mViewModelOnApplyTypeFilterAndroidViewViewOnClickListener.setViewModel(ViewModel);
            }
            // Worked example: if only the tag section's title changes, dirtyFlags is 0x10. That
            // hits 0x7f, 0x74 and 0x70 but misses 0x64 (0x10 & 0x64 = 0). Only the title is
            // re-read, and only the tvStatus text is written below.
            if ((dirtyFlags & 0x74L) != 0) {
                NodeSinglePopupHelper timeFilter = null;
                if (ViewModel != null) {
                    timeFilter = ViewModel.getTagSection();
                }
                long timeFilterHighlightLong = dirtyFlags & 0x64L;
                if (timeFilterHighlightLong != 0) {
                    LiveData<Boolean> timeFilterHighlight = null;
                    if (timeFilter != null) {
                        timeFilterHighlight = timeFilter.getHighlight();
                    }
                    // Registers whatever LiveData the section currently exposes in slot 2, so its
                    // later updates come back through onFieldChange case 2 and set bit 0x4.
                    updateLiveDataRegistration(2, timeFilterHighlight);
                    // A missing section, missing LiveData or unset value all unbox to false, which
                    // gives the normal check mark and the unselected colour.
                    boolean highlighted = ViewDataBinding.safeUnbox(timeFilterHighlight != null ? timeFilterHighlight.getValue() : null);
                    if (timeFilterHighlightLong != 0) {
                        if (highlighted) {
                            dirtyFlags |= 0x1000L | 0x4000L;
                        } else {
                            dirtyFlags |= 0x800L | 0x2000L;
                        }
                    }
                    drawableTimeFilter = AppCompatResources.getDrawable(tvStatus.getContext(), highlighted ? ResourceIds.checkMarkHighlighted : ResourceIds.checkMarkNormal);
                    timeFilterTextColor = getColorFromResource(tvStatus, highlighted ? ColorRes.colorSelected : ColorRes.colorUnselected);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<String> timeFilterTitle = null;
                    if (timeFilter != null) {
                        timeFilterTitle = timeFilter.getTitle();
                    }
                    updateLiveDataRegistration(4, timeFilterTitle);
                    if (timeFilterTitle != null) {
                        TenantFilterViewModelTimeFilterTitleGetValue = timeFilterTitle.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                NodeSinglePopupHelper applyTypeFilter = null;
                if (ViewModel != null) {
                    // The apply-type toggle is driven by the view model's main section, which is
                    // read once here and shared by the title and highlight steps.
                    applyTypeFilter = ViewModel.getMainSection();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<String> applyTypeFilterTitle = null;
                    if (applyTypeFilter != null) {
                        applyTypeFilterTitle = applyTypeFilter.getTitle();
                    }
                    // Slot 0 tracks the main section's title. If the LiveData is null, the title
                    // stays null and tvApplyType's text is cleared below.
                    updateLiveDataRegistration(0, applyTypeFilterTitle);
                    if (applyTypeFilterTitle != null) {
                        TenantFilterViewModelApplyTypeFilterTitleGetValue = applyTypeFilterTitle.getValue();
                    }
                }
                long applyTypeFilterHighlightLong = dirtyFlags & 0x62L;
                if (applyTypeFilterHighlightLong != 0) {
                    LiveData<Boolean> applyTypeFilterHighlight = null;
                    if (applyTypeFilter != null) {
                        applyTypeFilterHighlight = applyTypeFilter.getHighlight();
                    }
                    updateLiveDataRegistration(1, applyTypeFilterHighlight);
                    boolean highlighted = ViewDataBinding.safeUnbox(applyTypeFilterHighlight != null ? applyTypeFilterHighlight.getValue() : null);
                    if (applyTypeFilterHighlightLong != 0) {
                        if (highlighted) {
                            dirtyFlags |= 0x100L | 0x400L;
                        } else {
                            dirtyFlags |= 0x80L | 0x200L;
                        }
                    }
                    applyTypeTextColor = getColorFromResource(tvApplyType, highlighted ? ColorRes.colorSelected : ColorRes.colorUnselected);
                    drawableApplyType = AppCompatResources.getDrawable(tvApplyType.getContext(), highlighted ? ResourceIds.checkMarkHighlighted : ResourceIds.checkMarkNormal);
                }
            }
            // The filter section has no title binding; only its highlight (slot 3) is observed. It
            // uses its own pair of check-mark drawables instead of the ones the other two toggles
            // share.
            long filterHighlightLong = dirtyFlags & 0x68L;
            if (filterHighlightLong != 0) {
                NodeSinglePopupHelper filter = null;
                if (ViewModel != null) {
                    filter = ViewModel.getFilterSection();
                }
                LiveData<Boolean> filterHighlight = null;
                if (filter != null) {
                    filterHighlight = filter.getHighlight();
                }
                updateLiveDataRegistration(3, filterHighlight);
                boolean highlighted = ViewDataBinding.safeUnbox(filterHighlight != null ? filterHighlight.getValue() : null);
                if (filterHighlightLong != 0) {
                    if (highlighted) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                filterTextColor = getColorFromResource(tvFilter, highlighted ? ColorRes.colorSelected : ColorRes.colorUnselected);
                drawableFilter = AppCompatResources.getDrawable(tvFilter.getContext(), highlighted ? ResourceIds.filterCheckMarkHighlighted : ResourceIds.filterCheckMarkNormal);
            }
        }
        // Each write below is guarded by the same mask that computed its value, so a view is only
        // touched when one of its inputs (or the view model, or invalidateAll) changed.
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvApplyType.setCheckMarkDrawable(drawableApplyType);
            this.tvApplyType.setTextColor(applyTypeTextColor);
        }
        // Listeners are re-applied only when the view model changed or everything was invalidated.
        // Highlight or title changes leave them alone.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvApplyType.setOnClickListener(applyTypeFilterClickListener);
            this.tvFilter.setOnClickListener(filterClickListener);
            this.tvStatus.setOnClickListener(timeFilterClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvApplyType, TenantFilterViewModelApplyTypeFilterTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvFilter.setCheckMarkDrawable(drawableFilter);
            this.tvFilter.setTextColor(filterTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvStatus.setCheckMarkDrawable(drawableTimeFilter);
            this.tvStatus.setTextColor(timeFilterTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, TenantFilterViewModelTimeFilterTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class FilterClickListener implements android.view.View.OnClickListener{
        public TenantFilterViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise it
         * returns this same reused instance.
         */
        public FilterClickListener setViewModel(TenantFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's showFilterPanel. The value is non-null
            // here, because executeBindings only installs this listener after a non-null view
            // model was set.
            this.value.showFilterPanel(arg0); 
        }
    }
    public static class TimeFilterClickListener implements android.view.View.OnClickListener{
        public TenantFilterViewModel value;
        public TimeFilterClickListener setViewModel(TenantFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The status toggle (tvStatus) opens the tag popup; the view is passed through to the
            // view model.
            this.value.showTagPopup(arg0); 
        }
    }
    public static class ApplyTypeFilterClickListener implements android.view.View.OnClickListener{
        public TenantFilterViewModel value;
        public ApplyTypeFilterClickListener setViewModel(TenantFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The apply-type toggle opens the main popup on the view model.
            this.value.showMainPopup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyTypeFilter.title
        flag 1 (0x2L): viewModel.applyTypeFilter.highlight
        flag 2 (0x4L): viewModel.timeFilter.highlight
        flag 3 (0x8L): viewModel.filter.highlight
        flag 4 (0x10L): viewModel.timeFilter.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
