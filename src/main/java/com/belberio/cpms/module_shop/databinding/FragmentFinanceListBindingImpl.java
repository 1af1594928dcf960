/*
 * Keeps the finance list views in step with a BaseFinanceListViewModel. A bitmask of dirty flags
 * records what changed, and executeBindings reads the model and pushes text, visibility, colour,
 * icon and click handlers into the views. Changes arrive in three ways: setViewModel marks the
 * model flag, the two observed LiveData values report through onFieldChange by local ids 0 and 1,
 * and invalidateAll marks everything. Each of these then asks for a rebind. executeBindings takes
 * and clears the flags under a lock and uses masks to redo only the views that depend on what
 * changed, while two reused listener stubs forward clicks to the current model.
 */
package com.belberio.cpms.module_shop.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import binding.ColorConstants;
import binding.ResIds;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import app.finance2.BaseFinanceListViewModel;
import observable.ObservableValue;
import app.resource.ResourceIds;

public class FragmentFinanceListBindingImpl extends FragmentFinanceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7, 8 and 9 in the array
        // that mapBindings fills, so the constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.top_layout, 7);
        sViewsWithIds.put(ResIds.iv_sort_down, 8);
        sViewsWithIds.put(ResIds.page_view, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound view in slot 3 with no id of its own; executeBindings shows it only while the
     * arrears-only value is true.
     */
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private ArrearsClickListener mViewModelOnArrearsAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on the first bind that has a model and is then only re-pointed
     * at the current model, so the views keep the same listener objects across rebinds.
     */
    @Nullable
    private SelectDateClickListener mViewModelOnSelectDateAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 10-slot array, indexes 0 to 9, which the private
     * constructor then unpacks by index.
     */
    public FragmentFinanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentFinanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the local ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so their tag slots are free
        // again.
        this.clArrears.setTag(null);
        this.clSelectDate.setTag(null);
        this.ivCheckmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvArrears.setTag(null);
        this.tvSelectDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; the views show no model data until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing it, which also replaces the all-ones
                // starting value of mDirtyFlags. Bit 0x8 lies in every mask that executeBindings
                // tests (0xc, 0xd and 0xe), so this single bit redoes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last executeBindings took
            // its copy.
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
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((BaseFinanceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseFinanceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model, or null, rebinds the date text,
            // visibility, colour, icon and both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own viewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the LiveData from getArrearsOnly(), 1 for the LiveData from getYearTitle().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectArrears((ObservableValue<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectDateText((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectArrears(ObservableValue<Boolean> ViewModelIsSelectArrears, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1. That flag falls only in mask 0xd, so
        // it redoes the visibility, colour and icon, but not the date text or the listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDateText(ObservableValue<java.lang.String> ViewModelSelectDateText, int fieldId) {
        // Flag 0x2 falls only in mask 0xe, so a new title rewrites tvSelectDate and nothing else.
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
        // Copying and clearing the flags in one locked step means a change arriving while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivCheckmarkDrawable = null;
        int tvArrearsAndroidGetColorTvArrearsGetContextTvArrearsColorINACTIVETvArrearsAndroidGetColorTvArrearsGetContextTvArrearsColorACTIVE = 0;
        BaseFinanceListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears = false;
        java.lang.String viewModelSelectDateTextGetValue = null;
        int viewModelIsSelectArrearsViewVISIBLEViewGONE = 0;
        int viewModelIsSelectArrearsViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelIsSelectArrears = null;
        View.OnClickListener viewModelOnSelectDateAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnArrearsAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectDateText = null;

        // Mask 0xe covers flags 0x2, 0x4 and 0x8: the title changed, the model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


                // The title LiveData comes from getYearTitle(); with no model it stays null and so
                // does the text.
                if (viewModel != null) {
                    // read viewModel.selectDateText
                    viewModelSelectDateText = viewModel.getYearTitle();
                }
                // Registering slot 1 on each pass makes the binding observe whichever LiveData the
                // current model returns, so later value changes come back through onFieldChange
                // case 1. A null here drops whatever slot 1 was observing.
                updateLiveDataRegistration(1, viewModelSelectDateText);


                if (viewModelSelectDateText != null) {
                    // read viewModel.selectDateText.getValue()
                    viewModelSelectDateTextGetValue = viewModelSelectDateText.getValue();
                }
        }
        // With a null model both listener locals stay null, so the 0xc step below removes the
        // click handlers rather than leaving ones tied to an older model.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onArrears
                viewModelOnArrearsAndroidViewViewOnClickListener = (((mViewModelOnArrearsAndroidViewViewOnClickListener == null) ? (mViewModelOnArrearsAndroidViewViewOnClickListener = new ArrearsClickListener()) : mViewModelOnArrearsAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onSelectDate
                viewModelOnSelectDateAndroidViewViewOnClickListener = (((mViewModelOnSelectDateAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectDateAndroidViewViewOnClickListener = new SelectDateClickListener()) : mViewModelOnSelectDateAndroidViewViewOnClickListener).setValue(viewModel));
      }
        // Mask 0xd covers flags 0x1, 0x4 and 0x8.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelectArrears
                    viewModelIsSelectArrears = viewModel.getArrearsOnly();
                }
                // Slot 0 watches the LiveData from getArrearsOnly(), and its changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsSelectArrears);


                // read viewModel.isSelectArrears.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears = ViewDataBinding.safeUnbox(viewModelIsSelectArrears != null ? viewModelIsSelectArrears.getValue() : null);
            // By this point a null model, null LiveData or null value has already become false
            // through safeUnbox, so all three cases take the else branch and show the unselected
            // state.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isSelectArrears ? colorActive : colorInactive
                tvArrearsAndroidGetColorTvArrearsGetContextTvArrearsColorINACTIVETvArrearsAndroidGetColorTvArrearsGetContextTvArrearsColorACTIVE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears) ? (getColorFromResource(tvArrears, ColorConstants.colorActive)) : (getColorFromResource(tvArrears, ColorConstants.colorInactive)));


                // the date selector is shown only while arrears are not selected
                viewModelIsSelectArrearsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears) ? (View.GONE) : (View.VISIBLE));


                // read viewModel.isSelectArrears ? View.VISIBLE : View.GONE
                viewModelIsSelectArrearsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears) ? (View.VISIBLE) : (View.GONE));


                // read viewModel.isSelectArrears ? checked icon : unchecked icon
                ivCheckmarkDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectArrears) ? (AppCompatResources.getDrawable(ivCheckmark.getContext(), ResourceIds.icon_checkmark_checked)) : (AppCompatResources.getDrawable(ivCheckmark.getContext(), ResourceIds.icon_checkmark_unchecked)));
        }
        // Mask 0xc covers flags 0x4 and 0x8 only, so listeners are reset for a new model or a full
        // invalidation, never for a LiveData value change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clArrears.setOnClickListener(viewModelOnArrearsAndroidViewViewOnClickListener);
            this.clSelectDate.setOnClickListener(viewModelOnSelectDateAndroidViewViewOnClickListener);
        }
        // Worked case: arrears-only true gives clSelectDate GONE, mboundView3 VISIBLE, the checked
        // icon and colorActive. False or null gives clSelectDate VISIBLE, mboundView3 GONE, the
        // unchecked icon and colorInactive.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clSelectDate.setVisibility(viewModelIsSelectArrearsViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckmark, ivCheckmarkDrawable);
            this.mboundView3.setVisibility(viewModelIsSelectArrearsViewVISIBLEViewGONE);
            this.tvArrears.setTextColor(tvArrearsAndroidGetColorTvArrearsGetContextTvArrearsColorINACTIVETvArrearsAndroidGetColorTvArrearsGetContextTvArrearsColorACTIVE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for flags 0x2, 0x4 or 0x8; with no model or no title LiveData the value passed
            // is null.
            TextViewBindingAdapter.setText(this.tvSelectDate, viewModelSelectDateTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ArrearsClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; it is replaced each time the 0xc listener step runs with a
         * non-null model.
         */
        public BaseFinanceListViewModel value;
        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener.
         */
        public ArrearsClickListener setValue(BaseFinanceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to toggleArrearsOnly on the model set by the last bind.
            this.value.toggleArrearsOnly(arg0);
        }
    }
    public static class SelectDateClickListener implements android.view.View.OnClickListener{
        public BaseFinanceListViewModel value;
        public SelectDateClickListener setValue(BaseFinanceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to showYearPicker on the model set by the last bind.
            this.value.showYearPicker(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectArrears
        flag 1 (0x2L): viewModel.selectDateText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flags 4-11 (0x10L-0x800L): branches of viewModel.isSelectArrears
    flag mapping end*/

}
