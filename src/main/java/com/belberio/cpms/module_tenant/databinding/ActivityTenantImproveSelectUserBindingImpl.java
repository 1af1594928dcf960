/*
 * Drives the single confirm button of a user-selection screen from the PrinoRaViewModel in
 * tenant.select. Setting the view model, invalidating, or a change in the observed confirmText or
 * enabled holder sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits and updates only the affected parts of btnConfirm: its label, its enabled state and
 * background, and its click listener, which forwards to confirmSelection.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.page.PageListWidget;

import tenant.BR;
import tenant.ViewIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import app.resource.ResourceIds;

import tenant.select.PrinoRaViewModel;

public class ActivityTenantImproveSelectUserBindingImpl extends ActivityTenantImproveSelectUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // Only these three views are looked up by id; the root and btnConfirm come from their
        // layout tags, which fills slots 0 to 4.
        sViewsWithIds.put(ViewIds.et_search, 2);
        sViewsWithIds.put(ViewIds.page_view, 3);
        sViewsWithIds.put(ViewIds.btn_group, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @androidx.annotation.Nullable
    private ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;

    public ActivityTenantImproveSelectUserBindingImpl(@Nullable DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // mapBindings returns five views indexed as above, with index 0 the root ConstraintLayout.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTenantImproveSelectUserBindingImpl(DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // Two observed fields, slot 0 confirmText and slot 1 enabled, matching onFieldChange and
        // the registrations in executeBindings.
        super(bindings, root, 2
            , (Button) bindingComponents[1]
            , (ConstraintLayout) bindingComponents[4]
            , (ClearEditText) bindingComponents[2]
            , (PageListWidget) bindingComponents[3]
            );
        // btnConfirm was found through its tag, so the tag is cleared once the view is captured.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask that executeBindings tests (0xc, 0xd, 0xe), so the first
                // pass after construction sets every bound property.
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
        if (BR.viewModel == variableId) {
            // A variable that is not this package's PrinoRaViewModel throws ClassCastException
            // here.
            setViewModel((PrinoRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrinoRaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so replacing the view model re-reads both holders and
            // rebuilds the listener. Example: 0x4 & 0xd is 4, so the label is refreshed as well.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is confirmText and slot 1 is enabled; unknown slots return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmText((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(ObservableValue<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x1 lies only in mask 0xd, so a text change updates the label and nothing else.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableValue<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x2 lies only in mask 0xe, so only the background and enabled state are reset.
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
            // The copy and clear happen under the lock, so a change arriving during the view
            // updates sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmTextGet = null;
        androidx.lifecycle.m_2 viewModelEnabled = null;
        int viewModelEnabledDrawableId = 0;
        Drawable viewModelEnabledButtonDrawable = null;
        java.lang.Boolean viewModelEnabledBoolean = null;
        PrinoRaViewModel viewModel = mViewModel;
        androidx.lifecycle.m_2 viewModelConfirmText = null;
        boolean viewModelEnabledGet = false;
        ConfirmClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;

        // 0xf covers the four input bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null view model the listener stays null, and btnConfirm loses its click
                // listener below.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel::confirmSelection
                        viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelOnConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }

            if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    // Moves observation in slot 0 to the current holder; a null holder leaves the
                    // slot unobserved.
                    updateLiveDataRegistration(0, viewModelConfirmText);

                    if(viewModelConfirmText!=null) {
                        // read ViewModel.confirmText.get()
                        viewModelConfirmTextGet = (java.lang.String) viewModelConfirmText.e();
                    }
            }

            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelEnabled);

                    if(viewModelEnabled!=null) {
                        // read ViewModel.enabled.get()
                        viewModelEnabledBoolean = (java.lang.Boolean) viewModelEnabled.e();
                    }
                    // A null view model, holder or value becomes false, which gives a disabled
                    // button with the disabled background.
                    viewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledBoolean);

                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelEnabledGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // read ViewModel.enabled.get() ? enabled button drawable : disabled button drawable
                        viewModelEnabledDrawableId = ((viewModelEnabledGet) ? (ResourceIds.bg_button_enabled) : (ResourceIds.bg_button_disabled));
                        // The drawable id is resolved through AppCompatResources against
                        // btnConfirm's own context.
                        viewModelEnabledButtonDrawable = AppCompatResources.getDrawable(btnConfirm.getContext(), viewModelEnabledDrawableId);
            }
        }
        // Each write uses the same mask as its read. Example: flags 0x1 fail 0xe and 0xc and pass
        // only 0xd, so only the text is set.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.btnConfirm, viewModelEnabledButtonDrawable);
            this.btnConfirm.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnConfirm.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.btnConfirm, viewModelConfirmTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        public PrinoRaViewModel value;
        public ConfirmClickListener setValue(PrinoRaViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the assignment in executeBindings clears the
            // button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached after setValue with a non-null view model, which keeps value non-null
            // here.
            this.value.confirmSelection(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.confirmText
        flag 1 (0x2L): ViewModel.enabled
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.enabled.get() is false
        flag 5 (0x20L): ViewModel.enabled.get() is true
    flag mapping end*/
}
