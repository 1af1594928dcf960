/*
 * Binds a meter list screen's views to a MeterListViewModel. Three filter views take their text,
 * checked state and click handler from the view model's time, space and type menus, and a bottom
 * text view shows the total info and hides itself when that text is empty. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one step, reads only the sources whose bits are set, re-registers their
 * LiveData observers and writes only the affected views. The slot numbers passed to
 * updateLiveDataRegistration, the cases in onFieldChange and the flag bits must stay matched one
 * for one.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import app.menu.window.PopupHelper;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import meter2.MeterListViewModel;

/**
 * Keeps one click listener per filter and reuses it on every pass, only changing the view model it
 * forwards to.
 */
public class ActivityMeterListBindingImpl extends ActivityMeterListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that no expression touches to slots 5 to 7 of the bindings array.
        // Slots 0 to 4 hold the root and the bound views, which gives the array size of 8 used in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.id_filter_bar, 5);
        sViewsWithIds.put(ViewIds.id_list, 6);
        sViewsWithIds.put(ViewIds.id_page_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private BuildingClickListener mViewModelOnBuildingAndroidViewViewOnClickListener;
    /**
     * The cached building, well and month listeners are created the first time executeBindings
     * sees a non-null view model, and are then reused; setValue only swaps the model they call.
     */
    @Nullable
    private ActivityMeterListBindingImpl.WellClickListener mViewModelOnWellAndroidViewViewOnClickListener;
    @Nullable
    private MonthClickListener mViewModelOnMonthAndroidViewViewOnClickListener;

    /**
     * Collects the 8 views into an array with mapBindings before delegating, so the private
     * constructor can cast each slot to its view type.
     */
    public ActivityMeterListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed sources and matches the localFieldId cases 0 to 6
        // handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[1]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[7]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[2]
            );
        // Only views that carry binding expressions have their tags cleared; setRootTag ties this
        // binding to the root view.
        this.bottomInfo.setTag(null);
        this.buildingFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthFilter.setTag(null);
        this.wellFilter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even with no view
        // model: null texts, unchecked filters, no click handlers and a GONE bottom info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so this bit alone forces each group to be recomputed and each
                // view rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from a view model swap, a source change
            // or invalidateAll, until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MeterListViewModel ViewModel) {
        // The model is stored before bit 0x80 is set, so the next pass sees the new object.
        // Because 0x80 is in every mask, listeners, filters and bottom info are all rebuilt, and
        // every LiveData registration moves to the new model's sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 type visible, 1 space
        // title, 2 time visible, 3 space visible, 4 time title, 5 total info, 6 type title.
        // Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWellShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBuildingTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBuildingShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMonthTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalInfo((ObservableValue<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWellTitle((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when fieldId is BR.all; any other fieldId
     * returns false. Here bit 0x1 leads to wellFilter's checked state being rewritten.
     */
    private boolean onChangeViewModelWellShowing(ObservableValue<java.lang.Boolean> ViewModelWellShowing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to buildingFilter's text being rewritten.
     */
    private boolean onChangeViewModelBuildingTitle(ObservableValue<java.lang.String> ViewModelBuildingTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to monthFilter's checked state being rewritten.
     */
    private boolean onChangeViewModelMonthShowing(ObservableValue<java.lang.Boolean> ViewModelMonthShowing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to buildingFilter's checked state being rewritten.
     */
    private boolean onChangeViewModelBuildingShowing(ObservableValue<java.lang.Boolean> ViewModelBuildingShowing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to monthFilter's text being rewritten.
     */
    private boolean onChangeViewModelMonthTitle(ObservableValue<java.lang.String> ViewModelMonthTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to both the text and the visibility of bottomInfo being rewritten.
     */
    private boolean onChangeViewModelTotalInfo(ObservableValue<java.lang.String> ViewModelTotalInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads only to wellFilter's text being rewritten.
     */
    private boolean onChangeViewModelWellTitle(ObservableValue<java.lang.String> ViewModelWellTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and the field zeroed under the same lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works with one view model object.
        MeterListViewModel viewModel = mViewModel;
        ActivityMeterListBindingImpl.BuildingClickListener viewModelOnBuildingAndroidViewViewOnClickListener = null;
        ActivityMeterListBindingImpl.WellClickListener viewModelOnWellAndroidViewViewOnClickListener = null;
        ActivityMeterListBindingImpl.MonthClickListener viewModelOnMonthAndroidViewViewOnClickListener = null;
        PopupHelper viewModelTimeMenu = null;
        PopupHelper viewModelSpaceMenu = null;
        PopupHelper viewModelTypeMenu = null;
        LiveData<java.lang.Boolean> viewModelTimeMenuVisible = null;
        LiveData<java.lang.String> viewModelTimeMenuTitle = null;
        LiveData<java.lang.Boolean> viewModelSpaceMenuVisible = null;
        LiveData<java.lang.String> viewModelSpaceMenuTitle = null;
        LiveData<java.lang.Boolean> viewModelTypeMenuVisible = null;
        LiveData<java.lang.String> viewModelTypeMenuTitle = null;
        LiveData<java.lang.String> viewModelTotalInfo = null;
        // These defaults apply when a source or its value is null: false for checked states and
        // null for texts, so views are cleared rather than left holding old values.
        boolean viewModelTimeMenuVisibleGetValue = false;
        boolean viewModelSpaceMenuVisibleGetValue = false;
        boolean viewModelTypeMenuVisibleGetValue = false;
        java.lang.String viewModelTimeMenuTitleGetValue = null;
        java.lang.String viewModelSpaceMenuTitleGetValue = null;
        java.lang.String viewModelTypeMenuTitleGetValue = null;
        java.lang.String viewModelTotalInfoGetValue = null;
        boolean viewModelTotalInfoEmpty = false;
        int viewModelTotalInfoEmptyViewGONEViewVISIBLE = 0;

        // The mask 0x1ff covers bits 0 to 8 (all sources, the view model and invalidateAll). Bits
        // 9 and 10 are only set inside this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Listeners depend only on the view model object. With a null model the locals
                // stay null and the filters lose their click handlers; otherwise each cached
                // listener is created once and pointed at the current model.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::showSpaceMenu
                            viewModelOnBuildingAndroidViewViewOnClickListener = (((mViewModelOnBuildingAndroidViewViewOnClickListener == null) ? (mViewModelOnBuildingAndroidViewViewOnClickListener = new ActivityMeterListBindingImpl.BuildingClickListener()) : mViewModelOnBuildingAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::showTypeMenu
                            viewModelOnWellAndroidViewViewOnClickListener = (((mViewModelOnWellAndroidViewViewOnClickListener == null) ? (mViewModelOnWellAndroidViewViewOnClickListener = new ActivityMeterListBindingImpl.WellClickListener()) : mViewModelOnWellAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::showTimeMenu
                            viewModelOnMonthAndroidViewViewOnClickListener = (((mViewModelOnMonthAndroidViewViewOnClickListener == null) ? (mViewModelOnMonthAndroidViewViewOnClickListener = new ActivityMeterListBindingImpl.MonthClickListener()) : mViewModelOnMonthAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // 0x194 is 0x180 plus time visible (0x4) or time title (0x10). Example: if only
                // the time title changed, dirtyFlags is 0x10. This block runs, 0x184 fails, 0x190
                // passes, and later only monthFilter.setText runs.
                if ((dirtyFlags & 0x194L) != 0) {

                                // The time menu is fetched from the view model again on every such
                                // pass rather than kept between passes.
                                if (viewModel != null) {
                                    // read viewModel.timeMenu
                                    viewModelTimeMenu = viewModel.getTimeMenu();
                                }
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (viewModelTimeMenu != null) {
                                // read viewModel.timeMenu.visible
                                viewModelTimeMenuVisible = viewModelTimeMenu.getVisibleData();
                            }
                            // Called even with null, so an observer left on an earlier source in
                            // slot 2 is dropped. safeUnbox then turns a missing Boolean into
                            // false, which leaves the filter unchecked.
                            updateLiveDataRegistration(2, viewModelTimeMenuVisible);

                            // read viewModel.timeMenu.visible.getValue()
                            viewModelTimeMenuVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTimeMenuVisible != null ? viewModelTimeMenuVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModelTimeMenu != null) {
                                // read viewModel.timeMenu.title
                                viewModelTimeMenuTitle = viewModelTimeMenu.getTitleData();
                            }
                            // Slot 4 pairs with case 4 and bit 0x10. A null title value becomes
                            // null text on monthFilter.
                            updateLiveDataRegistration(4, viewModelTimeMenuTitle);

                            if (viewModelTimeMenuTitle != null) {
                                // read viewModel.timeMenu.title.getValue()
                                viewModelTimeMenuTitleGetValue = viewModelTimeMenuTitle.getValue();
                            }
                    }
                }
                // 0x18a is 0x180 plus space title (0x2) or space visible (0x8); this group feeds
                // buildingFilter.
                if ((dirtyFlags & 0x18aL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.spaceMenu
                                    viewModelSpaceMenu = viewModel.getSpaceMenu();
                                }
                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModelSpaceMenu != null) {
                                // read viewModel.spaceMenu.title
                                viewModelSpaceMenuTitle = viewModelSpaceMenu.getTitleData();
                            }
                            // Slot 1 pairs with case 1 and bit 0x2.
                            updateLiveDataRegistration(1, viewModelSpaceMenuTitle);

                            if (viewModelSpaceMenuTitle != null) {
                                // read viewModel.spaceMenu.title.getValue()
                                viewModelSpaceMenuTitleGetValue = viewModelSpaceMenuTitle.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (viewModelSpaceMenu != null) {
                                // read viewModel.spaceMenu.visible
                                viewModelSpaceMenuVisible = viewModelSpaceMenu.getVisibleData();
                            }
                            // Slot 3 pairs with case 3 and bit 0x8; null visible data unboxes to
                            // false.
                            updateLiveDataRegistration(3, viewModelSpaceMenuVisible);

                            // read viewModel.spaceMenu.visible.getValue()
                            viewModelSpaceMenuVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSpaceMenuVisible != null ? viewModelSpaceMenuVisible.getValue() : null);
                    }
                }
                // 0x1c1 is 0x180 plus type visible (0x1) or type title (0x40); this group feeds
                // wellFilter.
                if ((dirtyFlags & 0x1c1L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.typeMenu
                                    viewModelTypeMenu = viewModel.getTypeMenu();
                                }
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModelTypeMenu != null) {
                                // read viewModel.typeMenu.visible
                                viewModelTypeMenuVisible = viewModelTypeMenu.getVisibleData();
                            }
                            // Slot 0 pairs with case 0 and bit 0x1.
                            updateLiveDataRegistration(0, viewModelTypeMenuVisible);

                            // read viewModel.typeMenu.visible.getValue()
                            viewModelTypeMenuVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTypeMenuVisible != null ? viewModelTypeMenuVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModelTypeMenu != null) {
                                // read viewModel.typeMenu.title
                                viewModelTypeMenuTitle = viewModelTypeMenu.getTitleData();
                            }
                            // Slot 6 pairs with case 6 and bit 0x40.
                            updateLiveDataRegistration(6, viewModelTypeMenuTitle);

                            if (viewModelTypeMenuTitle != null) {
                                // read viewModel.typeMenu.title.getValue()
                                viewModelTypeMenuTitleGetValue = viewModelTypeMenuTitle.getValue();
                            }
                    }
                }
                // Total info (bit 0x20, slot 5) drives both the bottom text and its visibility.
                // Example: null or "" makes isEmpty true and the view GONE, while any non-empty
                // text such as "12" makes it VISIBLE.
                if ((dirtyFlags & 0x1a0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.totalInfo
                                viewModelTotalInfo = viewModel.getTotalInfo();
                            }
                    updateLiveDataRegistration(5, viewModelTotalInfo);


                            if (viewModelTotalInfo != null) {
                                // read viewModel.totalInfo.getValue()
                                viewModelTotalInfoGetValue = viewModelTotalInfo.getValue();
                            }


                            // read TextUtils.isEmpty(viewModel.totalInfo.getValue())
                            viewModelTotalInfoEmpty = TextUtils.isEmpty(viewModelTotalInfoGetValue);
                    // The branch bit, 0x400 for empty or 0x200 for non-empty, is added only to the
                    // local copy and never written back to mDirtyFlags.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelTotalInfoEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.totalInfo.getValue()) ? View.GONE : View.VISIBLE
                        viewModelTotalInfoEmptyViewGONEViewVISIBLE = ((viewModelTotalInfoEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Views are written only after every value has been read, and only for groups whose
            // bits are set, so an unchanged filter is not touched.
            TextViewBindingAdapter.setText(this.bottomInfo, viewModelTotalInfoGetValue);
            this.bottomInfo.setVisibility(viewModelTotalInfoEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener here removes the click handler, which is what happens whenever the
            // view model is null.
            this.buildingFilter.setOnClickListener(viewModelOnBuildingAndroidViewViewOnClickListener);
            this.monthFilter.setOnClickListener(viewModelOnMonthAndroidViewViewOnClickListener);
            this.wellFilter.setOnClickListener(viewModelOnWellAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // buildingFilter's checked state follows the space menu's visible value.
            this.buildingFilter.setChecked(viewModelSpaceMenuVisibleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // buildingFilter's text follows the space menu title.
            this.buildingFilter.setText(viewModelSpaceMenuTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // monthFilter's checked state follows the time menu's visible value.
            this.monthFilter.setChecked(viewModelTimeMenuVisibleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // monthFilter's text follows the time menu title.
            this.monthFilter.setText(viewModelTimeMenuTitleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // wellFilter's checked state follows the type menu's visible value.
            this.wellFilter.setChecked(viewModelTypeMenuVisibleGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // wellFilter's text follows the type menu title.
            this.wellFilter.setText(viewModelTypeMenuTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class BuildingClickListener implements View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; it is rewritten through setValue on
         * each pass that has a non-null model.
         */
        public MeterListViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public BuildingClickListener setValue(MeterListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to showSpaceMenu. When executeBindings attached this
            // listener, value is non-null, because setValue returns null otherwise.
            value.showSpaceMenu(arg0);
        }
    }
    /**
     * Follows the same pattern as BuildingClickListener, but forwards clicks on monthFilter to
     * showTimeMenu.
     */
    public static class MonthClickListener implements View.OnClickListener{
        public MeterListViewModel value;
        public MonthClickListener setValue(MeterListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.showTimeMenu(arg0);
        }
    }
    /**
     * Follows the same pattern as BuildingClickListener, but forwards clicks on wellFilter to
     * showTypeMenu.
     */
    public static class WellClickListener implements View.OnClickListener{
        public MeterListViewModel value;
        public WellClickListener setValue(MeterListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.showTypeMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeMenu.visible
        flag 1 (0x2L): viewModel.spaceMenu.title
        flag 2 (0x4L): viewModel.timeMenu.visible
        flag 3 (0x8L): viewModel.spaceMenu.visible
        flag 4 (0x10L): viewModel.timeMenu.title
        flag 5 (0x20L): viewModel.totalInfo
        flag 6 (0x40L): viewModel.typeMenu.title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.totalInfo.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.totalInfo.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
