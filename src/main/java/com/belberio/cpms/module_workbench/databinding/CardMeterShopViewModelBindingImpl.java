/*
 * Binds a CheckableShopItem to a selectable card. The item's checked LiveData picks the drawables
 * for the checkbox background and the item container background, and its model supplies the title
 * and date display texts. Slot 0 observes the checked LiveData, so a change sets bit 0x1 and
 * refreshes only the two backgrounds. setViewModel (0x2) and invalidateAll (0x4) refresh
 * everything. executeBindings takes and clears the pending bits under the lock, derives the values
 * for the masks that are set, and then writes views in two groups: backgrounds under 0x7 and texts
 * under 0x6.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.workbench.metershop.CheckableShopItem;
import app.workbench.metershop.MeterShopModel;

import observable.ObservableValue;

import res.DrawableIds;

import workbench.BR;

public class CardMeterShopViewModelBindingImpl extends CardMeterShopViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-mapped views; all five views come from binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public CardMeterShopViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the checkBox, 2 the item container, 3 the title text and 4 the
        // date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardMeterShopViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the checked LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x6, so a full refresh rewrites backgrounds
                // and texts alike.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CheckableShopItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckableShopItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies in both masks, so a new item re-registers the checked LiveData and
            // re-reads the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableValue<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only BR._all sets 0x1, which is in mask 0x7 but not 0x6, so a checked change redraws the
        // backgrounds without rewriting the texts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelTitle = null;
        Drawable viewModelCheckedCheckBoxBackground = null;
        Drawable viewModelCheckedMboundView2Background = null;
        java.lang.String viewModelModelDateDisplay = null;
        CheckableShopItem viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelChecked = null;
        MeterShopModel viewModelModel = null;
        int viewModelModelDateDisplayVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Registering on each pass through this block moves the observer to the current
                // item's LiveData; with a null item, slot 0 is cleared.
                updateLiveDataRegistration(0, viewModelChecked);

                // read ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                boolean viewModelCheckedSafeUnbox = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
            // safeUnbox maps a null Boolean to false, so a missing item or unset value renders as
            // unchecked; the branch bits (0x40|0x100 checked, 0x20|0x80 unchecked) are set only in
            // the local copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckedSafeUnbox) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }

                // The drawables are looked up on every pass through this block, each with its own
                // view's context: true selects CHECK_BOX_CHECKED and ITEM_CHECKED, otherwise the
                // UNCHECKED pair is used.
                viewModelCheckedCheckBoxBackground = AppCompatResources.getDrawable(checkBox.getContext(),
                    viewModelCheckedSafeUnbox ? DrawableIds.CHECK_BOX_CHECKED : DrawableIds.CHECK_BOX_UNCHECKED);

                viewModelCheckedMboundView2Background = viewModelCheckedSafeUnbox
                    ? AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.ITEM_CHECKED)
                    : AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.ITEM_UNCHECKED);

            // The model is re-read only for a new item or a full refresh; a checked change alone
            // skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }


                // A null model leaves both texts null, and the null date then counts as empty.
                if (viewModelModel != null) {
                    // read viewModel.model.dateDisplay
                    viewModelModelDateDisplay = viewModelModel.getDateDisplay();
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }


                // read TextUtils.isEmpty(viewModel.model.dateDisplay)
                boolean viewModelModelDateDisplayEmpty = TextUtils.isEmpty(viewModelModelDateDisplay);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelModelDateDisplayEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // Only the GONE case is assigned; otherwise the default 0, which equals
                    // View.VISIBLE, stays. For example "" gives GONE and "x" leaves 0, so the date
                    // shows.
                    if(viewModelModelDateDisplayEmpty) {
                        viewModelModelDateDisplayVisibility = View.GONE;
                    }
            }

        }
        // Both backgrounds are written together whenever the checked state, the item or a full
        // refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.checkBox, viewModelCheckedCheckBoxBackground);
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelCheckedMboundView2Background);
        }
        // The title, date text and date visibility are written only when the item changed or a
        // full refresh is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelModelTitle);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelModelDateDisplay);
            this.mboundView4.setVisibility(viewModelModelDateDisplayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.model.dateDisplay) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.model.dateDisplay) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.checked ? CHECK_BOX_CHECKED : CHECK_BOX_UNCHECKED
        flag 6 (0x40L): viewModel.checked ? CHECK_BOX_CHECKED : CHECK_BOX_UNCHECKED
        flag 7 (0x80L): viewModel.checked ? ITEM_CHECKED : ITEM_UNCHECKED
        flag 8 (0x100L): viewModel.checked ? ITEM_CHECKED : ITEM_UNCHECKED
    flag mapping end*/
}
