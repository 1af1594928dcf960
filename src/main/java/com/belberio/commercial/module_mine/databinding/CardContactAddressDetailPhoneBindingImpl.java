/*
 * Binds a phone-number card layout to a ContactPhoneCard view model and a ContactDetailItemData
 * item. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes only the
 * affected values into the views. The view model supplies the phone text, a Boolean LiveData that
 * drives the visibility of see, and both click handlers. The data item supplies only the title.
 * The two LiveData sources are registered as local fields 0 and 1, and onFieldChange turns their
 * change events back into bits 0x1 and 0x2.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.contact.ContactDetailItemData;

import observable.ObservableValue;

import contact.detail.ContactPhoneCard;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import minemodule.BR;

public class CardContactAddressDetailPhoneBindingImpl extends CardContactAddressDetailPhoneBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone;
     * mapBindings locates every bound view through its layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each listener is created once and reused across rebinds; a rebind only points it at the
     * current view model.
     */
    private CallPhoneClickListener mViewModelCallPhoneAndroidViewViewOnClickListener;
    private KnowCompletePhoneClickListener mViewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener;
    // Flag bits: 0x1 phone text, 0x2 icon visibility, 0x4 viewModel, 0x8 data, 0x10 invalidate all.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public CardContactAddressDetailPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the five tagged views, the root and four children, into an array indexed by
        // their binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardContactAddressDetailPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two
        // updateLiveDataRegistration slots used in executeBindings.
        super(
            bindingComponent,
            root,
            2,
            (ImageView) bindings[4],
            (TextView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings matched, so the markers do not stay on the
        // views after binding.
        call.setTag(null);
        desc.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        see.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock: a change that arrives during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once, so the whole pass works on one consistent pair; either may be
        // null.
        ContactPhoneCard viewModel = mViewModel;
        ContactDetailItemData data = mData;
        String phoneText = null;
        CallPhoneClickListener viewModelCallPhoneAndroidViewViewOnClickListener = null;
        KnowCompletePhoneClickListener viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener = null;
        int phoneCompleteIconVISIBLEViewModelShowPhoneCompleteIconVISIBLEGONE = 0;
        String dataTitle = null;

        // 0x15 covers a phone-text change, a new view model or invalidate-all. For example,
        // setData alone gives 0x8, so this block, the listener block and the visibility block are
        // skipped and only title is rewritten.
        if ((dirtyFlags & 0x15L) != 0) {
            {
                LiveData<String> viewModelPhoneNoShow = null;
                if (viewModel != null) {
                    viewModelPhoneNoShow = viewModel.getPhoneText();
                }
                // Registering null drops any previous observer, so a replaced or cleared view
                // model stops driving desc.
                updateLiveDataRegistration(0,  viewModelPhoneNoShow);


                if (viewModelPhoneNoShow != null) {
                    phoneText = viewModelPhoneNoShow.getValue();
                }
            }
        }
        // Listeners are rebound only when the view model is replaced or everything is invalidated.
        // With a null view model both stay null, which removes the click handlers in the apply
        // step below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (viewModel != null) {
                viewModelCallPhoneAndroidViewViewOnClickListener = this.mViewModelCallPhoneAndroidViewViewOnClickListener;
                if (viewModelCallPhoneAndroidViewViewOnClickListener == null) {
                    viewModelCallPhoneAndroidViewViewOnClickListener = new CallPhoneClickListener();
                    this.mViewModelCallPhoneAndroidViewViewOnClickListener = viewModelCallPhoneAndroidViewViewOnClickListener;
                }
                viewModelCallPhoneAndroidViewViewOnClickListener = viewModelCallPhoneAndroidViewViewOnClickListener.bindViewModel(viewModel);
                viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener = this.mViewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener;
                if (viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener == null) {
                    viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener = new KnowCompletePhoneClickListener();
                    this.mViewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener = viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener;
                }
                viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener = viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener.bindViewModel(viewModel);
            }
        }
        // The visibility of see follows viewModel.getLoading(). True gives VISIBLE. False, a null
        // value or a null LiveData give GONE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x16L) != 0) {
            {
                LiveData<Boolean> viewModelShowPhoneCompleteIcon = null;
                if (viewModel != null) {
                    viewModelShowPhoneCompleteIcon = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelShowPhoneCompleteIcon);

                boolean butJavaLangBooleanViewModelShowPhoneCompleteIconGetValue = false;
                if (viewModelShowPhoneCompleteIcon != null) {
                    butJavaLangBooleanViewModelShowPhoneCompleteIconGetValue = ViewDataBinding.safeUnbox(viewModelShowPhoneCompleteIcon.getValue());
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(butJavaLangBooleanViewModelShowPhoneCompleteIconGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                phoneCompleteIconVISIBLEViewModelShowPhoneCompleteIconVISIBLEGONE = (butJavaLangBooleanViewModelShowPhoneCompleteIconGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The title depends only on a new data item (0x8) or invalidate-all; a null item clears
        // the text.
        if ((dirtyFlags & 0x18L) != 0) {
            {
                if (data != null) {
                    dataTitle = data.getTitle();
                }
            }
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as its computation, so an untouched view is never reset to the null defaults above.
        if ((dirtyFlags & 0x14L) != 0) {
            {
                this.call.setOnClickListener(viewModelCallPhoneAndroidViewViewOnClickListener);
                this.see.setOnClickListener(viewModelKnowCompletePhoneNumberAndroidViewViewOnClickListener);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            {
                TextViewBindingAdapter.setText(this.desc, phoneText);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            {
                this.see.setVisibility(phoneCompleteIconVISIBLEViewModelShowPhoneCompleteIconVISIBLEGONE);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            {
                TextViewBindingAdapter.setText(this.title, dataTitle);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough here because 0x10 alone selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNoShow((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPhoneCompleteIcon((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id BR.all marks the phone text dirty; other field ids are
     * ignored.
     */
    private boolean onChangeViewModelPhoneNoShow(ObservableValue<String> ViewModelPhoneNoShow, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the LiveData behind see's visibility, setting bit 0x2.
     */
    private boolean onChangeViewModelShowPhoneCompleteIcon(ObservableValue<Boolean> ViewModelShowPhoneCompleteIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(ContactPhoneCard viewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model; notifyPropertyChanged then informs observers of this binding's viewModel
        // property.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setData(ContactDetailItemData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactPhoneCard) variable);
        }
        else if (BR.data == variableId) {
            setData((ContactDetailItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Installed on see; forwards each click to the bound view model's onRevealClick.
     */
    public static class  KnowCompletePhoneClickListener implements android.view.View.OnClickListener{
        public ContactPhoneCard viewModel;

        /**
         * Returns this when a model is given and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public KnowCompletePhoneClickListener bindViewModel(ContactPhoneCard value) {
            this.viewModel = value;
            return value == null ?  null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onRevealClick(arg0);

        }
    }
    /**
     * Installed on call; forwards each click to the bound view model's onPhoneVisibleClick.
     */
    public static class  CallPhoneClickListener implements android.view.View.OnClickListener{
        public ContactPhoneCard viewModel;

        public CallPhoneClickListener bindViewModel(ContactPhoneCard value) {
            this.viewModel = value;
            return value == null ?  null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onPhoneVisibleClick(arg0);

        }
    }

}
