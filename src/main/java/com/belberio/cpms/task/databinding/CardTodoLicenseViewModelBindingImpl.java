/*
 * Fills the license to-do card: shop name, detail, title and status texts, a work-order tag's
 * visibility, and the status label's background and colour. The background and colour come from
 * two observable holders in slots 0 and 1, whose changes set bits 0x1 and 0x2 of mDirtyFlags.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the bits and
 * rewrites only the view groups they touch, reading texts from both the card's model and its item.
 */
package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.task.resources.BindingVariables;

import app.task.resources.ViewIds;

import app.todo.card.LicenseTodoCard;

import observable.ObservableValue;

import com.belberio.cpms.task.todo.model.TodoLicenseItemModel;
import com.belberio.lib.common.bean.todos.TodoCardModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTodoLicenseViewModelBindingImpl extends CardTodoLicenseViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // place and tvJobType have ids but no binding expressions, so they take indices 7 and 8
        // and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.place, 7);
        sViewsWithIds.put(ViewIds.tvJobType, 8);
    }

    /**
     * Starts all-ones so nothing counts as clean before the constructor's invalidateAll sets
     * exactly 0x8.
     */
    private long mDirtyFlags = -1;

    public CardTodoLicenseViewModelBindingImpl(DataBindingComponent bindingComponent,
                                               View root) {
        // Nine slots: the root, six bound text views and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardTodoLicenseViewModelBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Index 4 is tvApplyTypeContent, 6 tvBookCount, 5 tvBookTitle, 2 tvCacheTag, 3 tvStatus
        // and 1 tvTodoTitle; these must match the layout's tags.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (View) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Only views with binding expressions have their lookup tags cleared; place and tvJobType
        // were found by id.
        this.clBody.setTag(null);
        this.tvApplyTypeContent.setTag(null);
        this.tvBookCount.setTag(null);
        this.tvBookTitle.setTag(null);
        this.tvCacheTag.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTodoTitle.setTag(null);
        setRootTag(root);
        // The first pass uses whatever card is set by then; with none, every text is null and
        // tvCacheTag is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x8, which every group mask (0xd, 0xc, 0xe) contains.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon holder, slot 1 the colour holder, matching
        // updateLiveDataRegistration; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusBackground((ObservableValue<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelStatusTextColor((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusBackground(ObservableValue<Drawable> ViewModelStatusBackground, int fieldId) {
        // Only _all changes set bit 0x1, and the next pass redoes only the tvStatus background.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusTextColor(ObservableValue<Integer> ViewModelStatusTextColor, int fieldId) {
        // Bit 0x2 makes the next pass redo only the tvStatus text colour.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes during this pass set new bits for a later
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextColor = 0;
        TodoCardModel regionItem = null;
        java.lang.String itemDetailText = null;
        TodoLicenseItemModel item = null;
        LicenseTodoCard viewModel = mViewModel;
        java.lang.String itemDetailContent = null;
        int hasValidWorkOrderViewVISIBLEViewGONE = 0;
        boolean viewModelHasValidWorkOrder = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBackground = null;
        androidx.lifecycle.m_2<Integer> viewModelStatusTextColor = null;
        androidx.lifecycle.m_2<Drawable> viewModelStatusBackground = null;
        java.lang.String itemLicenseTitle = null;
        java.lang.String itemStatusDesc = null;
        java.lang.String regionShopName = null;

        // 0xf covers every input bit; with none set no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means background change, new view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconData()
                        viewModelStatusBackground = viewModel.getIconData();
                    }
                // Slot 0 follows the current icon holder; a swapped card moves observation to its
                // holder.
                updateLiveDataRegistration(0, viewModelStatusBackground);


                if (viewModelStatusBackground != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBackground = viewModelStatusBackground.e();
                }
            }
            // 0xc means new view model or full refresh; getModel, getItem and hasValidWorkOrder
            // are not observed, so they are reread only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModel()
                        regionItem = viewModel.getModel();
                        // read viewModel.getItem()
                        item = viewModel.getItem();
                        // read viewModel.hasValidWorkOrder()
                        viewModelHasValidWorkOrder = viewModel.hasValidWorkOrder();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHasValidWorkOrder) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // The model's shop name feeds tvApplyTypeContent; a null model leaves it null.
                if (regionItem != null) {
                    // read regionItem.getShopName()
                    regionShopName = regionItem.getShopName();
                }
                // Model and item are read separately, so a null item clears its four texts while
                // the shop name can still be filled.
                if (item != null) {
                    // read item.detailText()
                    itemDetailText = item.detailText();
                    // read item.detailContent()
                    itemDetailContent = item.detailContent();
                    // read item.licenseTitle()
                    itemLicenseTitle = item.licenseTitle();
                    // read item.getStatusDesc()
                    itemStatusDesc = item.getStatusDesc();
                }

                // read viewModelHasValidWorkOrder ? View.VISIBLE : View.GONE
                hasValidWorkOrderViewVISIBLEViewGONE = ((viewModelHasValidWorkOrder) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe means colour change, new view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getColorData()
                        viewModelStatusTextColor = viewModel.getColorData();
                    }
                // Slot 1 follows the current colour holder, registered as null when there is no
                // card.
                updateLiveDataRegistration(1, viewModelStatusTextColor);


                // With no holder, itemColor stays null and safeUnbox turns it into 0, so tvStatus
                // gets text colour 0.
                if (viewModelStatusTextColor != null) {
                    itemColor = viewModelStatusTextColor.e();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextColor = ViewDataBinding.safeUnbox(itemColor);
            }
        }
        // Writes use the same masks as the reads, so each view is set only from a value computed
        // in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvApplyTypeContent, regionShopName);
            TextViewBindingAdapter.setText(this.tvBookCount, itemDetailContent);
            TextViewBindingAdapter.setText(this.tvBookTitle, itemDetailText);
            // Example: hasValidWorkOrder() true shows tvCacheTag; false, or a null card, hides it
            // with View.GONE.
            this.tvCacheTag.setVisibility(hasValidWorkOrderViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatusDesc);
            TextViewBindingAdapter.setText(this.tvTodoTitle, itemLicenseTitle);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable removes the status label's background.
            ViewBindingAdapter.setBackground(this.tvStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBackground);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // The colour was unboxed above, so a missing value arrives here as 0.
            this.tvStatus.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BindingVariables.viewModel; the value must be a LicenseTodoCard or
        // the cast throws.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LicenseTodoCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LicenseTodoCard ViewModel) {
        // Bit 0x4 is in all three group masks, so a new card recomputes every view;
        // notifyPropertyChanged informs listeners on this binding before the rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
