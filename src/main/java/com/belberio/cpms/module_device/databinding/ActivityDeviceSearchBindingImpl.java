/*
 * Connects the device search screen's views to a DeviceSearchViewModel and keeps them in step with
 * it. setViewModel, invalidateAll and the two LiveData callbacks record changes as bits in
 * mDirtyFlags. executeBindings later consumes those bits and refreshes only the views each bit
 * affects. The view model supplies the list adapter, the search hint text and the refreshing
 * state. Three reusable listener stubs forward the filter tap, the cancel tap and swipe-to-refresh
 * back to it, while observable slot 0 watches the hint text and slot 1 watches the refreshing
 * flag.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import livedata.ObservableValue;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.ClearEditText;

import app.device.list.DeviceSearchViewModel;

import app.ui.SwipeRefreshUtils;

import device.adapters.DeviceListAdapter;

import device.network.BindingVariableIds;
import device.network.ViewIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDeviceSearchBindingImpl extends ActivityDeviceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, so slots 5 to 9 are filled
        // from these ids. Slots 0 to 4 hold the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_layout, 5);
        sViewsWithIds.put(ViewIds.search_group, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.et_search, 8);
        sViewsWithIds.put(ViewIds.btn_operation, 9);
    }

    private final ConstraintLayout
            mboundView0;

    /**
     * Each listener stub is created on the first bind that has a view model and is then retargeted
     * through setValue, so rebinding does not allocate new listeners.
     */
    private OnCancelClickListener mViewModelOnCancelAndroidViewViewOnClickListener;
    private OnSearchTypeClickListener mViewModelOnSearchTypeAndroidViewViewOnClickListener;
    private OnRefreshListener mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Starts with every bit set, and the constructor then narrows it to the invalidate-all bit 0x8
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchTypeName
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public ActivityDeviceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Ten slots: the root at 0, the four expression views at 1 to 4 and the five id-mapped
        // views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable slots, matching the LiveData registrations 0 and 1
        // made in executeBindings.
        super(bindingComponent, root, 2
                , (BottomOperationButton) bindings[9]
                , (CheckedTextView) bindings[1]
                , (View) bindings[7]
                , (ClearEditText) bindings[8]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[5]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[2]
                , (Group) bindings[6]
                );
        // Clears the tags that mapBindings used to locate these views, and setRootTag then stores
        // this binding as the root's tag.
        this.checkedTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is set, even before any view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in: 0x8 alone matches every mask
                // tested in executeBindings, so everything is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((DeviceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, so the next pass re-reads the adapter, listeners,
            // hint and refreshing state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the hint text and 1
        // is the refreshing flag. Any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchTypeName((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchTypeName(ObservableValue<String> ViewModelSearchTypeName, int fieldId) {
        // Only an _all notification sets bit 0x1; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableValue<Boolean> ViewModelIsRefreshing, int fieldId) {
        // A change of the refreshing LiveData sets bit 0x2, which only the 0xe tests below
        // include.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSearchTypeNameGet = null;
        OnSearchTypeClickListener viewModelOnSearchTypeAndroidViewViewOnClickListener = null;
        OnRefreshListener viewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        LiveData<Boolean> vmIsRefreshingGet = null;
        OnCancelClickListener viewModelOnCancelAndroidViewViewOnClickListener = null;
        LiveData<String> vmSearchTypeNameGet1 = null;
        DeviceListAdapter vmAdapterGet = null;
        DeviceSearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = false;

        // 0xf covers all four bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit 0x4 plus the invalidate bit 0x8. A LiveData change alone,
            // such as 0x2, skips this branch and leaves the adapter and click listeners as they
            // are.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    vmAdapterGet = viewModel.getAdapter();
                    // read viewModel::onSearchType
                    viewModelOnSearchTypeAndroidViewViewOnClickListener = (((mViewModelOnSearchTypeAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchTypeAndroidViewViewOnClickListener = new OnSearchTypeClickListener()) : mViewModelOnSearchTypeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancel
                    viewModelOnCancelAndroidViewViewOnClickListener = (((mViewModelOnCancelAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelAndroidViewViewOnClickListener = new OnCancelClickListener()) : mViewModelOnCancelAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0xe adds the refreshing bit 0x2 to 0xc. Example: dirty 0x2 gives 0x2 & 0xe = 0x2, so
            // the refreshing state and refresh listener are re-read, while 0x2 & 0xc and 0x2 & 0xd
            // are both 0.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onStart
                    viewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListener()) : mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    // read viewModel.isRefreshing
                    vmIsRefreshingGet = viewModel.isRefreshing();
                }
                // Points slot 1 at the current refreshing LiveData; with no view model, the null
                // value drops any earlier registration in that slot.
                updateLiveDataRegistration(1, vmIsRefreshingGet);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = ViewDataBinding.safeUnbox(vmIsRefreshingGet != null ? vmIsRefreshingGet.getValue() : null);
            }
            // 0xd is the hint bit 0x1 plus 0x4 and 0x8, and the checkedTextView text comes from
            // getSearchHint.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchTypeName
                    vmSearchTypeNameGet1 = viewModel.getSearchHint();
                }
                // Slot 0 follows the hint LiveData, so its later changes arrive through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmSearchTypeNameGet1);

                if (vmSearchTypeNameGet1 != null) {
                    // read viewModel.searchTypeName.getValue()
                    vmSearchTypeNameGet = vmSearchTypeNameGet1.getValue();
                }
            }
        }
        // Views are written only after all reads and under the same masks, so a null view model
        // clears the adapter and both click listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkedTextView.setOnClickListener(viewModelOnSearchTypeAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(vmAdapterGet);
            this.tvCancel.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.checkedTextView, vmSearchTypeNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the unboxed refreshing flag and the refresh stub, which are false and null
            // when there is no view model.
            SwipeRefreshUtils.setupRefresh(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet, viewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
    }
    // Listener Stub Implementations
    public static class OnSearchTypeClickListener implements View.OnClickListener{
        /**
         * The view model target, replaced on each bind through setValue.
         */
        public DeviceSearchViewModel value;
        public OnSearchTypeClickListener setValue(DeviceSearchViewModel value) {
            this.value = value;
            // Returns null for a null view model, so assigning the result installs no listener
            // rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Filter taps are forwarded to onFilterClick with the tapped view.
            this.value.onFilterClick(arg0); 
        }
    }
    public static class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        public DeviceSearchViewModel value;
        public OnRefreshListener setValue(DeviceSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // A swipe gesture runs the search again through searchAgain.
            this.value.searchAgain(); 
        }
    }
    public static class OnCancelClickListener implements View.OnClickListener{
        public DeviceSearchViewModel value;
        public OnCancelClickListener setValue(DeviceSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Cancel taps are handled by onRefreshClick with the tapped view.
            this.value.onRefreshClick(arg0); 
        }
    }
}
