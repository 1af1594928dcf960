/*
 * Connects a ShopSortSheet view model to the summary list screen: two clickable rows open sheets,
 * two TextViews show path strings, and a filter container is shown or hidden. setViewModel,
 * invalidateAll and notifications from three observed holders each set a bit in mDirtyFlags.
 * setViewModel and invalidateAll also request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The holders are registered under local
 * field ids 0 to 2, which onFieldChange maps back to bits 0x1, 0x2 and 0x4.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.node.popup.NodeSinglePopupHelper;

import observable.ObservableValue;

import com.belberio.lib.common.view.page.PageListWidget;

import shopres.BR;
import shopres.ResIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import shop.sort.ShopSortSheet;

public class ActivitySummaryListBindingImpl extends ActivitySummaryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are placed by id at slots 6 to 8. Slots 0 to 5 hold the root and the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ivSortDown, 6);
        sViewsWithIds.put(ResIds.ivTypeDown, 7);
        sViewsWithIds.put(ResIds.pageView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnDataScopeClickListener mViewModelOnDataScopeSortAndroidViewViewOnClickListener;
    private OnTimeSortClickListener mViewModelOnTimeSortAndroidViewViewOnClickListener;

    public ActivitySummaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match indexes 0 to 8 read by the private constructor. Local field count 3
        // matches the three holder ids handled in onFieldChange.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (PageListWidget) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The tags on the root and the views at slots 1 to 5 are cleared once mapping has found
        // them. The id-only views at slots 6 to 8 need no such step.
        this.clDataScope.setTag(null);
        this.clFilter.setTag(null);
        this.clTimeSort.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataScope.setTag(null);
        this.tvTimeSort.setTag(null);
        setRootTag(root);
        // A full invalidation at construction makes the first executeBindings pass apply every
        // view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces all four
                // view groups to refresh.
                mDirtyFlags = 0x10L;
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
            setViewModel((ShopSortSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopSortSheet ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask below, so a new model refreshes listeners, texts and
            // visibility together and re-registers all three holders.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0, 1 and 2 match the first arguments of updateLiveDataRegistration in
                // executeBindings. Any other id reports no change.
                return onChangeViewModelIsShowFilter((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeSortPath((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataScopeSortPath((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFilter(ObservableValue<java.lang.Boolean> ViewModelIsShowFilter, int fieldId) {
        // Only the BR._all notification marks the bit dirty; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSortPath(ObservableValue<java.lang.String> ViewModelTimeSortPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataScopeSortPath(ObservableValue<java.lang.String> ViewModelDataScopeSortPath, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopSortSheet viewModel = mViewModel;
        java.lang.String viewModelDataScopeSortPathGetValue = null;
        java.lang.String viewModelTimeSortPathGetValue = null;
        int viewModelIsShowFilterViewVISIBLEViewGONE = 0;
        OnDataScopeClickListener viewModelOnDataScopeSortAndroidViewViewOnClickListenerValue = null;
        OnTimeSortClickListener viewModelOnTimeSortAndroidViewViewOnClickListenerValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a combines invalidate, model and holder bit 0x2. The text comes from
                // getFilterSort().getPath(); a null model or helper registers null for field 1 and
                // leaves the text null.
                if ((dirtyFlags & 0x1aL) != 0) {
                        NodeSinglePopupHelper viewModelTimeSort = null;
                        androidx.lifecycle.m_2 viewModelTimeSortPath = null;
                        if (viewModel != null) {
                            // read viewModel.timeSort
                            viewModelTimeSort = viewModel.getFilterSort();
                        }
                        if (viewModelTimeSort != null) {
                            // read viewModel.timeSort.path
                            viewModelTimeSortPath = viewModelTimeSort.getPath();
                        }
                        // Registration runs even with a null holder, so a holder observed under id
                        // 1 for an earlier model is replaced rather than kept.
                        updateLiveDataRegistration(1, viewModelTimeSortPath);
                        if (viewModelTimeSortPath != null) {
                            viewModelTimeSortPathGetValue = (java.lang.String) viewModelTimeSortPath.e();
                        }
                }
                // Listeners change only with the model or a full invalidation. Each stub is
                // created once and reused, and bindViewModel points it at the current model. With
                // a null model both values stay null, and the rows lose their click handlers
                // below.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onDataScopeSortAndroidViewViewOnClickListener
                            viewModelOnDataScopeSortAndroidViewViewOnClickListenerValue = (((mViewModelOnDataScopeSortAndroidViewViewOnClickListener == null) ? (mViewModelOnDataScopeSortAndroidViewViewOnClickListener = new OnDataScopeClickListener()) : mViewModelOnDataScopeSortAndroidViewViewOnClickListener).bindViewModel(viewModel));
                            // read viewModel::onTimeSortAndroidViewViewOnClickListener
                            viewModelOnTimeSortAndroidViewViewOnClickListenerValue = (((mViewModelOnTimeSortAndroidViewViewOnClickListener == null) ? (mViewModelOnTimeSortAndroidViewViewOnClickListener = new OnTimeSortClickListener()) : mViewModelOnTimeSortAndroidViewViewOnClickListener).bindViewModel(viewModel));
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.m_2 viewModelIsShowFilter = null;
                        if (viewModel != null) {
                            // read viewModel.isShowFilter
                            viewModelIsShowFilter = viewModel.getVisibilityLiveData();
                        }
                        updateLiveDataRegistration(0, viewModelIsShowFilter);
                        // safeUnbox turns a missing holder or a null value into false, so clFilter
                        // is GONE unless the holder holds true, in which case it gets
                        // View.VISIBLE.
                        boolean viewModelIsShowFilterGetValue = ViewDataBinding.safeUnbox(viewModelIsShowFilter != null ? (java.lang.Boolean) viewModelIsShowFilter.e() : null);
                        if ((dirtyFlags & 0x19L) != 0) {
                                dirtyFlags |= viewModelIsShowFilterGetValue ? 0x40L : 0x20L;
                        }
                        // read viewModel.isShowFilter ? View.VISIBLE : View.GONE
                        viewModelIsShowFilterViewVISIBLEViewGONE = viewModelIsShowFilterGetValue ? View.VISIBLE : View.GONE;
                }
                // Same pattern as the time-sort block, with mask 0x1c and bit 0x4: the path of
                // getSort() feeds tvDataScope and is registered as field 2.
                if ((dirtyFlags & 0x1cL) != 0) {
                        NodeSinglePopupHelper viewModelDataScopeSort = null;
                        androidx.lifecycle.m_2 viewModelDataScopeSortPath = null;
                        if (viewModel != null) {
                            // read viewModel.dataScopeSort
                            viewModelDataScopeSort = viewModel.getSort();
                        }
                        if (viewModelDataScopeSort != null) {
                            // read viewModel.dataScopeSort.path
                            viewModelDataScopeSortPath = viewModelDataScopeSort.getPath();
                        }
                        updateLiveDataRegistration(2, viewModelDataScopeSortPath);
                        if (viewModelDataScopeSortPath != null) {
                            viewModelDataScopeSortPathGetValue = (java.lang.String) viewModelDataScopeSortPath.e();
                        }
                }
        }
        // Views are written only when their mask matched. A notification setting bit 0x4 alone
        // passes only the 0x1c checks, so only tvDataScope is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clDataScope.setOnClickListener(viewModelOnDataScopeSortAndroidViewViewOnClickListenerValue);
            this.clTimeSort.setOnClickListener(viewModelOnTimeSortAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.clFilter.setVisibility(viewModelIsShowFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvDataScope, viewModelDataScopeSortPathGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvTimeSort, viewModelTimeSortPathGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnDataScopeClickListener implements View.OnClickListener{
        public ShopSortSheet value;
        public OnDataScopeClickListener bindViewModel(ShopSortSheet viewModel) {
                this.value = viewModel;
            // Returning null for a null model lets setOnClickListener remove the handler, while
            // value is still overwritten so the stub never keeps an earlier model.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to clDataScope, so its clicks call showSortSheet on the model this stub was
            // last bound to.
            this.value.showSortSheet(arg0); 
        }
    }
    public static class OnTimeSortClickListener implements View.OnClickListener{
        public ShopSortSheet value;
        public OnTimeSortClickListener bindViewModel(ShopSortSheet viewModel) {
                this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to clTimeSort, so its clicks call showDefaultSheet on the last bound model.
            this.value.showDefaultSheet(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
