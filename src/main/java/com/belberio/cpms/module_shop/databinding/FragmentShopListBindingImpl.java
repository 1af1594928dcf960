/*
 * Binds the shop list layout's filter and sort controls to a ShopInspectViewModel. Each control is
 * driven by a PopupHelper taken from the view model. The filter state supplies a count, a checked
 * flag and a title, and the sort state supplies a checked flag and a title, each held in LiveData
 * observed under slots 0 to 4. A change in any of them, or a new view model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * only the affected properties. Click listeners send taps on the two controls to the view model's
 * popup methods.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.ResourceIds;
import sales.inspect.ShopInspectViewModel;
import app.menu.window.PopupHelper;
import observable.ObservableValue;
import shop.BR;
import shop.ResIds;

public class FragmentShopListBindingImpl extends FragmentShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only pageView is looked up by id, into slot 3. Slots 0 to 2 are the root and the two
        // controls that receive bound values.
        sViewsWithIds.put(ResIds.pageView, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private SortClickListener mViewModelOnSortAndroidViewViewOnClickListener;
    /**
     * Created on the first bind with a view model and reused afterward; setValue swaps its target.
     * The sort listener above works the same way.
     */
    private FilterClickListener mViewModelOnFilterAndroidViewViewOnClickListener;

    // one bit per observed value, 0x20 for the view model, 0x40 for a full rebind
    private long mDirtyFlags = -1;

    public FragmentShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's views for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (NodeCheckedTextView) bindings[2]
                , (PageListWidget) bindings[3]
                , (NodeCheckedTextView) bindings[1]
                );
        this.filter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only time the filter arrow icon gets
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings, including the arrow-icon mask,
                // which contains nothing else.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopInspectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopInspectViewModel ViewModel) {
        // Sets 0x20, which every value-reading mask includes, so all properties are reread from
        // the new view model. The arrow icon is not redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots map to bits as follows: 0 filter count 0x1, 1 sort title 0x2, 2 filter checked 0x4, 3
     * filter title 0x8, 4 sort checked 0x10. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterCount((ObservableValue<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSortTitle((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterShowing((ObservableValue<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterTitle((ObservableValue<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSortShowing((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterCount(ObservableValue<Integer> ViewModelFilterCount, int fieldId) {
        // Only a whole-value change (BR._all) is recorded; any other fieldId returns false without
        // setting a bit. The four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortTitle(ObservableValue<String> ViewModelSortTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterShowing(ObservableValue<Boolean> ViewModelFilterShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTitle(ObservableValue<String> ViewModelFilterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortShowing(ObservableValue<Boolean> ViewModelSortShowing, int fieldId) {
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
        // Copies and clears the bits under the lock. Changes that arrive during the update set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopInspectViewModel viewModel = mViewModel;
        FilterClickListener viewModelOnFilterClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = null;
        // Primitive locals start at false and 0, the same values safeUnbox yields for a null boxed
        // value. A missing view model or state therefore shows an unchecked filter with a zero
        // count.
        boolean viewModelSortShowingGet = false;
        int viewModelFilterCountGet = 0;
        Boolean viewModelFilterShowingLiveDataGet = null;
        LiveData<Integer> viewModelFilterCountLiveData = null;
        Integer viewModelFilterCountLiveDataGet = null;
        LiveData<Boolean> viewModelFilterShowingLiveData = null;
        String viewModelSortTitleLiveDataGet = null;
        Boolean viewModelSortShowingLiveDataGet = null;
        LiveData<String> viewModelFilterTitleLiveData = null;
        boolean viewModelFilterShowingLiveDataGet2 = false;
        LiveData<Boolean> viewModelSortShowingLiveData = null;
        String viewModelFilterTitleGet2 = null;
        LiveData<String> viewModelSortTitleLiveData = null;
        SortClickListener viewModelOnSortClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = null;
        String viewModelSortTitleGet = null;
        String viewModelFilterTitleLiveDataGet = null;
        PopupHelper viewModelFilterState2 = null;
        PopupHelper viewModelSortState2 = null;

        // 0x7f is the union of all seven dirty bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x6d is full rebind, view model, filter count, filter checked and filter title. The
            // filter state is fetched once and shared by the three reads below. Example: only the
            // filter's visible LiveData emits, so dirtyFlags is 0x4. Then 0x64 matches, 0x61 and
            // 0x68 fail, the sort branch 0x72 is skipped, and only filter.setChecked runs.
            if ((dirtyFlags & 0x6dL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.filterState
                    viewModelFilterState2 = viewModel.getFilterState();
                }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelFilterState2 != null) {
                            // read ViewModel.filterState.countData
                            viewModelFilterCountLiveData = viewModelFilterState2.getCountData();
                        }
                        // Registering slot 0 before reading keeps the observer on the count
                        // LiveData of the current filter state. This also happens when that
                        // LiveData is null.
                        updateLiveDataRegistration(0, viewModelFilterCountLiveData);

                        if (viewModelFilterCountLiveData != null) {
                            // read ViewModel.filterState.countData.value
                            viewModelFilterCountLiveDataGet = viewModelFilterCountLiveData.getValue();
                        }

                        // A null count becomes 0.
                        viewModelFilterCountGet = ViewDataBinding.safeUnbox(viewModelFilterCountLiveDataGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelFilterState2 != null) {
                            // read ViewModel.filterState.visibleData
                            viewModelFilterShowingLiveData = viewModelFilterState2.getVisibleData();
                        }
                        updateLiveDataRegistration(2, viewModelFilterShowingLiveData);

                        if (viewModelFilterShowingLiveData != null) {
                            // read ViewModel.filterState.visibleData.value
                            viewModelFilterShowingLiveDataGet = viewModelFilterShowingLiveData.getValue();
                        }

                        // A null visible value becomes false, leaving the filter unchecked.
                        viewModelFilterShowingLiveDataGet2 = ViewDataBinding.safeUnbox(viewModelFilterShowingLiveDataGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelFilterState2 != null) {
                            // read ViewModel.filterState.titleData
                            viewModelFilterTitleLiveData = viewModelFilterState2.getTitleData();
                        }
                        updateLiveDataRegistration(3, viewModelFilterTitleLiveData);

                        if (viewModelFilterTitleLiveData != null) {
                            // read ViewModel.filterState.titleData.value
                            viewModelFilterTitleLiveDataGet = viewModelFilterTitleLiveData.getValue();
                        }

                        // A null title passes through unchanged and clears the filter text below.
                        viewModelFilterTitleGet2 = viewModelFilterTitleLiveDataGet;
            }
            }
            // 0x60 is full rebind or view model, because listeners depend on nothing else. With a
            // null view model both stay null and the controls lose their click handlers.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onFilterClick(v)
                    viewModelOnFilterClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = (((mViewModelOnFilterAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterAndroidViewViewOnClickListener = new FilterClickListener()) : mViewModelOnFilterAndroidViewViewOnClickListener).setValue(viewModel));

                    // read ViewModel.onSortClick(v)
                    viewModelOnSortClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = (((mViewModelOnSortAndroidViewViewOnClickListener == null) ? (mViewModelOnSortAndroidViewViewOnClickListener = new SortClickListener()) : mViewModelOnSortAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x72 is full rebind, view model, sort title and sort checked. The sort state is
            // fetched once for both reads.
            if ((dirtyFlags & 0x72L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.sortState
                    viewModelSortState2 = viewModel.getSortState();
                }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelSortState2 != null) {
                            // read ViewModel.sortState.titleData
                            viewModelSortTitleLiveData = viewModelSortState2.getTitleData();
                        }
                        updateLiveDataRegistration(1, viewModelSortTitleLiveData);

                        if (viewModelSortTitleLiveData != null) {
                            // read ViewModel.sortState.titleData.value
                            viewModelSortTitleLiveDataGet = viewModelSortTitleLiveData.getValue();
                        }

                        viewModelSortTitleGet = viewModelSortTitleLiveDataGet;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelSortState2 != null) {
                            // read ViewModel.sortState.visibleData
                            viewModelSortShowingLiveData = viewModelSortState2.getVisibleData();
                        }
                        // Slot 4 follows the same register-then-read order as the other slots.
                        updateLiveDataRegistration(4, viewModelSortShowingLiveData);

                        if (viewModelSortShowingLiveData != null) {
                            // read ViewModel.sortState.visibleData.value
                            viewModelSortShowingLiveDataGet = viewModelSortShowingLiveData.getValue();
                        }

                        viewModelSortShowingGet = ViewDataBinding.safeUnbox(viewModelSortShowingLiveDataGet);
            }
            }
        }
        // The arrow icon does not depend on any bound value, so it is set only on a full rebind
        // (0x40), not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // Loaded through AppCompatResources using the control's own context.
            this.filter.setArrowIcon(AppCompatResources.getDrawable(this.filter.getContext(), ResourceIds.ic_filter_arrow));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.filter.setOnClickListener(viewModelOnFilterClickAndroidxDatabindingViewDataBindingViewViewOnClickListener);
            this.sort.setOnClickListener(viewModelOnSortClickAndroidxDatabindingViewDataBindingViewViewOnClickListener);
        }
        // Each property is written only when its own bit, the view-model bit or the full bit is
        // set. Properties gated out here keep their current on-screen values.
        if ((dirtyFlags & 0x64L) != 0) {

            this.filter.setChecked(viewModelFilterShowingLiveDataGet2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.filter.setCount(viewModelFilterCountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.filter.setText(viewModelFilterTitleGet2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.sort.setChecked(viewModelSortShowingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.sort.setText(viewModelSortTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class SortClickListener implements View.OnClickListener{
        public ShopInspectViewModel value;
        /**
         * Returns null for a null view model, so the control gets no listener instead of one that
         * would call into null.
         */
        public SortClickListener setValue(ShopInspectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the view model's showSortPopup; this listener is wired
            // to the sort control.
            this.value.showSortPopup(arg0); 
        }
    }
    /**
     * Follows the same pattern as SortClickListener. It is wired to the filter control and
     * forwards taps to showFilterPopup.
     */
    public static class FilterClickListener implements View.OnClickListener{
        public ShopInspectViewModel value;
        public FilterClickListener setValue(ShopInspectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showFilterPopup(arg0); 
        }
    }

}
