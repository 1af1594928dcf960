/*
 * Keeps a shop title row in step with a MeterShopTitleCard. The label text comes from the model's
 * observed getHeaderText value and the name text from its observed getStatusText value. Dirty bits
 * 0x1 and 0x2 track those values (local field ids 0 and 1), 0x4 a new view model and 0x8 a full
 * refresh. executeBindings takes and clears the mask under the lock and recomputes only the groups
 * whose bits are set. The label is hidden with GONE whenever its text is null or empty.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import workbench.BR;

public class ItemMeterShopTitleBindingImpl extends ItemMeterShopTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because every slot (the root and the two text views) is located by
        // mapBindings from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMeterShopTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayoutCompat in 0, shopName in 1, and shopLabel in 2. The base
        // constructor takes shopLabel first, hence the order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeterShopTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one for each observed string; they match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.shopLabel.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write both texts. With no view model both are
        // null and the label is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since both tested masks, 0xd and 0xe, include it.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; any other variable id is rejected with false and leaves
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((app.workbench.meter.MeterShopTitleCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.workbench.meter.MeterShopTitleCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 forces both groups to re-read from the new model, because 0xd and 0xe both
            // contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getHeaderText value and slot 1 the getStatusText value, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopLabel((observable.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopName((observable.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopLabel(observable.ObservableValue<java.lang.String> ViewModelShopLabel, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit, in this handler and the next; other
        // field ids are reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(observable.ObservableValue<java.lang.String> ViewModelShopName, int fieldId) {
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
            // Taking and zeroing the mask together under the lock leaves any change made during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopLabelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShopLabelGetViewGONEViewVISIBLE = 0;
        androidx.lifecycle.m_2 viewModelShopLabel = null;
        androidx.lifecycle.m_2 viewModelShopName = null;
        java.lang.String viewModelShopNameGet = null;
        app.workbench.meter.MeterShopTitleCard viewModel = mViewModel;
        boolean viewModelShopLabelGetEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: the label group. TextUtils.isEmpty is true for both null and
            // an empty string, so either gives GONE, and any non-empty text gives VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shopLabel
                        viewModelShopLabel = viewModel.getHeaderText();
                    }
                    // Registering the value just read, null included, moves slot 0 off any value
                    // belonging to an earlier model.
                    updateLiveDataRegistration(0, viewModelShopLabel);


                    if (viewModelShopLabel != null) {
                        // read viewModel.shopLabel.get()
                        viewModelShopLabelGet = (java.lang.String) viewModelShopLabel.e();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.shopLabel.get())
                    viewModelShopLabelGetEmpty = TextUtils.isEmpty(viewModelShopLabelGet);


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelShopLabelGetEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.shopLabel.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShopLabelGetViewGONEViewVISIBLE = ((viewModelShopLabelGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe = 0x8 | 0x4 | 0x2: the name group, read from getStatusText and observed in slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(1, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = (java.lang.String) viewModelShopName.e();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility and text share mask 0xd, so whenever the label text is rewritten its
            // visibility is recomputed from that same text.
            this.shopLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShopLabelGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopLabel, viewModelShopLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null name, from either a null model or a null value, is passed on to the adapter
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
