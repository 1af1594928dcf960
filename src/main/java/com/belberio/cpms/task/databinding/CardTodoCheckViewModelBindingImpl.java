/*
 * Binds a CheckTodoCard to the check card views by recording what changed in a bitmask and
 * rewriting only the affected views. setViewModel and invalidateAll set dirty bits and request a
 * rebind. The three LiveData sources (icon data, colour data and difference colour) set their own
 * bits through onFieldChange when they emit. executeBindings then takes the mask and re-reads only
 * the sources whose bits are set. It re-registers observers on the current LiveData objects and
 * writes text, visibility, background and colour. The mask is shared by the setters, the observers
 * and executeBindings, so every access to it is synchronized on this binding.
 */
package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.todo.card.CheckTodoCard;

import androidx.databinding.DataBindingComponent;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

public class CardTodoCheckViewModelBindingImpl extends CardTodoCheckViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four label views, which have no bound values, to slots 7 to 10 of the
     * bindings array. Slots 0 to 6 are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.place, 7);
        sViewsWithIds.put(ViewIds.tvDiffInfo, 8);
        sViewsWithIds.put(ViewIds.tvCheckDate, 9);
        sViewsWithIds.put(ViewIds.tvCheckNo, 10);
    }

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, one slot per exposed view,
     * which the private constructor then unpacks.
     */
    public CardTodoCheckViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardTodoCheckViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching cases 0, 1 and 2 in
        // onFieldChange. Array slots are not in field order (slot 1 is tvTodoTitle and slot 3 is
        // tvStatus, for example), so any layout change needs this mapping changed with it.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that each of these seven views carried so that mapBindings could find it.
        this.clBody.setTag(null);
        this.tvCacheTag.setTag(null);
        this.tvCheckDateContent.setTag(null);
        this.tvCheckNoContent.setTag(null);
        this.tvDiffInfoContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTodoTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside every mask tested in
                // executeBindings (0x18, 0x19, 0x1a and 0x1c), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including from construction until the first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller setting variables by id can tell that
        // this layout does not declare it.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CheckTodoCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckTodoCard ViewModel) {
        // Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new card re-reads every source.
        // Passing null empties all texts and hides tvCacheTag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings rather than
        // running it at once.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for icon data, 1 for
        // colour data and 2 for difference colour. Returning true tells the caller that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusBackground((c3.ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusTextColor((c3.ObservableValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDiffTextColor((c3.ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusBackground(c3.ObservableValue<android.graphics.drawable.Drawable> viewModelStatusBackground, int fieldId) {
        // LiveData emissions arrive with the _all field id. Any other id is ignored and leaves the
        // mask unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(c3.ObservableValue<java.lang.Integer> viewModelStatusTextColor, int fieldId) {
        // Same rule as the handler above, but bit 0x2 leads only to the tvStatus text colour being
        // reapplied.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffTextColor(c3.ObservableValue<java.lang.Integer> viewModelDiffTextColor, int fieldId) {
        // Bit 0x4 leads only to the text colour of tvDiffInfoContent being reapplied.
        if (fieldId == BindingVariables._all) {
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
            // Copying and clearing the mask in one locked step means a change arriving while views
            // are being written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckItemInspectDateRange = null;
        java.lang.String viewModelCheckItemApplyNoText = null;
        com.belberio.cpms.task.todo.model.TodoCheckItemModel viewModelCheckItem = null;
        int viewModelIsCache = 0;
        int viewModelStatusTextColorGet = 0;
        java.lang.String viewModelCheckItemTitle = null;
        // Read once, so the whole pass works on the same card even if setViewModel runs meanwhile.
        app.todo.card.CheckTodoCard viewModel = mViewModel;
        java.lang.String viewModelCheckItemStatusDesc = null;
        android.graphics.drawable.Drawable viewModelStatusBackgroundGet = null;
        java.lang.String viewModelCheckItemDiffTypeText = null;
        int viewModelDiffTextColorGet = 0;
        boolean viewModelCached = false;
        LiveData<android.graphics.drawable.Drawable> viewModelStatusBackground = null;
        LiveData<java.lang.Integer> viewModelStatusTextColor = null;
        LiveData<java.lang.Integer> viewModelDiffTextColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the icon LiveData emits and bit 0x1 is set. Of the four masks, only 0x19
            // matches, so only the tvStatus background is recomputed and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.getIconData()
                    viewModelStatusBackground = viewModel != null ? viewModel.getIconData() : null;
                    // Moves slot 0's observer to the LiveData the card now returns, or removes it
                    // when the card is null.
                    updateLiveDataRegistration(0, viewModelStatusBackground);


                    if (viewModelStatusBackground != null) {
                        // read viewModel.getIconData().getValue()
                        viewModelStatusBackgroundGet = viewModelStatusBackground.getValue();
                    }
            }
            // The item texts and the cache tag come from no LiveData, so they are refreshed only
            // when the card is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    // read viewModel.hasValidWorkOrder()
                    viewModelCached = viewModel != null ? viewModel.hasValidWorkOrder() : false;
                // A null card yields false here, so its tag gets visibility 8, which is View.GONE
                // (0 is View.VISIBLE).
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelCached) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.hasValidWorkOrder() ? 0 : 8
                    viewModelIsCache = ((viewModelCached) ? (0) : (8));
                    // read viewModel.getItem()
                    viewModelCheckItem = viewModel != null ? viewModel.getItem() : null;


                    // A card without an item leaves all five texts null, which empties those
                    // views.
                    if (viewModelCheckItem != null) {
                        // read viewModel.getItem().getInspectDateRange()
                        viewModelCheckItemInspectDateRange = viewModelCheckItem.getInspectDateRange();
                        // read viewModel.getItem().applyNoText()
                        viewModelCheckItemApplyNoText = viewModelCheckItem.applyNoText();
                        // read viewModel.getItem().getTitle()
                        viewModelCheckItemTitle = viewModelCheckItem.getTitle();
                        // read viewModel.getItem().getStatusDesc()
                        viewModelCheckItemStatusDesc = viewModelCheckItem.getStatusDesc();
                        // read viewModel.getItem().diffTypeText()
                        viewModelCheckItemDiffTypeText = viewModelCheckItem.diffTypeText();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getColorData()
                    viewModelStatusTextColor = viewModel != null ? viewModel.getColorData() : null;
                    // Slot 1 follows the card's colour LiveData. safeUnbox below turns a missing
                    // value into colour 0.
                    updateLiveDataRegistration(1, viewModelStatusTextColor);


                    if (viewModelStatusTextColor != null) {
                        // read viewModel.getColorData().getValue()
                        viewModelStatusTextColorGet = safeUnbox(viewModelStatusTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getDifferenceColorRes()
                    viewModelDiffTextColor = viewModel != null ? viewModel.getDifferenceColorRes() : null;
                    // Slot 2 follows the difference-colour LiveData. A missing value also becomes
                    // colour 0.
                    updateLiveDataRegistration(2, viewModelDiffTextColor);


                    if (viewModelDiffTextColor != null) {
                        // read viewModel.getDifferenceColorRes().getValue()
                        viewModelDiffTextColorGet = safeUnbox(viewModelDiffTextColor.getValue());
                    }
            }
        }
        // Each write uses the same mask as its read, so it runs only when its local was
        // recomputed. On other passes the locals still hold defaults and must not overwrite the
        // views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvCacheTag.setVisibility(viewModelIsCache);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckDateContent, viewModelCheckItemInspectDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckNoContent, viewModelCheckItemApplyNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffInfoContent, viewModelCheckItemDiffTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelCheckItemStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodoTitle, viewModelCheckItemTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvDiffInfoContent.setTextColor(viewModelDiffTextColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvStatus takes its text from the item, but its background and text colour come from
            // separate LiveData, so each aspect updates on its own.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, viewModelStatusBackgroundGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvStatus.setTextColor(viewModelStatusTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIconData()
        flag 1 (0x2L): viewModel.getColorData()
        flag 2 (0x4L): viewModel.getDifferenceColorRes()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasValidWorkOrder() ? 0 : 8
        flag 6 (0x40L): viewModel.hasValidWorkOrder() ? 0 : 8
    flag mapping end*/
}
