/*
 * Binds a ContactInfoCard view model to a contact row made of a name text, a value text and a copy
 * icon. Setting the view model or calling invalidateAll raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the model's name,
 * type and data text, and writes them to the views. The copy icon is shown only when the model
 * type is 3. Both click listeners are kept per binding and pointed at the current view model on
 * each pass. No observable fields are tracked, so changes inside the model appear only after
 * setViewModel or invalidateAll.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import improve.OtherInfoModel;

import improve2.ContactInfoCard;

import tenant.BR;

public class CardInfoItemViewModelBindingImpl extends CardInfoItemViewModelBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to add to
     * the four slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first pass with a non-null view model and reused after that; each pass
     * retargets it through setValue.
     */
    private CardInfoItemViewModelBindingImpl.CallClickListener mViewModelOnCallAndroidViewViewOnClickListener;
    private CopiedClickListener mViewModelOnCopiedAndroidViewViewOnClickListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardInfoItemViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots, as the casts below use them, are 0 the root layout, 1 name, 2 text and 3
        // the copy icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable value is registered.
     */
    private CardInfoItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.copied.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first rebind fills all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by 0x2. That bit
                // falls inside the 0x3 mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag-raising call until executeBindings copies and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A value that is not a
        // ContactInfoCard throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ContactInfoCard) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactInfoCard ViewModel) {
        // The field is stored before the flag is raised, so a rebind that sees 0x1 also sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observables to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag raised while views are being
        // written starts another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelDataText = null;
        int ViewModelDataTextVisibility = 0;
        String ViewModelDataName = null;
        CopiedClickListener androidViewViewOnClickListenerViewModelCopyPhoneAndroidViewViewOnClickListener = null;
        OtherInfoModel.Item ViewModelModel = null;
        improve2.ContactInfoCard ViewModel = mViewModel;
        CardInfoItemViewModelBindingImpl.CallClickListener androidViewViewOnClickListenerViewModelShowContactOptionsAndroidViewViewOnClickListener = null;
        OtherInfoModel.ItemData ViewModelModelData = null;
        boolean ViewModelModelDataTextTypeEqual3 = false;
        int ViewModelModelDataTextType = 0;

        // The mask 0x3 covers 0x1 from setViewModel and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: null listeners and texts,
                // and type 0, so the copy icon is GONE.
                if (ViewModel != null) {
                    // read ViewModel.model
                    ViewModelModel = ViewModel.getModel();
                    // read ViewModel::copyPhone
                    androidViewViewOnClickListenerViewModelCopyPhoneAndroidViewViewOnClickListener = (((mViewModelOnCopiedAndroidViewViewOnClickListener == null) ? (mViewModelOnCopiedAndroidViewViewOnClickListener = new CopiedClickListener()) : mViewModelOnCopiedAndroidViewViewOnClickListener).setValue(ViewModel));
                    // read ViewModel::showContactOptions
                    androidViewViewOnClickListenerViewModelShowContactOptionsAndroidViewViewOnClickListener = (((mViewModelOnCallAndroidViewViewOnClickListener == null) ? (mViewModelOnCallAndroidViewViewOnClickListener = new CardInfoItemViewModelBindingImpl.CallClickListener()) : mViewModelOnCallAndroidViewViewOnClickListener).setValue(ViewModel));
                }


                if (ViewModelModel != null) {
                    // read ViewModel.model.type
                    ViewModelModelDataTextType = ViewModelModel.getType();
                    // read ViewModel.model.name
                    ViewModelDataName = ViewModelModel.getName();
                    // read ViewModel.model.data
                    ViewModelModelData = ViewModelModel.getData();
                }


                // read ViewModel.model.type == 3
                ViewModelModelDataTextTypeEqual3 = (ViewModelModelDataTextType) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelModelDataTextTypeEqual3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (ViewModelModelData != null) {
                    // read ViewModel.model.data.text
                    ViewModelDataText = ViewModelModelData.getText();
                }
            // read ViewModel.model.type == 3 ? View.VISIBLE : View.GONE
            ViewModelDataTextVisibility = ((ViewModelModelDataTextTypeEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here also removes the handler left by a previous view model.
            this.copied.setOnClickListener(androidViewViewOnClickListenerViewModelCopyPhoneAndroidViewViewOnClickListener);
            this.copied.setVisibility(ViewModelDataTextVisibility);
            TextViewBindingAdapter.setText(this.name, ViewModelDataName);
            this.text.setOnClickListener(androidViewViewOnClickListenerViewModelShowContactOptionsAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.text, ViewModelDataText);
        }
    }
    // Listener Stub Implementations
    public static class CallClickListener implements android.view.View.OnClickListener{
        public ContactInfoCard value;
        /**
         * Returns null for a null target, so the view receives no listener rather than one whose
         * onClick would dereference null.
         */
        public CallClickListener setValue(ContactInfoCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The same instance stays attached across passes, so after setValue a click calls the
            // newest view model.
            this.value.showContactOptions(view);
        }
    }
    public static class CopiedClickListener implements android.view.View.OnClickListener{
        public ContactInfoCard value;
        public CopiedClickListener setValue(ContactInfoCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Uses the same retargeting scheme as CallClickListener, forwarding taps on the copy
            // icon to copyPhone.
            this.value.copyPhone(view);
        }
    }
}
