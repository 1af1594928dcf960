/*
 * Generated data-binding implementation for the tenant user card: it copies name, position and
 * phone from the view model's user into text views and swaps the checkbox background between
 * checked and unchecked drawables according to the model's selected value. State lives in the
 * mDirtyFlags bit set: setViewModel sets 0x2, invalidateAll sets 0x4, and a change reported for
 * the observed selected value sets 0x1. executeBindings takes and clears those bits, rereads only
 * what they cover, and re-registers the selected value as local field 0 so later changes come back
 * through onFieldChange.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import tenantresources.BR;
import tenantresources.ViewIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import app.resource.ResourceIds;

public class CardPrinoRaUserViewModelBindingImpl extends CardPrinoRaUserViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 so the
     * first executeBindings refreshes everything.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views with an id but no binding expression; ivAvatar lands in slot 5 of the array
        // mapBindings fills, after the root (0), title (1), tvPosition (2), tvTel (3) and checkbox
        // (4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivAvatar, 5);
    }

    @SuppressWarnings("this-escape")
    public CardPrinoRaUserViewModelBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"nullness"})
    private CardPrinoRaUserViewModelBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @NonNull java.lang.Object[] argBindings) {
        // The 1 is the count of local observable fields; only the selected value, as field 0, is
        // tracked.
        super(component, root, 1
                , (android.widget.CheckedTextView) argBindings[4]
                , (com.belberio.lib.common.view.CircleImageView) argBindings[5]
                , (android.widget.TextView) argBindings[1]
                , (android.widget.TextView) argBindings[2]
                , (android.widget.TextView) argBindings[3]
        );
        // Clears the view tags mapBindings read while locating these views.
        this.checkboxSingle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) argBindings[0];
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
                // 0x4 falls inside both masks tested in executeBindings (0x6 for texts, 0x7 for
                // the checkbox), so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied to the views.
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
            setViewModel((prinora.TenantUserCardViewModel) variable);
        }
        else {
            // Unknown variable ids are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable prinora.TenantUserCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes the texts, the position visibility
            // and the checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made in executeBindings for
                // viewModel.selected.
                return onChangeViewModelIsChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableValue<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; other field ids are ignored and return
        // false.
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
        int viewModelUserNameLayoutVisibility = 0;
        form2.TenantUser viewModelUser = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        java.lang.String viewModelUserName = null;
        Drawable viewModelSelectedCheckboxSingleDrawable = null;
        java.lang.String viewModelUserTel = null;
        boolean viewModelUserPositionEmpty = false;
        prinora.TenantUserCardViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPosition = null;
        androidx.lifecycle.m_2 viewModelSelected = null;

        // Taking and zeroing the bits under the lock means a change arriving while binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: only the selected value changed, so dirtyFlags is 0x1; this 0x7 test passes,
        // the 0x6 block below is skipped, and only the checkbox background is redrawn while the
        // user texts stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getModel();
                }


                // With no model or no user all three strings stay null, so the texts are cleared
                // and the empty position hides tvPosition.
                if (viewModelUser != null) {
                    // read viewModel.user.position
                    viewModelUserPosition = viewModelUser.getPosition();
                    // read viewModel.user.tel
                    viewModelUserTel = viewModelUser.getTel();
                    // read viewModel.user.name
                    viewModelUserName = viewModelUser.getName();
                }


                // read TextUtils.isEmpty(viewModel.user.position)
                viewModelUserPositionEmpty = TextUtils.isEmpty(viewModelUserPosition);
                // An empty or null position gives GONE for tvPosition; any other text gives
                // VISIBLE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelUserPositionEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.user.position) ? View.GONE : View.VISIBLE
                viewModelUserNameLayoutVisibility = ((viewModelUserPositionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
            // Runs on every pass of the outer block; passing null when there is no model drops the
            // earlier registration, while a non-null value is watched as local field 0.
            updateLiveDataRegistration(0, viewModelSelected);


                // A missing value, or a null inside it, unboxes to false and so selects the
                // unchecked drawable.
                if (viewModelSelected != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelSelected.e());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // checked or unchecked checkbox drawable, depending on viewModel.selected
                viewModelSelectedCheckboxSingleDrawable = AppCompatResources.getDrawable(checkboxSingle.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (ResourceIds.checkboxChecked) : (ResourceIds.checkboxUnchecked)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.checkboxSingle, viewModelSelectedCheckboxSingleDrawable);
        }
        // Texts change only when the model was set or everything was invalidated, never on a
        // selected-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelUserName);
            TextViewBindingAdapter.setText(this.tvPosition, viewModelUserPosition);
            this.tvPosition.setVisibility(viewModelUserNameLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvTel, viewModelUserTel);
        }
    }
}
