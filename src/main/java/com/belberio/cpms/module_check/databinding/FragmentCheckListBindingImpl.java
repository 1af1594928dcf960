/*
 * Binds a check-list screen's views to a CheckFilterViewModel. The filter, difference and status
 * CheckedTextViews take their text color and check-mark drawable from each node's highlight
 * LiveData, and the difference and status menus also take their title text. All three menus and
 * the commit button get click listeners that forward to the view model. setViewModel,
 * invalidateAll and LiveData callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the mask, re-reads only the affected sources and writes
 * only the affected views. Each LiveData is re-registered in a numbered slot, and onFieldChange
 * maps slots back to bits.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import check.filter.CheckFilterViewModel;

import checkres.BR;
import checkres.R_id;

import androidx.appcompat.content.res.AppCompatResources;

import app.node.popup.NodeSinglePopupHelper;

import observable.ObservableValue;

import app.resource.ColorRes;
import app.resource.ResourceIds;

/**
 * Relies on FragmentCheckListBinding for the bound view fields (btnCommitCheck, tvFilter,
 * tvDifference, tvStatus) and for mViewModel; this class adds only the dirty-mask bookkeeping and
 * the click listeners.
 */
public class FragmentCheckListBindingImpl extends FragmentCheckListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; each number is the view's position in the
     * bindings array, after the root at 0 and the four bound views at 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R_id.clFilter, 5);
        sViewsWithIds.put(R_id.pageView, 6);
        sViewsWithIds.put(R_id.clBottom, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private DifferenceClickListener mViewModelOnDifferenceAndroidViewViewOnClickListener;
    private FilterClickListener mViewModelOnFilterAndroidViewViewOnClickListener;
    private StatusClickListener mViewModelOnStatusAndroidViewViewOnClickListener;
    private SubmittedListClickListener mViewModelOnSubmittedListAndroidViewViewOnClickListener;

    public FragmentCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers eight views into one array, placing bound views by their tags and
        // the rest by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching slot ids 0 to 4 used in executeBindings
        // and onFieldChange; the array entries are cast by position into the superclass view
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[6]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view back to this binding.
        this.btnCommitCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDifference.setTag(null);
        this.tvFilter.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests, so one pass rewrites every
                // view; the other input bits are 0x1 filter highlight, 0x2 difference highlight,
                // 0x4 status title, 0x8 difference title, 0x10 status highlight and 0x20 the view
                // model itself.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false
        // so the caller knows it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((CheckFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model changes every source, so bit 0x20, like 0x40, is part of every mask
            // in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 filter highlight, 1
        // difference highlight, 2 status title, 3 difference title, 4 status highlight; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterHighlight((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDiffHighlight((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDiffTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusHighlight((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterHighlight(ObservableValue<java.lang.Boolean> ViewModelFilterHighlight, int fieldId) {
        // Only the whole-value change id marks the bit; returning true tells the base class a
        // rebind is needed, and any other field id is ignored. The four handlers below follow the
        // same pattern for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffHighlight(ObservableValue<java.lang.Boolean> ViewModelDiffHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(ObservableValue<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffTitle(ObservableValue<java.lang.String> ViewModelDiffTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusHighlight(ObservableValue<java.lang.Boolean> ViewModelStatusHighlight, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model.
        CheckFilterViewModel viewModel = mViewModel;
        int filterTextColor = 0;
        Drawable filterCheckMark = null;
        int diffTextColor = 0;
        Drawable diffCheckMark = null;
        java.lang.String diffTitle = null;
        int statusTextColor = 0;
        Drawable statusCheckMark = null;
        java.lang.String statusTitle = null;
        SubmittedListClickListener viewModelOnSubmittedListAndroidViewViewOnClickListener = null;
        DifferenceClickListener viewModelOnDifferenceAndroidViewViewOnClickListener = null;
        StatusClickListener viewModelOnStatusAndroidViewViewOnClickListener = null;
        FilterClickListener viewModelOnFilterAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven input bits; when none is set, no source is read and every later
        // mask test fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the filter-highlight bit plus 0x20 and 0x40. Example: after only the filter
            // highlight LiveData fires, dirtyFlags is 0x1, so only this block and the tvFilter
            // write at the end run.
            if ((dirtyFlags & 0x61L) != 0) {
                NodeSinglePopupHelper viewModelFilter = null;
                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilterNode();
                }
                androidx.lifecycle.LiveData viewModelFilterHighlight = null;
                if (viewModelFilter != null) {
                    // read viewModel.filter.highlight
                    viewModelFilterHighlight = viewModelFilter.getHighlight();
                }
                // Registering slot 0 on every pass moves the observer to the current LiveData;
                // when the view model or filter node is null, the null argument drops any earlier
                // observer.
                updateLiveDataRegistration(0, viewModelFilterHighlight);
                // safeUnbox turns a missing LiveData or a null value into false, so the menu then
                // shows the non-highlighted color and drawable.
                boolean filterHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterHighlight != null ? (java.lang.Boolean) viewModelFilterHighlight.getValue() : null);
                if (filterHighlighted) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                filterTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvFilter, filterHighlighted ? ColorRes.menu_highlight_color : ColorRes.common_color_light_2);
                filterCheckMark = AppCompatResources.getDrawable(tvFilter.getContext(), filterHighlighted ? ResourceIds.ic_chevrons_up : ResourceIds.ic_chevrons_down);
            }
            // Listeners depend only on the view model (bits 0x20 and 0x40). The cached listener
            // objects are reused and pointed at the current view model; with a null view model the
            // locals stay null and the click listeners are cleared below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onFilter
                viewModelOnFilterAndroidViewViewOnClickListener = (((mViewModelOnFilterAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterAndroidViewViewOnClickListener = new FilterClickListener()) : mViewModelOnFilterAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onStatus
                viewModelOnStatusAndroidViewViewOnClickListener = (((mViewModelOnStatusAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusAndroidViewViewOnClickListener = new StatusClickListener()) : mViewModelOnStatusAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onDifference
                viewModelOnDifferenceAndroidViewViewOnClickListener = (((mViewModelOnDifferenceAndroidViewViewOnClickListener == null) ? (mViewModelOnDifferenceAndroidViewViewOnClickListener = new DifferenceClickListener()) : mViewModelOnDifferenceAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onSubmittedList
                viewModelOnSubmittedListAndroidViewViewOnClickListener = (((mViewModelOnSubmittedListAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmittedListAndroidViewViewOnClickListener = new SubmittedListClickListener()) : mViewModelOnSubmittedListAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x6a is the union of the difference-highlight mask 0x62 and the difference-title
            // mask 0x68, so the node is fetched once when either is needed. Example: dirtyFlags
            // 0x8 skips the highlight branch, re-reads only the title, and at the end only
            // tvDifference's text is set.
            if ((dirtyFlags & 0x6aL) != 0) {
                NodeSinglePopupHelper viewModelDiff = null;
                if (viewModel != null) {
                    // read viewModel.diff
                    viewModelDiff = viewModel.getDiffNode();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData viewModelDiffHighlight = null;
                    if (viewModelDiff != null) {
                        // read viewModel.diff.highlight
                        viewModelDiffHighlight = viewModelDiff.getHighlight();
                    }
                    updateLiveDataRegistration(1, viewModelDiffHighlight);
                    boolean diffHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiffHighlight != null ? (java.lang.Boolean) viewModelDiffHighlight.getValue() : null);
                    if (diffHighlighted) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    if (diffHighlighted) {
                        diffTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvDifference, ColorRes.menu_highlight_color);
                    }
                    else {
                        diffTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvDifference, ColorRes.common_color_light_2);
                    }
                    diffCheckMark = AppCompatResources.getDrawable(tvDifference.getContext(), diffHighlighted ? ResourceIds.ic_check_hong : ResourceIds.ic_check_hui);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData viewModelDiffTitle = null;
                    if (viewModelDiff != null) {
                        // read viewModel.diff.title
                        viewModelDiffTitle = viewModelDiff.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelDiffTitle);
                    // With no title LiveData, diffTitle stays null and that null is what gets
                    // written to tvDifference.
                    if (viewModelDiffTitle != null) {
                        diffTitle = (java.lang.String) viewModelDiffTitle.getValue();
                    }
                }
            }
            // 0x74 joins the status-title mask 0x64 and the status-highlight mask 0x70, mirroring
            // the difference block so the status node is fetched once.
            if ((dirtyFlags & 0x74L) != 0) {
                NodeSinglePopupHelper viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatusNode();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData viewModelStatusTitle = null;
                    if (viewModelStatus != null) {
                        // read viewModel.status.title
                        viewModelStatusTitle = viewModelStatus.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelStatusTitle);
                    if (viewModelStatusTitle != null) {
                        statusTitle = (java.lang.String) viewModelStatusTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData viewModelStatusHighlight = null;
                    if (viewModelStatus != null) {
                        // read viewModel.status.highlight
                        viewModelStatusHighlight = viewModelStatus.getHighlight();
                    }
                    updateLiveDataRegistration(4, viewModelStatusHighlight);
                    boolean statusHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusHighlight != null ? (java.lang.Boolean) viewModelStatusHighlight.getValue() : null);
                    if (statusHighlighted) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    statusTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvStatus, statusHighlighted ? ColorRes.menu_highlight_color : ColorRes.common_color_light_2);
                    statusCheckMark = AppCompatResources.getDrawable(tvStatus.getContext(), statusHighlighted ? ResourceIds.ic_check_hong : ResourceIds.ic_check_hui);
                }
            }
        }
        // Each view write is gated by the same mask that computed its value, so a view is written
        // only with values produced in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvDifference.setCheckMarkDrawable(diffCheckMark);
            this.tvDifference.setTextColor(diffTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvDifference, diffTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvFilter.setCheckMarkDrawable(filterCheckMark);
            this.tvFilter.setTextColor(filterTextColor);
        }
        // Runs for a new view model or a full refresh, so each view's click listener, possibly
        // null, follows the current view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnCommitCheck.setOnClickListener(viewModelOnSubmittedListAndroidViewViewOnClickListener);
            this.tvDifference.setOnClickListener(viewModelOnDifferenceAndroidViewViewOnClickListener);
            this.tvFilter.setOnClickListener(viewModelOnFilterAndroidViewViewOnClickListener);
            this.tvStatus.setOnClickListener(viewModelOnStatusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvStatus.setCheckMarkDrawable(statusCheckMark);
            this.tvStatus.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusTitle);
        }
    }
    // Listener Stub Implementations
    public static class FilterClickListener implements android.view.View.OnClickListener{
        public CheckFilterViewModel value;
        /**
         * Returns this listener, or null when the view model is null, so a null view model leaves
         * the view with no click listener.
         */
        public FilterClickListener setValue(CheckFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model without a null check; executeBindings attaches this listener
            // only after setValue received a non-null view model.
            this.value.showFilterPanel(arg0);
        }
    }
    public static class StatusClickListener implements android.view.View.OnClickListener{
        public CheckFilterViewModel value;
        /**
         * Same setValue contract as FilterClickListener; this one is attached to tvStatus.
         */
        public StatusClickListener setValue(CheckFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStatusPopup(arg0);
        }
    }
    public static class DifferenceClickListener implements android.view.View.OnClickListener{
        public CheckFilterViewModel value;
        /**
         * Same setValue contract as FilterClickListener; this one is attached to tvDifference.
         */
        public DifferenceClickListener setValue(CheckFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDiffPopup(arg0);
        }
    }
    public static class SubmittedListClickListener implements android.view.View.OnClickListener{
        public CheckFilterViewModel value;
        /**
         * Same setValue contract as FilterClickListener; this one is attached to btnCommitCheck.
         */
        public SubmittedListClickListener setValue(CheckFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSubmittedList(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
