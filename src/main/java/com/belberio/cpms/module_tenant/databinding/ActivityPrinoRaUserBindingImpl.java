/*
 * Keeps the user-selection screen's add and confirm buttons in step with a PrinoRaViewModel.
 * Setting the view model, invalidating, or a change in one of three observed holders (addEnabled,
 * confirmText, enabled) sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and recomputes only the views whose inputs changed: addEnabled shows
 * or hides btnAdd, enabled sets btnConfirm's enabled state and background, and confirmText sets
 * its label. Two reusable listener classes route button clicks to the view model.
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

import prinora.PrinoRaViewModel;

public class ActivityPrinoRaUserBindingImpl extends ActivityPrinoRaUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // Only these three views are looked up by id; the root and the two buttons are found by
        // their layout tags, which gives the six slots 0 to 5 that mapBindings fills.
        sViewsWithIds.put(ViewIds.et_search, 3);
        sViewsWithIds.put(ViewIds.page_view, 4);
        sViewsWithIds.put(ViewIds.btn_group, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @androidx.annotation.Nullable
    private ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first binding pass that has a non-null view model; later
     * passes reuse it and only swap its target view model.
     */
    @androidx.annotation.Nullable
    private AddUserClickListener mViewModelOnAddUserAndroidViewViewOnClickListener;

    public ActivityPrinoRaUserBindingImpl(@Nullable DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // mapBindings returns an array of six views indexed as above, with index 0 the root
        // ConstraintLayout.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrinoRaUserBindingImpl(DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // The 3 is the number of observed fields, matching registration slots 0 to 2 in
        // executeBindings and the cases in onFieldChange.
        super(bindings, root, 3
            , (Button) bindingComponents[1]
            , (Button) bindingComponents[2]
            , (ConstraintLayout) bindingComponents[5]
            , (ClearEditText) bindingComponents[3]
            , (PageListWidget) bindingComponents[4]
            );
        // btnAdd and btnConfirm were found through their tags, so the tags are cleared once the
        // views are captured.
        this.btnAdd.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with a single bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c),
                // so this one bit forces a full refresh of every bound property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            // A variable of any other type throws ClassCastException here.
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
            // 0x8 lies in all four masks, so a new view model, or null, re-reads every holder and
            // rebuilds both listeners. Example: 0x8 & 0x1a is 8, so the confirm label is refreshed
            // as well.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property; the rebind request after it
        // updates the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 addEnabled, 1
        // confirmText, 2 enabled. A true result means a bit was set and a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddEnabled((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmText((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddEnabled(ObservableValue<java.lang.Boolean> ViewModelAddEnabled, int fieldId) {
        // Only a whole-value change (BR.all) marks the field dirty; notifications for any other
        // field id are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x1 lies only in mask 0x19, so this change touches just btnAdd's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(ObservableValue<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x2 lies only in mask 0x1a, so only the confirm label is reset.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableValue<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x4 lies only in mask 0x1c, so only btnConfirm's background and enabled state
                // are reset.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updated sets a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.m_2 viewModelAddEnabled = null;
        java.lang.Boolean viewModelAddEnabledGet = null;
        boolean viewModelAddEnabledGetUnboxed = false;
        androidx.lifecycle.m_2 viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledBoolean = null;
        int viewModelAddEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConfirmTextGet = null;
        Drawable viewModelEnabledButtonDrawable = null;
        int viewModelEnabledDrawableId = 0;
        PrinoRaViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        androidx.lifecycle.m_2 viewModelConfirmText = null;
        ConfirmClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        AddUserClickListener viewModelOnAddUserAndroidViewViewOnClickListener = null;

        // 0x1f covers the five input bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Listeners are rebuilt only when the view model changed or everything was
                // invalidated; with a null view model both stay null, which leaves the buttons
                // with no click listener.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel::confirmSelection
                        viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelOnConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::openAddUser
                        viewModelOnAddUserAndroidViewViewOnClickListener = (((mViewModelOnAddUserAndroidViewViewOnClickListener == null) ? (mViewModelOnAddUserAndroidViewViewOnClickListener = new AddUserClickListener()) : mViewModelOnAddUserAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }

            // 0x19 is addEnabled, the view model or a full invalidation.
            if((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addEnabled
                        viewModelAddEnabled = viewModel.getAddEnabled();
                    }
                    // Moves observation in slot 0 to the current holder and drops the previous
                    // one; a null holder leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelAddEnabled);

                    if(viewModelAddEnabled!=null) {
                        // read ViewModel.addEnabled.get()
                        viewModelAddEnabledGet = (java.lang.Boolean) viewModelAddEnabled.e();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing holder or an unset value hides btnAdd with View.GONE.
                    viewModelAddEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddEnabledGet);

                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelAddEnabledGetUnboxed) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read (ViewModel.addEnabled.get()) ? View.VISIBLE : View.GONE
                        viewModelAddEnabledViewVISIBLEViewGONE = ((viewModelAddEnabledGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    // Slot 1 follows confirmText the same way slot 0 follows addEnabled.
                    updateLiveDataRegistration(1, viewModelConfirmText);

                    if(viewModelConfirmText!=null) {
                        // read ViewModel.confirmText.get()
                        viewModelConfirmTextGet = (java.lang.String) viewModelConfirmText.e();
                    }
            }

            if((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Slot 2 follows the enabled holder.
                    updateLiveDataRegistration(2, viewModelEnabled);

                    if(viewModelEnabled!=null) {
                        // read ViewModel.enabled.get()
                        viewModelEnabledBoolean = (java.lang.Boolean) viewModelEnabled.e();
                    }
                    // A null value here also becomes false, which gives a disabled button with the
                    // disabled background.
                    viewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledBoolean);

                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelEnabledGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // read ViewModel.enabled.get() ? enabled button drawable : disabled button drawable
                        viewModelEnabledDrawableId = ((viewModelEnabledGet) ? (ResourceIds.bg_button_enabled) : (ResourceIds.bg_button_disabled));
                        // The drawable id is resolved through AppCompatResources against
                        // btnConfirm's own context.
                        viewModelEnabledButtonDrawable = AppCompatResources.getDrawable(btnConfirm.getContext(), viewModelEnabledDrawableId);
            }
        }
        // All writes come after all reads, and each is guarded by the same mask as its read, so
        // views whose inputs were not dirty keep their state. Example: flags 0x2 fail 0x19, 0x18
        // and 0x1c and pass only 0x1a, so just the label is set.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnAdd.setVisibility(viewModelAddEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnAdd.setOnClickListener(viewModelOnAddUserAndroidViewViewOnClickListener);
            this.btnConfirm.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.btnConfirm, viewModelEnabledButtonDrawable);
            this.btnConfirm.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.btnConfirm, viewModelConfirmTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AddUserClickListener implements android.view.View.OnClickListener{
        public PrinoRaViewModel value;
        /**
         * Returns null for a null view model, so the caller can assign the result straight to the
         * button and clear its listener rather than attach one with no target.
         */
        public AddUserClickListener setValue(PrinoRaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null view
            // model, which keeps this call from dereferencing null.
            this.value.openAddUser(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        public PrinoRaViewModel value;
        public ConfirmClickListener setValue(PrinoRaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as AddUserClickListener, forwarding the clicked view to
            // confirmSelection.
            this.value.confirmSelection(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.addEnabled
        flag 1 (0x2L): ViewModel.confirmText
        flag 2 (0x4L): ViewModel.enabled
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.enabled.get() is false
        flag 6 (0x40L): ViewModel.enabled.get() is true
        flag 7 (0x80L): ViewModel.addEnabled.get() is false
        flag 8 (0x100L): ViewModel.addEnabled.get() is true
    flag mapping end*/
}
