package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.todo.card.BizTodoCard;
import app.todo.card.TodoCardBase;

import observable.ObservableValue;

import com.belberio.cpms.task.todo.model.TodoBizItemModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

public class CardTodoBizViewModelBindingImpl extends CardTodoBizViewModelBinding {

    /**
     * This card has no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only place and tvJobType are located by ID, at slots 5 and 6; the other views are found
        // through the binding tags the layout carries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.place, 5);
        sViewsWithIds.put(ViewIds.tvJobType, 6);
    }

    public CardTodoBizViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the four bound text views at 1 to 4, then place and
        // tvJobType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardTodoBizViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData slots
        // registered in executeBindings. The indices below must match the slots filled by
        // mapBindings: 0 clBody, 5 place, 4 tvApplyTypeContent, 2 tvCacheTag, 6 tvJobType, 3
        // tvStatus, 1 tvTodoTitle.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the layout tags that were used to find these views, so later tag reads on them do
        // not see binding markers.
        this.clBody.setTag(null);
        this.tvApplyTypeContent.setTag(null);
        this.tvCacheTag.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTodoTitle.setTag(null);
        // Links the root view back to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Leaves only 0x8 set, so the first executeBindings fills every view, because 0x8 falls
        // inside each of 0xc, 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already satisfies every mask checked in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bits set by LiveData callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other ID returns false and leaves state
        // untouched. The cast throws ClassCastException if another type is passed under viewModel.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BizTodoCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BizTodoCard ViewModel) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 forces all three groups in executeBindings to re-read, because 0x4 lies in 0xc,
            // 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own viewModel property react before the views are
        // refreshed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for iconData and 1 for
        // colorData. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusBackground((ObservableValue<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusTextColor((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusBackground(ObservableValue<Drawable> ViewModelStatusBackground, int fieldId) {
        // Only the BindingVariables.all notification marks the field dirty; any other field ID is
        // ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(ObservableValue<Integer> ViewModelStatusTextColor, int fieldId) {
        // Same rule for the colorData slot, setting bit 0x2.
        if (fieldId == BindingVariables.all) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasValidWorkOrderViewVISIBLEViewGONE = 0;
        String viewModelItemTitle = null;
        String viewModelItemShopName = null;
        int viewModelColorDataInt = 0;
        String viewModelItemStatusDesc = null;
        Integer viewModelColorDataValue = null;
        boolean viewModelHasValidWorkOrder = false;
        TodoBizItemModel viewModelItem = null;
        LiveData<Drawable> viewModelIconData = null;
        Drawable viewModelIconDataValue = null;
        // A null view model leaves every value below at its default: null strings, GONE
        // visibility, no background and a text color of 0.
        TodoCardBase viewModel = mViewModel;
        LiveData<Integer> viewModelColorData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc covers a new view model or a full invalidation; only then are the item texts and
            // the tvCacheTag visibility recomputed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasValidWorkOrder
                        viewModelHasValidWorkOrder = viewModel.hasValidWorkOrder();
                        // read viewModel.item
                        viewModelItem = (TodoBizItemModel) viewModel.getItem();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHasValidWorkOrder) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasValidWorkOrder ? View.VISIBLE : View.GONE
                    viewModelHasValidWorkOrderViewVISIBLEViewGONE = ((viewModelHasValidWorkOrder) ? (View.VISIBLE) : (View.GONE));


                if (viewModelItem != null) {
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.item.shopName
                    viewModelItemShopName = viewModelItem.getShopName();
                    // read viewModel.item.statusDesc
                    viewModelItemStatusDesc = viewModelItem.getStatusDesc();
                }
            }
            // 0xd adds the iconData bit. For example, an iconData change sets 0x1: 0x1 & 0xc is 0,
            // 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only the background is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.iconData
                        viewModelIconData = viewModel.getIconData();
                    }
                    // Registering slot 0 with the current LiveData replaces any earlier one, so a
                    // previous view model's iconData stops triggering rebinds; a null value only
                    // unregisters.
                    updateLiveDataRegistration(0, viewModelIconData);


                    if (viewModelIconData != null) {
                        // read viewModel.iconData.getValue()
                        viewModelIconDataValue = viewModelIconData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.colorData
                        viewModelColorData = viewModel.getColorData();
                    }
                    // Same for slot 1 and colorData.
                    updateLiveDataRegistration(1, viewModelColorData);


                    if (viewModelColorData != null) {
                        // read viewModel.colorData.getValue()
                        viewModelColorDataValue = viewModelColorData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.colorData.getValue())
                    viewModelColorDataInt = ViewDataBinding.safeUnbox(viewModelColorDataValue);
            }
        }
        // Each view write uses the same mask as the read that produced its value, so views change
        // only when their inputs were re-read.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvApplyTypeContent, viewModelItemShopName);
            // tvCacheTag is shown only when hasValidWorkOrder is true; otherwise it is GONE and
            // takes no space.
            this.tvCacheTag.setVisibility(viewModelHasValidWorkOrderViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvStatus, viewModelItemStatusDesc);
            TextViewBindingAdapter.setText(this.tvTodoTitle, viewModelItemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable here clears the background of tvStatus.
            ViewBindingAdapter.setBackground(this.tvStatus, viewModelIconDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvStatus takes its background and its text color from two separate LiveData values,
            // each refreshed by its own bit.
            this.tvStatus.setTextColor(viewModelColorDataInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
