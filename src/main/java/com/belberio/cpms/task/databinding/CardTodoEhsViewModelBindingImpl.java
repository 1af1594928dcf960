/*
 * Binds a to-do card view model to a card layout, filling shop name, title, type and status texts
 * and styling the status label from two observable holders. setViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and rewrites just the views whose inputs changed. Slot 0 of the local-field
 * registry carries the status-background holder and slot 1 the status-colour holder, and
 * onFieldChange must use the same numbering as the updateLiveDataRegistration calls.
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

import app.todo.card.EhsTodoCard;

import app.todo.card.TodoCardBase;

import observable.ObservableValue;

import com.belberio.cpms.task.todo.model.TodoEhsItemModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTodoEhsViewModelBindingImpl extends CardTodoEhsViewModelBinding {

    /**
     * No included layouts, so mapBindings gets null here and resolves only the card's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // ehsCardLabel has an id but no binding expression, so it is found by id and placed at
        // index 6 of the bindings array for the constructor to pass on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ehsCardLabel, 6);
    }

    /**
     * Pending-work bits: 0x1 status background holder changed, 0x2 status colour holder changed,
     * 0x4 view model replaced, 0x8 full refresh. Starting at -1 keeps every bit dirty until the
     * constructor's invalidateAll sets exactly 0x8.
     */
    private long mDirtyFlags = -1;

    public CardTodoEhsViewModelBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        // mapBindings walks the inflated tree and fills 7 slots, tagged views by their layout
        // index and id-only views by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardTodoEhsViewModelBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // The 2 is the count of observable local fields; the array indices chosen here decide
        // which view becomes which field, so they must stay in step with the layout's tags and
        // sViewsWithIds.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to find the bound views; the label at index 6 was found
        // by id and is left as is.
        this.clBody.setTag(null);
        this.shopName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTodoTitle.setTag(null);
        this.typeName.setTag(null);
        this.typeTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is inside every group mask (0xd, 0xc, 0xe) in
            // executeBindings, so all views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit, including one set after the last executeBindings, is still
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the icon holder, 1
        // for the colour holder. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusBackground((ObservableValue<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelStatusTextColor((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusBackground(ObservableValue<Drawable> ViewModelStatusBackground, int fieldId) {
        // Only a change reported as BindingVariables._all marks bit 0x1; returning true makes the
        // base class schedule a rebind. Example: a new drawable sets 0x1, and the next pass runs
        // only the 0xd group, resetting the tvStatus background.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusTextColor(ObservableValue<Integer> ViewModelStatusTextColor, int fieldId) {
        // Same rule for slot 1: bit 0x2 makes the next pass redo only the 0xe group, the tvStatus
        // text colour.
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
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        Integer itemColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextColor = 0;
        androidx.lifecycle.m_2<Integer> viewModelStatusTextColor = null;
        boolean itemShopIsClose = false;
        int isShopCloseViewVISIBLEViewGONE = 0;
        java.lang.String itemShopName = null;
        TodoCardBase viewModel = mViewModel;
        TodoEhsItemModel itemModel = null;
        androidx.lifecycle.m_2<Drawable> viewModelStatusBackground = null;
        java.lang.String itemStatusDesc = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBackground = null;
        java.lang.String itemTypeDesc = null;

        // 0xf covers every input bit; with none set nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means background change, new view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconData()
                        viewModelStatusBackground = viewModel.getIconData();
                    }
                // Registers the current icon holder in slot 0 even when it is null, so after a
                // view model swap onFieldChange case 0 follows the new holder.
                updateLiveDataRegistration(0, viewModelStatusBackground);


                if (viewModelStatusBackground != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBackground = viewModelStatusBackground.e();
                }
            }
            // 0xc means new view model or full refresh; the item's getters are not observed, so
            // they are reread only on these two bits.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItem()
                        itemModel = (TodoEhsItemModel) viewModel.getItem();
                    }


                // A null item leaves every text null and itemShopIsClose false, which hides the
                // type views.
                if (itemModel != null) {
                    // read itemModel.getShopName()
                    itemShopName = itemModel.getShopName();
                    // read itemModel.isShopClose()
                    itemShopIsClose = itemModel.isShopClose();
                    // read itemModel.getTypeDesc()
                    itemTypeDesc = itemModel.getTypeDesc();
                    // read itemModel.getTitle()
                    itemTitle = itemModel.getTitle();
                    // read itemModel.getStatusDesc()
                    itemStatusDesc = itemModel.getStatusDesc();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemShopIsClose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read itemShopIsClose ? View.VISIBLE : View.GONE
                isShopCloseViewVISIBLEViewGONE = ((itemShopIsClose) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe means colour change, new view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getColorData()
                        viewModelStatusTextColor = viewModel.getColorData();
                    }
                updateLiveDataRegistration(1, viewModelStatusTextColor);


                // With no holder, itemColor stays null and safeUnbox below turns it into 0, so
                // tvStatus gets text colour 0.
                if (viewModelStatusTextColor != null) {
                    itemColor = viewModelStatusTextColor.e();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextColor = ViewDataBinding.safeUnbox(itemColor);
            }
        }
        // Writes come after all reads and use the same masks that computed their values, so each
        // view is set only from a value computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.shopName, itemShopName);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatusDesc);
            TextViewBindingAdapter.setText(this.tvTodoTitle, itemTitle);
            TextViewBindingAdapter.setText(this.typeName, itemTypeDesc);
            // Example: isShopClose() true gives View.VISIBLE for both typeName and typeTitle;
            // false, or a null item, gives View.GONE.
            this.typeName.setVisibility(isShopCloseViewVISIBLEViewGONE);
            this.typeTitle.setVisibility(isShopCloseViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable removes the status label's background.
            ViewBindingAdapter.setBackground(this.tvStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBackground);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.tvStatus.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BindingVariables.viewModel; the value must be an EhsTodoCard or
        // the cast throws, and other ids are left for the caller to handle.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EhsTodoCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EhsTodoCard ViewModel) {
        // Bit 0x4 is part of all three group masks, so every view is recomputed;
        // notifyPropertyChanged informs listeners on this binding before requestRebind schedules
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
