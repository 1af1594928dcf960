/*
 * Binds a TenantUserCard view model into a selectable user row: title, position, phone and a
 * checkbox drawn checked or unchecked. Changes arrive from three places. setViewModel raises 0x2,
 * invalidateAll sets 0x4, and the view model's checked LiveData, observed through local slot 0,
 * raises 0x1. executeBindings rereads the model texts only under mask 0x6 but rereads the checked
 * state under 0x7. A toggle of the checked value therefore redraws only the checkbox background.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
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

import app.resource.ResourceIds;

import livedata.ObservableValue;

import com.belberio.lib.common.view.CircleImageView;

import form2.TenantUser;

import tenant.BR;
import tenant.ViewIds;

import tenant.select.TenantUserCard;

public class CardMultipleSelectUserBindingImpl extends CardMultipleSelectUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar to slot 5 by id, since nothing is bound to it; its tag is not cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_avatar, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CardMultipleSelectUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 title, 2 position, 3 phone, 4 checkbox and 5 avatar,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardMultipleSelectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the checked LiveData.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[4]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.checkboxSingle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so every bound view is rewritten.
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
            setViewModel((TenantUserCard) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TenantUserCard ViewModel) {
        // The field is stored before the flag is raised, so a rebind that sees 0x2 also reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableValue<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and does not trigger
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 is inside 0x7 but outside 0x6, so the next pass updates the checkbox and
                // leaves the texts alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass start a
        // fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ViewModelIsCheckedCheckboxDrawable = null;
        Boolean ViewModelIsCheckedBoolean = null;
        int tvPositionVisibility = 0;

        CharSequence ViewModelModelTitle = null;
        boolean ViewModelIsCheckedSafeUnbox = false;
        CharSequence ViewModelModelPhone = null;
        TenantUser ViewModelModel = null;
        boolean ViewModelModelPositionEmpty = false;
        CharSequence ViewModelModelPosition = null;
        tenant.select.TenantUserCard ViewModel = mViewModel;
        LiveData<?> ViewModelIsChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Model text is reread only for a new view model or an invalidate.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.model
                    ViewModelModel = ViewModel.getModel();
                }
                // With a null model the title, position and phone stay null, and the empty
                // position hides tvPosition.
                if (ViewModelModel != null) {
                    // read ViewModel.model.phone
                    ViewModelModelPhone = ViewModelModel.getPhone();
                    // read ViewModel.model.position
                    ViewModelModelPosition = ViewModelModel.getPosition();
                    // read ViewModel.model.title
                    ViewModelModelTitle = ViewModelModel.getTitle();
                }
                // read ViewModel.model.position.empty
                ViewModelModelPositionEmpty = TextUtils.isEmpty(ViewModelModelPosition);
                // TextUtils.isEmpty is true for null or zero-length text. A position of "" or null
                // therefore hides tvPosition, while any non-empty position shows it.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ViewModelModelPositionEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read ViewModel.model.position.empty ? View.GONE : View.VISIBLE
                tvPositionVisibility = ((ViewModelModelPositionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Read on every pass, so the LiveData registration always follows the current view
            // model.
            if (ViewModel != null) {
                // read ViewModel.isChecked
                ViewModelIsChecked = ViewModel.getChecked();
            }
            // Moves the slot-0 observer to this LiveData, so a replaced view model no longer
            // triggers rebinds for this row.
            updateLiveDataRegistration(0, ViewModelIsChecked);


            // getValue may be null before any value is set; safeUnbox then yields false and the
            // unchecked drawable is used.
            if (ViewModelIsChecked != null) {
                // read ViewModel.isChecked.getValue()
                ViewModelIsCheckedBoolean = (Boolean) ViewModelIsChecked.getValue();
            }

                // read safeUnbox(ViewModel.isChecked.getValue())
                ViewModelIsCheckedSafeUnbox = ViewDataBinding.safeUnbox(ViewModelIsCheckedBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelIsCheckedSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(ViewModel.isChecked.getValue()) ? checked drawable : unchecked drawable
                ViewModelIsCheckedCheckboxDrawable = AppCompatResources.getDrawable(checkboxSingle.getContext(), ViewModelIsCheckedSafeUnbox ? ResourceIds.checkbox_checked : ResourceIds.checkbox_unchecked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of 0x1, 0x2 or 0x4, since the drawable depends on both the view model
            // and its checked value.
            ViewBindingAdapter.setBackground(this.checkboxSingle, ViewModelIsCheckedCheckboxDrawable);
        }
        // With only 0x1 set, for example after a checked toggle, this block is skipped and the
        // texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.title, ViewModelModelTitle);
            TextViewBindingAdapter.setText(this.tvPosition, ViewModelModelPosition);
            this.tvPosition.setVisibility(tvPositionVisibility);
            TextViewBindingAdapter.setText(this.tvTel, ViewModelModelPhone);
        }
    }
}
