/*
 * Binds a CheckFilterViewModel to the check-list screen's three CheckedTextView toggles
 * (difference, filter, status), setting each toggle's text, text color, check-mark drawable and
 * click listener from the view model's filter, diff and status nodes. Change tracking runs through
 * the bit mask mDirtyFlags: LiveData slots 0–4 own bits 0x1–0x10, the view model owns 0x20 and a
 * full invalidation owns 0x40. setViewModel and onFieldChange only mark bits and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads only the values whose bits are set,
 * and writes only the views that depend on them. Three small listener classes forward clicks to
 * the view model.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import check.BR;
import check.R_id;

import check.filter.CheckFilterViewModel;

import observable.ObservableValue;

import app.node.popup.NodeSinglePopupHelper;

import app.resource.ColorRes;
import app.resource.ResourceIds;

/**
 * Extends ActivityCheckListBinding, which holds the view fields and mViewModel; this class adds
 * the dirty-flag bookkeeping, the LiveData observation and the code that writes values into the
 * views.
 */
public class ActivityCheckListBindingImpl extends ActivityCheckListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an ID but no binding expression, mapped to their slot in the array that
        // mapBindings fills; slots 0–3 hold the root and the three CheckedTextViews, so these two
        // take 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.filterLayout, 4);
        sViewsWithIds.put(R_id.pageView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ActivityCheckListBindingImpl.DifferenceClickListener mViewModelOnDifferenceAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first rebind with a view model and then kept, so
     * later passes only retarget it instead of allocating a new one.
     */
    @Nullable
    private ActivityCheckListBindingImpl.FilterClickListener mViewModelOnFilterAndroidViewViewOnClickListener;
    @Nullable
    private ActivityCheckListBindingImpl.StatusClickListener mViewModelOnStatusAndroidViewViewOnClickListener;

    public ActivityCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects 6 views into an array indexed by slot, which the
        // private constructor then unpacks into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching LiveData slots 0–4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[5]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate these views during mapBindings and are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tvDifference.setTag(null);
        this.tvFilter.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x40 alone passes every section test in
                // executeBindings, because each section mask includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings; the views are not updated until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a LiveData change not yet applied, means the
            // views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id leaves state untouched and returns false.
        // A value that is not a CheckFilterViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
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
            // Bit 0x20 is part of every section mask, so a new view model causes all three nodes
            // to be re-read, every LiveData slot to be re-registered and the click listeners to be
            // retargeted.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 filter highlight, 1
        // diff highlight, 2 status title, 3 diff title, 4 status highlight. Returning true asks
        // the binding to rebind; an unknown slot returns false.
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
        // Only a whole-value change (BR._all) counts: it sets bit 0x1 and returns true. Any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffHighlight(ObservableValue<java.lang.Boolean> ViewModelDiffHighlight, int fieldId) {
        // Same pattern with bit 0x2, which executeBindings tests through masks 0x6a and 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(ObservableValue<java.lang.String> ViewModelStatusTitle, int fieldId) {
        // Same pattern with bit 0x4, tested through masks 0x74 and 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffTitle(ObservableValue<java.lang.String> ViewModelDiffTitle, int fieldId) {
        // Same pattern with bit 0x8, tested through masks 0x6a and 0x68.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusHighlight(ObservableValue<java.lang.Boolean> ViewModelStatusHighlight, int fieldId) {
        // Same pattern with bit 0x10, tested through masks 0x74 and 0x70.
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
        // The mask is read and cleared under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, null or 0. A null view model or node therefore yields a null
        // title, a false highlight and a null listener.
        boolean viewModelFilterHighlightGet = false;
        java.lang.String viewModelDiffTitleGet = null;
        int viewModelDiffHighlightGetViewPrimaryDarkViewTransparent = 0;
        LiveData<java.lang.Boolean> viewModelStatusHighlight = null;
        NodeSinglePopupHelper viewModelStatusNode = null;
        CheckFilterViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusTitleGet = null;
        java.lang.Boolean viewModelFilterHighlightGet1 = null;
        android.graphics.drawable.Drawable viewModelDiffHighlightGetViewDrawableTransparentViewDrawablePrimary = null;
        android.graphics.drawable.Drawable viewModelStatusTitleGetHighlightViewDrawableTransparentViewDrawablePrimary = null;
        int viewModelStatusTitleGetHighlightViewPrimaryDarkViewTransparent = 0;
        NodeSinglePopupHelper viewModelDiffNode = null;
        LiveData<java.lang.Boolean> viewModelDiffHighlight = null;
        int viewModelFilterHighlightGetViewPrimaryDarkViewTransparent = 0;
        ActivityCheckListBindingImpl.DifferenceClickListener viewModelOnDifferenceAndroidViewViewOnClickListener1 = null;
        android.graphics.drawable.Drawable viewModelFilterHighlightGetViewDrawableTransparentViewDrawablePrimary = null;
        LiveData<java.lang.String> viewModelDiffTitle = null;
        boolean viewModelDiffHighlightGet = false;
        java.lang.Boolean viewModelDiffHighlightGet1 = null;
        ActivityCheckListBindingImpl.StatusClickListener viewModelOnStatusAndroidViewViewOnClickListener1 = null;
        LiveData<java.lang.String> viewModelStatusTitle = null;
        ActivityCheckListBindingImpl.FilterClickListener viewModelOnFilterAndroidViewViewOnClickListener1 = null;
        boolean viewModelStatusHighlightGet = false;
        java.lang.Boolean viewModelStatusHighlightGet1 = null;
        NodeSinglePopupHelper viewModelFilterNode = null;
        LiveData<java.lang.Boolean> viewModelFilterHighlight = null;

        // 0x7f covers every input bit from 0x1 to 0x40; the section masks below decide which
        // values are actually re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the filter highlight bit 0x1 plus view model 0x20 plus invalidate-all 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.filterNode
                    viewModelFilterNode = null;
                if (viewModel != null) {
                    // read viewModel.filterNode
                    viewModelFilterNode = viewModel.getFilterNode();
                }

                    // read viewModel.filterNode.highlight()
                    viewModelFilterHighlight = null;
                if (viewModelFilterNode != null) {
                    // read viewModel.filterNode.highlight()
                    viewModelFilterHighlight = viewModelFilterNode.getHighlight();
                }
                // Points LiveData slot 0 at the current highlight and drops the observer on any
                // earlier one; passing null, when the view model or node is missing, just
                // unregisters the slot.
                this.updateLiveDataRegistration(0, viewModelFilterHighlight);


                // getValue is null until the LiveData has been set; safeUnbox below turns that
                // null into false, so an unset highlight shows the normal color and the normal
                // filter check mark.
                if (viewModelFilterHighlight != null) {
                    // read viewModel.filterNode.highlight().get()
                    viewModelFilterHighlightGet1 = viewModelFilterHighlight.getValue();
                }


                    // read viewModel.filterNode.highlight().get()
                    viewModelFilterHighlightGet = ViewDataBinding.safeUnbox(viewModelFilterHighlightGet1);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelFilterHighlightGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.filterNode.highlight().get() ? @color/textHighlight : @color/textNormal
                    viewModelFilterHighlightGetViewPrimaryDarkViewTransparent = ((viewModelFilterHighlightGet) ? (getColorFromResource(this.tvFilter, ColorRes.textHighlight)) : (getColorFromResource(this.tvFilter, ColorRes.textNormal)));
                    // read viewModel.filterNode.highlight().get() ? @drawable/filterCheckMarkHighlight : @drawable/filterCheckMarkNormal
                    viewModelFilterHighlightGetViewDrawableTransparentViewDrawablePrimary = ((viewModelFilterHighlightGet) ? (AppCompatResources.getDrawable(this.tvFilter.getContext(), ResourceIds.filterCheckMarkHighlight)) : (AppCompatResources.getDrawable(this.tvFilter.getContext(), ResourceIds.filterCheckMarkNormal)));
            }
            // The listeners depend only on the view model itself, so only bits 0x20 and 0x40
            // rebuild them, not changes to any LiveData.
            if (((dirtyFlags & 0x60L) != 0)) {

                // setValue returns the listener itself. If the view model is null, this block is
                // skipped and the locals stay null, so the writes below remove click handling from
                // all three views.
                if (viewModel != null) {
                    // read viewModel::showDiffPopup
                    viewModelOnDifferenceAndroidViewViewOnClickListener1 = (((mViewModelOnDifferenceAndroidViewViewOnClickListener == null) ? (mViewModelOnDifferenceAndroidViewViewOnClickListener = new ActivityCheckListBindingImpl.DifferenceClickListener()) : mViewModelOnDifferenceAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::showStatusPopup
                    viewModelOnStatusAndroidViewViewOnClickListener1 = (((mViewModelOnStatusAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusAndroidViewViewOnClickListener = new ActivityCheckListBindingImpl.StatusClickListener()) : mViewModelOnStatusAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::showFilterPanel
                    viewModelOnFilterAndroidViewViewOnClickListener1 = (((mViewModelOnFilterAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterAndroidViewViewOnClickListener = new ActivityCheckListBindingImpl.FilterClickListener()) : mViewModelOnFilterAndroidViewViewOnClickListener)).setValue(viewModel);
                }
            }
            // 0x6a is diff highlight 0x2 or diff title 0x8 plus 0x20 and 0x40; the diff node is
            // read once here and shared by both inner parts.
            if ((dirtyFlags & 0x6aL) != 0) {

                    // read viewModel.diffNode
                    viewModelDiffNode = null;
                if (viewModel != null) {
                    // read viewModel.diffNode
                    viewModelDiffNode = viewModel.getDiffNode();
                }

                // Example: a diff title change sets only 0x8. The test 0x6a passes but 0x62 fails,
                // so the highlight is not re-read and no color or drawable is loaded, while 0x68
                // below refreshes the title.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.diffNode.highlight()
                        viewModelDiffHighlight = null;
                    if (viewModelDiffNode != null) {
                        // read viewModel.diffNode.highlight()
                        viewModelDiffHighlight = viewModelDiffNode.getHighlight();
                    }
                    // Slot 1 tracks the diff highlight; the registration is refreshed on each pass
                    // so a replaced node or LiveData is observed instead of the old one.
                    this.updateLiveDataRegistration(1, viewModelDiffHighlight);


                    if (viewModelDiffHighlight != null) {
                        // read viewModel.diffNode.highlight().get()
                        viewModelDiffHighlightGet1 = viewModelDiffHighlight.getValue();
                    }


                        // read viewModel.diffNode.highlight().get()
                        viewModelDiffHighlightGet = ViewDataBinding.safeUnbox(viewModelDiffHighlightGet1);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelDiffHighlightGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.diffNode.highlight().get() ? @color/textHighlight : @color/textNormal
                        viewModelDiffHighlightGetViewPrimaryDarkViewTransparent = ((viewModelDiffHighlightGet) ? (getColorFromResource(this.tvDifference, ColorRes.textHighlight)) : (getColorFromResource(this.tvDifference, ColorRes.textNormal)));
                        // read viewModel.diffNode.highlight().get() ? @drawable/checkMarkHighlight : @drawable/checkMarkNormal
                        viewModelDiffHighlightGetViewDrawableTransparentViewDrawablePrimary = ((viewModelDiffHighlightGet) ? (AppCompatResources.getDrawable(this.tvDifference.getContext(), ResourceIds.checkMarkHighlight)) : (AppCompatResources.getDrawable(this.tvDifference.getContext(), ResourceIds.checkMarkNormal)));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.diffNode.title()
                        viewModelDiffTitle = null;
                    if (viewModelDiffNode != null) {
                        // read viewModel.diffNode.title()
                        viewModelDiffTitle = viewModelDiffNode.getTitle();
                    }
                    // Slot 3 tracks the diff title. A missing node or unset value leaves the title
                    // null, and that null is what setText receives.
                    this.updateLiveDataRegistration(3, viewModelDiffTitle);


                    if (viewModelDiffTitle != null) {
                        // read viewModel.diffNode.title().get()
                        viewModelDiffTitleGet = viewModelDiffTitle.getValue();
                    }
                }
            }
            // 0x74 is status title 0x4 or status highlight 0x10 plus 0x20 and 0x40; the status
            // node is read once for both parts.
            if ((dirtyFlags & 0x74L) != 0) {

                    // read viewModel.statusNode
                    viewModelStatusNode = null;
                if (viewModel != null) {
                    // read viewModel.statusNode
                    viewModelStatusNode = viewModel.getStatusNode();
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.statusNode.title()
                        viewModelStatusTitle = null;
                    if (viewModelStatusNode != null) {
                        // read viewModel.statusNode.title()
                        viewModelStatusTitle = viewModelStatusNode.getTitle();
                    }
                    // Slot 2 tracks the status title.
                    this.updateLiveDataRegistration(2, viewModelStatusTitle);


                    if (viewModelStatusTitle != null) {
                        // read viewModel.statusNode.title().get()
                        viewModelStatusTitleGet = viewModelStatusTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel.statusNode.highlight()
                        viewModelStatusHighlight = null;
                    if (viewModelStatusNode != null) {
                        // read viewModel.statusNode.highlight()
                        viewModelStatusHighlight = viewModelStatusNode.getHighlight();
                    }
                    // Slot 4 tracks the status highlight; as with the other nodes, a null
                    // highlight unboxes to false and selects the normal color and check mark.
                    this.updateLiveDataRegistration(4, viewModelStatusHighlight);


                    if (viewModelStatusHighlight != null) {
                        // read viewModel.statusNode.highlight().get()
                        viewModelStatusHighlightGet1 = viewModelStatusHighlight.getValue();
                    }


                        // read viewModel.statusNode.highlight().get()
                        viewModelStatusHighlightGet = ViewDataBinding.safeUnbox(viewModelStatusHighlightGet1);
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelStatusHighlightGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.statusNode.highlight().get() ? @color/textHighlight : @color/textNormal
                        viewModelStatusTitleGetHighlightViewPrimaryDarkViewTransparent = ((viewModelStatusHighlightGet) ? (getColorFromResource(this.tvStatus, ColorRes.textHighlight)) : (getColorFromResource(this.tvStatus, ColorRes.textNormal)));
                        // read viewModel.statusNode.highlight().get() ? @drawable/checkMarkHighlight : @drawable/checkMarkNormal
                        viewModelStatusTitleGetHighlightViewDrawableTransparentViewDrawablePrimary = ((viewModelStatusHighlightGet) ? (AppCompatResources.getDrawable(this.tvStatus.getContext(), ResourceIds.checkMarkHighlight)) : (AppCompatResources.getDrawable(this.tvStatus.getContext(), ResourceIds.checkMarkNormal)));
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is never
        // set from a default that was not computed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvDifference.setCheckMarkDrawable(viewModelDiffHighlightGetViewDrawableTransparentViewDrawablePrimary);
            this.tvDifference.setTextColor(viewModelDiffHighlightGetViewPrimaryDarkViewTransparent);
        }
        if (((dirtyFlags & 0x60L) != 0)) {

            this.tvDifference.setOnClickListener(viewModelOnDifferenceAndroidViewViewOnClickListener1);
            this.tvFilter.setOnClickListener(viewModelOnFilterAndroidViewViewOnClickListener1);
            this.tvStatus.setOnClickListener(viewModelOnStatusAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            TextViewBindingAdapter.setText(this.tvDifference, viewModelDiffTitleGet);
        }
        // Filter writes use the filter-specific check-mark drawables chosen above, unlike the
        // difference and status toggles, which share one pair of drawables.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvFilter.setCheckMarkDrawable(viewModelFilterHighlightGetViewDrawableTransparentViewDrawablePrimary);
            this.tvFilter.setTextColor(viewModelFilterHighlightGetViewPrimaryDarkViewTransparent);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvStatus.setCheckMarkDrawable(viewModelStatusTitleGetHighlightViewDrawableTransparentViewDrawablePrimary);
            this.tvStatus.setTextColor(viewModelStatusTitleGetHighlightViewPrimaryDarkViewTransparent);
        }
        // Runs on bit 0x4 alone as well as on 0x20 and 0x40, so a status title change updates only
        // this text.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class StatusClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; each listener rebuild replaces it through
         * setValue.
         */
        public CheckFilterViewModel value;
        public ActivityCheckListBindingImpl.StatusClickListener setValue(
                CheckFilterViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's showStatusPopup.
            this.value.showStatusPopup(arg0); 
        }
    }
    /**
     * Same shape as StatusClickListener; clicks go to showFilterPanel.
     */
    public static class FilterClickListener implements android.view.View.OnClickListener{
        public CheckFilterViewModel value;
        public ActivityCheckListBindingImpl.FilterClickListener setValue(
                CheckFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showFilterPanel(arg0); 
        }
    }
    /**
     * Same shape as StatusClickListener; clicks go to showDiffPopup.
     */
    public static class DifferenceClickListener implements android.view.View.OnClickListener{
        public CheckFilterViewModel value;
        public ActivityCheckListBindingImpl.DifferenceClickListener setValue(
                CheckFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDiffPopup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterNode.highlight()
        flag 1 (0x2L): viewModel.diffNode.highlight()
        flag 2 (0x4L): viewModel.statusNode.title()
        flag 3 (0x8L): viewModel.diffNode.title()
        flag 4 (0x10L): viewModel.statusNode.highlight()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.diffNode.highlight().get() ? @drawable/checkMarkHighlight : @drawable/checkMarkNormal
        flag 8 (0x100L): viewModel.diffNode.highlight().get() ? @drawable/checkMarkHighlight : @drawable/checkMarkNormal
        flag 9 (0x200L): viewModel.filterNode.highlight().get() ? @drawable/filterCheckMarkHighlight : @drawable/filterCheckMarkNormal
        flag 10 (0x400L): viewModel.filterNode.highlight().get() ? @drawable/filterCheckMarkHighlight : @drawable/filterCheckMarkNormal
        flag 11 (0x800L): viewModel.statusNode.highlight().get() ? @drawable/checkMarkHighlight : @drawable/checkMarkNormal
        flag 12 (0x1000L): viewModel.statusNode.highlight().get() ? @drawable/checkMarkHighlight : @drawable/checkMarkNormal
        flag 13 (0x2000L): viewModel.diffNode.highlight().get() ? @color/textHighlight : @color/textNormal
        flag 14 (0x4000L): viewModel.diffNode.highlight().get() ? @color/textHighlight : @color/textNormal
        flag 15 (0x8000L): viewModel.statusNode.highlight().get() ? @color/textHighlight : @color/textNormal
        flag 16 (0x10000L): viewModel.statusNode.highlight().get() ? @color/textHighlight : @color/textNormal
        flag 17 (0x20000L): viewModel.filterNode.highlight().get() ? @color/textHighlight : @color/textNormal
        flag 18 (0x40000L): viewModel.filterNode.highlight().get() ? @color/textHighlight : @color/textNormal
    flag mapping end*/
}
