/*
 * Concrete binding for the meter card: it maps the inflated views, watches one LiveData flag on
 * the item, and turns two item values into view visibility. setViewModel, invalidateAll and the
 * LiveData callback each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and recomputes only the views their bits
 * cover. The optional marker depends on the LiveData, the item and a full refresh (mask 0x7); the
 * title depends only on the item and a full refresh (mask 0x6). A LiveData change alone therefore
 * leaves the title untouched.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import meter.MeterDaltaRexModel;

import daltarex.MeterDaltaRexItem;

public class LayoutMeterDaltaRexCardBindingImpl extends LayoutMeterDaltaRexCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is the only view found by id, and 3 is its slot in the bindings array. Slots 1
        // and 2 are reached through the layout's binding tags.
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LayoutMeterDaltaRexCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the title at 1, the optional marker at 2 and the list at 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMeterDaltaRexCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, the LiveData observed for the optional marker.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.formOptional.setTag(null);
        this.formTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first executeBindings recomputes both views even before an
        // item is set. With a null item, the marker resolves to VISIBLE and the title to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of ORing them, so any bits already
                // pending are folded into this full refresh.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((MeterDaltaRexItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MeterDaltaRexItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new item refreshes both the marker and the
            // title.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. No other slot is watched.
                return onChangeViewModelOptional((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptional(ObservableValue<Boolean> ViewModelOptional, int fieldId) {
        // Only a whole-value change, the id LiveData reports, marks flag 0. Any other field id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelOptionalGet = null;
        Boolean viewModelOptionalGetValue = null;
        int viewModelOptionalVisibility = 0;
        String viewModelEditModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOptionalGetValue = false;
        MeterDaltaRexItem viewModel = mViewModel;
        MeterDaltaRexModel viewModelEditModel = null;
        boolean androidTextTextUtilsIsEmptyViewModelEditModelTitle = false;
        int formTitleVisibility = 0;

        // Runs for a LiveData change (0x1), a new item (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFormOptionalVisible()
                    viewModelOptionalGet = viewModel.getFormOptionalVisible();
                }
                // Re-registers slot 0 on every pass, so the observer follows the current item's
                // LiveData. A null item passes null, which drops the old registration.
                updateLiveDataRegistration(0, viewModelOptionalGet);


                if (viewModelOptionalGet != null) {
                    // read viewModel.getFormOptionalVisible().getValue()
                    viewModelOptionalGetValue = viewModelOptionalGet.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getFormOptionalVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOptionalGetValue = ViewDataBinding.safeUnbox(viewModelOptionalGetValue);

                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOptionalGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read safeUnbox(viewModel.getFormOptionalVisible().getValue()) ? View.GONE : View.VISIBLE
            viewModelOptionalVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOptionalGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Skipped when only the LiveData changed. For example, dirty bits 0x1 give 0x1 & 0x6 = 0,
        // so formTitle keeps its last visibility.
        if ((dirtyFlags & 0x6L) != 0) {



                // The title comes from getData(). A null item or null data leaves the title null,
                // and TextUtils.isEmpty treats null like an empty string.
                if (viewModel != null) {
                    // read viewModel.getEditModel()
                    viewModelEditModel = viewModel.getData();
                }


                if (viewModelEditModel != null) {
                    // read viewModel.getEditModel().getTitle()
                    viewModelEditModelTitle = viewModelEditModel.getTitle();
                }


                // read TextUtils.isEmpty(viewModel.getEditModel().getTitle())
                androidTextTextUtilsIsEmptyViewModelEditModelTitle = TextUtils.isEmpty(viewModelEditModelTitle);

                if((dirtyFlags & 0x6L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelEditModelTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read TextUtils.isEmpty(viewModel.getEditModel().getTitle()) ? View.GONE : View.VISIBLE
            formTitleVisibility = ((androidTextTextUtilsIsEmptyViewModelEditModelTitle) ? (View.GONE) : (View.VISIBLE));
        }
        // Marker rule worked through: a value of true gives GONE. False, a null value or a null
        // item gives VISIBLE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x7L) != 0) {
            this.formOptional.setVisibility(viewModelOptionalVisibility);
        }
        // Title rule: an empty or null title gives GONE, and any other text gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.formTitle.setVisibility(formTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFormOptionalVisible()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.getFormOptionalVisible().getValue()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(viewModel.getFormOptionalVisible().getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.getEditModel().getTitle()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.getEditModel().getTitle()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
