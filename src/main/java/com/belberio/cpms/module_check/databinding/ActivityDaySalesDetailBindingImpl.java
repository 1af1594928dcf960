/*
 * Keeps the day-sales detail screen's views in step with a DaySalesViewModel. setViewModel and the
 * LiveData callbacks routed through onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The header text comes from getCompanySaleSumLiveData, tvDate from
 * getPerformanceDateLiveData, and btn's click listener forwards to the model's finishWithResult.
 * The two LiveData sources sit in observable slots 1 and 0, which is why onFieldChange switches on
 * those numbers.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkres.BR;
import checkres.R_id;

import app.check.daysales.DaySalesViewModel;

import livedata.ObservableValue;

public class ActivityDaySalesDetailBindingImpl extends ActivityDaySalesDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views found by id take slots 4 to 10, while
     * slots 0 to 3 hold the views the layout tags for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_id.topLayout, 4);
        sViewsWithIds.put(R_id.lineTop, 5);
        sViewsWithIds.put(R_id.titleLayout, 6);
        sViewsWithIds.put(R_id.tvTitle, 7);
        sViewsWithIds.put(R_id.lineList, 8);
        sViewsWithIds.put(R_id.pageList, 9);
        sViewsWithIds.put(R_id.bottomBar, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 view, the text view that shows the value of getCompanySaleSumLiveData; slot 0 is the
     * root layout.
     */
    private final android.widget.TextView mboundView1;
    // listeners
    private ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;

    public ActivityDaySalesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and fills an array of 11 entries: the seven id-mapped slots
        // plus the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDaySalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches the two cases in onFieldChange. Each
        // cast gives a base-class field the view at its slot, e.g. btn from slot 3 and tvDate from
        // slot 2.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound views are cleared once the views are captured; setRootTag then links
        // the root view to this binding.
        this.btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view is filled from the current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies in every mask that executeBindings
                // tests (0xc, 0xd, 0xe), so this one bit alone forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DaySalesViewModel) variable);
        }
        else {
            // Unknown variable ids return false so a caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DaySalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of masks 0xc, 0xd and 0xe, so a new model refreshes the listener
            // and both texts and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSalesDate((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsTitle((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSalesDate(ObservableValue<java.lang.String> ViewModelSalesDate, int fieldId) {
        // Only whole-value changes (BR._all) mark the text dirty; other field ids return false and
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsTitle(ObservableValue<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodsTitleGetValue = null;
        java.lang.String viewModelSalesDateToStr = null;
        ConfirmClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        DaySalesViewModel viewModel = mViewModel;

        // Example: if only the sales-date LiveData changed, dirtyFlags is 0x1. Both 0x1 & 0xc and
        // 0x1 & 0xe are 0, so only the 0xd blocks run and only tvDate is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model the local listener stays null, and the later
                // setOnClickListener(null) leaves btn without a click handler.
                if (viewModel != null) {
                    // read viewModel::onConfirm(android.view.View)
                    viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelOnConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<?> viewModelGoodsTitle = null;

                if (viewModel != null) {
                    // read viewModel.goodsTitle
                    viewModelGoodsTitle = viewModel.getCompanySaleSumLiveData();
                }
                // Slot 1 pairs this LiveData with onFieldChange case 1. Passing null, as happens
                // with no model, drops any earlier observation.
                updateLiveDataRegistration(1, viewModelGoodsTitle);
                if (viewModelGoodsTitle != null) {
                    // The value is cast to String and may be null, in which case setText receives
                    // null.
                    viewModelGoodsTitleGetValue = (java.lang.String) viewModelGoodsTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<?> viewModelSalesDate = null;

                if (viewModel != null) {
                    // read viewModel.salesDate
                    viewModelSalesDate = viewModel.getPerformanceDateLiveData();
                }
                // Slot 0 pairs with onFieldChange case 0, so later date changes set flag 0x1.
                updateLiveDataRegistration(0, viewModelSalesDate);
                if (viewModelSalesDate != null) {
                    viewModelSalesDateToStr = (java.lang.String) viewModelSalesDate.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btn.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodsTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelSalesDateToStr);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to. Rebinds swap this target on the cached listener
         * instead of building a new listener.
         */
        public DaySalesViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finishWithResult(arg0); 
        }

        public ConfirmClickListener setValue(DaySalesViewModel value) {
            this.value = value;
            // Returns null for a null model so a caller installs no listener rather than one with
            // no target. executeBindings only calls this with a non-null model.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.salesDate
        flag 1 (0x2L): viewModel.goodsTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
