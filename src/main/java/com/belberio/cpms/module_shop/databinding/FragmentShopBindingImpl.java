/*
 * Binds the shop screen layout to a ShopViewModel. The constructor looks up thirteen views. After
 * that, each new view model, and each emission of one of three observed values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed: the title from the filter state's community name,
 * the business-type and sort texts from the two popup helpers' paths, and three click listeners.
 * The listeners are reusable objects that hold the current view model and forward clicks on the
 * search icon, the type filter and the sort area to it.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.StatusView;
import com.belberio.lib.common.view.page.PageListWidget;

import shop.home.ShopViewModel;
import app.model.CommunityInfo;
import observable.ObservableValue;
import app.node.popup.NodeSinglePopupHelper;
import shop.BR;
import shop.ResIds;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 7 to 12 of the bindings array.
     * Slots 0 to 6 hold the root and the six views that receive texts or listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.statusView, 7);
        sViewsWithIds.put(ResIds.clHeader, 8);
        sViewsWithIds.put(ResIds.rvShops, 9);
        sViewsWithIds.put(ResIds.ivSortArrow, 10);
        sViewsWithIds.put(ResIds.ivTypeArrow, 11);
        sViewsWithIds.put(ResIds.pageView, 12);
    }

    /**
     * Root layout from slot 0. It is kept here only so its tag can be cleared, because it is not
     * passed to the super constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private SearchClickListener mViewModelOnSearchAndroidViewViewOnClickListener;
    /**
     * Each listener field, like the search one above, is created on the first bind that has a view
     * model. Later binds reuse it and only swap its target view model.
     */
    private BusinessTypeClickListener mViewModelOnBusinessTypeAndroidViewViewOnClickListener;
    private SortClickListener mViewModelOnSortAndroidViewViewOnClickListener;

    // one bit per observed value, 0x8 for the view model, 0x10 for a full rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's views into a 13-slot array, and the private constructor hands
     * those views out from their slots.
     */
    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange.
        // Each later argument is the view cast from its slot, so slot indices here must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (PageListWidget) bindings[12]
                , (RecyclerView) bindings[9]
                , (StatusView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        // Resets the tags of the bound views after lookup. setRootTag then ties this binding to
        // the root view.
        this.clSort.setTag(null);
        this.clTypeFilter.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessType.setTag(null);
        this.tvShopSort.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. The 0x10 bit alone is enough because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that is present before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false and leaves this binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        // Sets bit 0x8 even when the same view model is passed again. This makes every view-model
        // dependent view reread on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
     * filter state, 1 the sort path, 2 the business path. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunityInfo((ObservableValue<CommunityInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelSortPath((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBusinessPath((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunityInfo(ObservableValue<CommunityInfo> ViewModelCommunityInfo, int fieldId) {
        // Only a whole-value change (BR._all) marks slot 0 dirty; any other fieldId returns false.
        // The two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortPath(ObservableValue<String> ViewModelSortPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessPath(ObservableValue<String> ViewModelBusinessPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A null view model or a null observed value thus yields empty texts
        // and removed click listeners.
        String viewModelBusinessPathGet = null;
        String viewModelSortPathGet = null;
        ShopViewModel viewModel = mViewModel;
        NodeSinglePopupHelper viewModelBusinessPopup = null;
        String ViewModelCommunityInfoGetCommunityName = null;
        SearchClickListener viewModelOnSearchClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = null;
        LiveData<String> viewModelSortPopupPath = null;
        NodeSinglePopupHelper viewModelSortPopup = null;
        LiveData<String> viewModelBusinessPopupPath = null;
        SortClickListener viewModelOnSortClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = null;
        LiveData<CommunityInfo> viewModelCommunityInfo = null;
        BusinessTypeClickListener viewModelOnBusinessTypeClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = null;
        CommunityInfo viewModelCommunityInfoLiveDataGet = null;

        // 0x1f is the union of all five bits. Example: only the sort path emits, so dirtyFlags is
        // 0x2. Then 0x19, 0x18 and 0x1c fail, the 0x1a branch reads the sort path, and only
        // tvShopSort is updated below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the full-rebind, view-model and slot-0 bits. The title depends on all three.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.communityInfo
                    viewModelCommunityInfo = viewModel.getFilterState();
                }
                // Registration runs before the value is read, including when the LiveData is null.
                // This keeps slot 0 attached to the filter state of the current view model.
                updateLiveDataRegistration(0, viewModelCommunityInfo);

                if (viewModelCommunityInfo != null) {
                    // read ViewModel.communityInfo.getValue()
                    viewModelCommunityInfoLiveDataGet = viewModelCommunityInfo.getValue();
                }
                if (viewModelCommunityInfoLiveDataGet != null) {
                    // read ViewModel.communityInfo.getValue().getCommunityName()
                    ViewModelCommunityInfoGetCommunityName = viewModelCommunityInfoLiveDataGet.getCommunityName();
                }
            }
            // Listeners depend only on the view model, so they are rebuilt only on a full rebind
            // or a new view model.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {

                        // read ViewModel.onSearchClick(v)
                        viewModelOnSearchClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = (((mViewModelOnSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchAndroidViewViewOnClickListener = new SearchClickListener()) : mViewModelOnSearchAndroidViewViewOnClickListener).setValue(viewModel));

                        // read ViewModel.onBusinessTypeClick(v)
                        viewModelOnBusinessTypeClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = (((mViewModelOnBusinessTypeAndroidViewViewOnClickListener == null) ? (mViewModelOnBusinessTypeAndroidViewViewOnClickListener = new BusinessTypeClickListener()) : mViewModelOnBusinessTypeAndroidViewViewOnClickListener).setValue(viewModel));

                        // read ViewModel.onSortClick(v)
                        viewModelOnSortClickAndroidxDatabindingViewDataBindingViewViewOnClickListener = (((mViewModelOnSortAndroidViewViewOnClickListener == null) ? (mViewModelOnSortAndroidViewViewOnClickListener = new SortClickListener()) : mViewModelOnSortAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x1c is full rebind, view model, or business path (slot 2). The popup helper is
            // fetched again each time so a new view model's helper is observed.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.businessPopup
                            viewModelBusinessPopup = viewModel.getBusinessState();
                        }

                        if (viewModelBusinessPopup != null) {
                            // read ViewModel.businessPopup.path
                            viewModelBusinessPopupPath = viewModelBusinessPopup.getPath();
                        }
                        updateLiveDataRegistration(2, viewModelBusinessPopupPath);

                        if (viewModelBusinessPopupPath != null) {
                            // read ViewModel.businessPopup.path.getValue()
                            viewModelBusinessPathGet = viewModelBusinessPopupPath.getValue();
                        }
            }
            // 0x1a is full rebind, view model, or sort path (slot 1). It follows the same fetch,
            // register, read order as the business branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.sortPopup
                            viewModelSortPopup = viewModel.getSortState();
                        }

                        if (viewModelSortPopup != null) {
                            // read ViewModel.sortPopup.path
                            viewModelSortPopupPath = viewModelSortPopup.getPath();
                        }
                        updateLiveDataRegistration(1, viewModelSortPopupPath);

                        if (viewModelSortPopupPath != null) {
                            // read ViewModel.sortPopup.path.getValue()
                            viewModelSortPathGet = viewModelSortPopupPath.getValue();
                        }
            }
        }
        // The same 0x18 mask that built the listeners applies them. With a null view model, null
        // is set and clicks stop reaching any handler.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clSort.setOnClickListener(viewModelOnSortClickAndroidxDatabindingViewDataBindingViewViewOnClickListener);
            this.clTypeFilter.setOnClickListener(viewModelOnBusinessTypeClickAndroidxDatabindingViewDataBindingViewViewOnClickListener);
            this.ivSearch.setOnClickListener(viewModelOnSearchClickAndroidxDatabindingViewDataBindingViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvBusinessType, viewModelBusinessPathGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvShopSort, viewModelSortPathGet);
        }
        // The title is written only on the slot-0, view-model or full bits. A null state or
        // community name clears the text.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, ViewModelCommunityInfoGetCommunityName);
        }
    }
    // Listener Stub Implementations
    public static class SortClickListener implements View.OnClickListener{
        /**
         * Current target of the click. It is replaced on each bind through setValue.
         */
        public ShopViewModel value;
        /**
         * Returns null for a null view model. The caller then installs no listener rather than one
         * that would call into null.
         */
        public SortClickListener setValue(ShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's showSortMenu; it is wired to clSort.
            this.value.showSortMenu(arg0); 
        }
    }
    /**
     * Follows the same pattern as SortClickListener. It is wired to ivSearch and forwards to
     * onSearchClick.
     */
    public static class SearchClickListener implements View.OnClickListener{
        public ShopViewModel value;
        public SearchClickListener setValue(ShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Follows the same pattern. It is wired to clTypeFilter and forwards to showBusinessMenu.
     */
    public static class BusinessTypeClickListener implements View.OnClickListener{
        public ShopViewModel value;
        public BusinessTypeClickListener setValue(ShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showBusinessMenu(arg0); 
        }
    }

}
