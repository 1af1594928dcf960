/*
 * Binds the device list screen to a DeviceListViewModel2. Four LiveData values (install-position
 * count, status count, device-type count and loading state) drive the counts on three filter views
 * and the swipe-refresh spinner, and the view model also supplies the list adapter and the click
 * and refresh handlers. Each change is recorded as a bit in mDirtyFlags by setViewModel,
 * invalidateAll or the LiveData callbacks routed through onFieldChange. A later executeBindings
 * reads and clears those bits and updates only the views whose inputs changed. Listener objects
 * are created once and reused, and only their view model reference is replaced on each rebind.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import livedata.ObservableValue;

import app.device.list.DeviceListAdapter;
import app.device.list.DeviceListViewModel2;
import app.ui.SwipeRefreshUtils;

import device.network.BindingVariableIds;
import device.network.ViewIds;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, mapped to the slot each takes in the
     * bindings array; this is why slots 7, 8 and 9 are read in the constructor below without a
     * field of their own here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.appBarLayout, 7);
        sViewsWithIds.put(ViewIds.toolbar, 8);
        sViewsWithIds.put(ViewIds.constraintLayout, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView5;
    // listeners
    @Nullable
    private FilterTypeClickListener mViewModelOnFilterTypeAndroidViewViewOnClickListener;
    @Nullable
    private FilterLevelClickListener mViewModelOnFilterLevelAndroidViewViewOnClickListener;
    @Nullable
    private SearchClickListener mViewModelOnSearchAndroidViewViewOnClickListener;
    @Nullable
    private StartRefreshListener mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    @Nullable
    private FilterPositionClickListener mViewModelOnFilterPositionAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a ten-slot array (indices 0 to 9) and hands it to the
     * private constructor, which assigns each slot to its typed field.
     */
    public ActivityDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, and it must agree with ids 0 to 3 used
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.belberio.lib.common.view.StatusTextView) bindings[3]
            , (com.belberio.lib.common.view.StatusTextView) bindings[4]
            , (com.belberio.lib.common.view.StatusTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped into its field.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvDeviceList.setTag(null);
        this.stvDeviceLevel.setTag(null);
        this.stvDevicePosition.setTag(null);
        this.stvDeviceType.setTag(null);
        this.tvSearch.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and flag 0x20 alone is enough: every mask tested in
                // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38) includes it, so a full
                // rebind follows.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it came from a view
            // model change, a LiveData change or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and any other id returns false. A value of
        // the wrong type fails the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((DeviceListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel2 ViewModel) {
        // The reference is stored before the flag is raised, so the next pass sees the new view
        // model. Bit 0x10 matches every mask, so all listeners, the adapter and all four LiveData
        // registrations are redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 is install-position count, 1 status count, 2 device-type count and 3 loading state. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstallCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceTypeCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstallCount(ObservableValue<java.lang.Integer> ViewModelInstallCount, int fieldId) {
        // Only a whole-value change (_all) marks the slot dirty. Returning true asks for a rebind,
        // and false ignores the event.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelCount(ObservableValue<java.lang.Integer> ViewModelLevelCount, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceTypeCount(ObservableValue<java.lang.Integer> ViewModelDeviceTypeCount, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableValue<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A change that arrives while views are
            // being updated sets its bit again and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelInstallCountGet = null;
        java.lang.Integer viewModelLevelCountGet = null;
        DeviceListAdapter viewModelAdapter = null;
        LiveData<java.lang.Integer> viewModelInstallCount = null;
        LiveData<java.lang.Integer> viewModelLevelCount = null;
        LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        DeviceListViewModel2 viewModel = mViewModel;
        java.lang.Integer viewModelDeviceTypeCountGet = null;
        boolean viewModelIsRefreshingGet = false;
        LiveData<java.lang.Integer> viewModelDeviceTypeCount = null;
        FilterLevelClickListener androidViewViewOnClickViewModelOnFilterLevelAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        FilterTypeClickListener androidViewViewOnClickViewModelOnFilterTypeAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        SearchClickListener androidViewViewOnClickViewModelOnSearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        FilterPositionClickListener androidViewViewOnClickViewModelOnFilterPositionAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        StartRefreshListener viewModelOnStartRefreshListener = null;

        // 0x3f covers all six flags. With none set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {
        // Runs only when the view model changed or a full invalidation is pending. With a null
        // view model these locals stay null, so the views below receive a null adapter and null
        // click listeners.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (mViewModelOnFilterLevelAndroidViewViewOnClickListener == null) {
                    mViewModelOnFilterLevelAndroidViewViewOnClickListener = new FilterLevelClickListener();
                }
                // setValue returns the listener itself for a non-null view model. The same
                // instance is kept across passes and only its target is swapped.
                androidViewViewOnClickViewModelOnFilterLevelAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mViewModelOnFilterLevelAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnFilterTypeAndroidViewViewOnClickListener == null) {
                    mViewModelOnFilterTypeAndroidViewViewOnClickListener = new FilterTypeClickListener();
                }
                androidViewViewOnClickViewModelOnFilterTypeAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mViewModelOnFilterTypeAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnSearchAndroidViewViewOnClickListener == null) {
                    mViewModelOnSearchAndroidViewViewOnClickListener = new SearchClickListener();
                }
                androidViewViewOnClickViewModelOnSearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mViewModelOnSearchAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.adapter
                viewModelAdapter = viewModel.getFilterViewModel();
                if (mViewModelOnFilterPositionAndroidViewViewOnClickListener == null) {
                    mViewModelOnFilterPositionAndroidViewViewOnClickListener = new FilterPositionClickListener();
                }
                androidViewViewOnClickViewModelOnFilterPositionAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mViewModelOnFilterPositionAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Example: an install-position count change sets 0x1. That matches 0x31 but not 0x30,
        // 0x32, 0x34 or 0x38, so only this block and the stvDevicePosition count update run.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.installCount
                    viewModelInstallCount = viewModel.getInstallPositionCount();
                }
                // Moves observation of slot 0 to the current LiveData. A null argument, when there
                // is no view model, drops the old registration for that slot.
                updateLiveDataRegistration(0, viewModelInstallCount);


                // The value may still be null if the LiveData holds none yet; that null goes
                // straight to setCount.
                if (viewModelInstallCount != null) {
                    // read viewModel.installCount.getValue()
                    viewModelInstallCountGet = viewModelInstallCount.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelCount
                    viewModelLevelCount = viewModel.getStatusCount();
                }
                updateLiveDataRegistration(1, viewModelLevelCount);


                if (viewModelLevelCount != null) {
                    // read viewModel.levelCount.getValue()
                    viewModelLevelCountGet = viewModelLevelCount.getValue();
                }
        }
        // The refresh listener is rebuilt on the loading-state bit as well as the view model bit,
        // because both feed the same setupRefresh call below.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onStart
                    if (mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new StartRefreshListener();
                    }
                    viewModelOnStartRefreshListener = mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);


                // read viewModel.isRefreshing.getValue()
                viewModelIsRefreshingGet = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceTypeCount
                    viewModelDeviceTypeCount = viewModel.getDeviceTypeCount();
                }
                updateLiveDataRegistration(2, viewModelDeviceTypeCount);


                if (viewModelDeviceTypeCount != null) {
                    // read viewModel.deviceTypeCount.getValue()
                    viewModelDeviceTypeCountGet = viewModelDeviceTypeCount.getValue();
                }
        }
        }
            // Passes the refreshing flag and the refresh handler together, whenever the loading
            // state or the view model changes.
            if ((dirtyFlags & 0x38L) != 0) {
                SwipeRefreshUtils.setupRefresh(this.mboundView5, viewModelIsRefreshingGet, viewModelOnStartRefreshListener);
            }
        // Adapter and click listeners depend only on the view model, so a count change alone never
        // resets them.
        if ((dirtyFlags & 0x30L) != 0) {
                this.rvDeviceList.setAdapter(viewModelAdapter);
                this.stvDeviceLevel.setOnClickListener(androidViewViewOnClickViewModelOnFilterLevelAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
                this.stvDevicePosition.setOnClickListener(androidViewViewOnClickViewModelOnFilterPositionAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
                this.stvDeviceType.setOnClickListener(androidViewViewOnClickViewModelOnFilterTypeAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
                this.tvSearch.setOnClickListener(androidViewViewOnClickViewModelOnSearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        // Each filter view's count follows its own flag: the level view bit 0x2, the position view
        // bit 0x1 and the type view bit 0x4.
        if ((dirtyFlags & 0x32L) != 0) {
                this.stvDeviceLevel.setCount(viewModelLevelCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.stvDevicePosition.setCount(viewModelInstallCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.stvDeviceType.setCount(viewModelDeviceTypeCountGet);
        }
    }
    // Listener Stub Implementations
    public static class FilterTypeClickListener implements android.view.View.OnClickListener{
        /**
         * Target of the click. executeBindings only attaches this listener after setValue received
         * a non-null view model.
         */
        public DeviceListViewModel2 value;
        /**
         * Returning null for a null view model lets the result go straight to setOnClickListener
         * and clear the handler.
         */
        public FilterTypeClickListener setValue(DeviceListViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the device-type filter of the view model.
            this.value.showDeviceTypeFilter(arg0); 
        }
    }
    /**
     * Same reuse pattern as above; a click opens the status filter for the clicked view.
     */
    public static class FilterLevelClickListener implements android.view.View.OnClickListener{
        public DeviceListViewModel2 value;
        public FilterLevelClickListener setValue(DeviceListViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStatusFilter(arg0); 
        }
    }
    /**
     * Same reuse pattern; a click hands the view to the view model's search navigation.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public DeviceListViewModel2 value;
        public SearchClickListener setValue(DeviceListViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToSearch(arg0); 
        }
    }
    /**
     * Attached to the swipe-refresh layout, where a pull gesture calls refreshDevices on the
     * current view model.
     */
    public static class StartRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        public DeviceListViewModel2 value;
        public StartRefreshListener setValue(DeviceListViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refreshDevices(); 
        }
    }
    /**
     * Same reuse pattern; a click opens the install-position filter for the clicked view.
     */
    public static class FilterPositionClickListener implements android.view.View.OnClickListener{
        public DeviceListViewModel2 value;
        public FilterPositionClickListener setValue(DeviceListViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInstallPositionFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.installCount
        flag 1 (0x2L): viewModel.levelCount
        flag 2 (0x4L): viewModel.deviceTypeCount
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
