/*
 * Keeps one phone-contact row of a form in step with a ContactAddressViewModel, in both
 * directions. executeBindings reads eight observable values from the view model and watches them
 * in slots 0 to 7. It pushes their text, visibility, an action icon and three click handlers onto
 * the views. The four InverseBindingListener fields copy typed text back into the matching
 * observables. All updates go through one shared bit mask, mDirtyFlags: each slot, the viewModel
 * variable (0x100) and a full invalidate (0x200) own one bit, and every update block tests its own
 * bit together with those last two. The nested listener classes forward clicks to whichever view
 * model was bound last.
 */
package com.belberio.commercial.module_mine.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.form.input.ContactAddressViewModel;
import app.form.input.TelType;

import livedata.ObservableValue;

import mine.BR;
import mine.DrawableIds;
import mine.ViewIds;

public class CardContactAddressLineViewModelBindingImpl extends CardContactAddressLineViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 14 and 15 have ids but no bound expressions; mapBindings places them at these
        // indices of the bindings array so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.staticImage, 14);
        sViewsWithIds.put(ViewIds.staticText, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that take bound values but have no id are kept by their index in the bindings array,
     * and the number in each name is that index; for example, mboundView13 is bindings[13], which
     * shows the error text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private OnClickListenerImpl mTelTypeClickListener;
    /**
     * The click stubs are created on first use in executeBindings and then reused; each one holds
     * the view model it forwards to.
     */
    private OnClickListenerImpl1 mInterCodeClickListener;
    private OnClickListenerImpl2 mActionClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPhone's text changes and stores that text into the view model's
        // getDomesticPhone observable; if the view model or that observable is null, the edit is
        // dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            ContactAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableValue<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This is the same observable executeBindings shows in etPhone, so the typed text
                // and the displayed text share one source.
                viewModelPhone = viewModel.getDomesticPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the value fires slot 0, which marks bit 0x1; the next pass writes
                    // the value back into etPhone, and TextViewBindingAdapter.setText leaves equal
                    // text untouched, so the edit does not loop.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for inputTel, which feeds getOverseasPhone; that observable is watched in slot
     * 1 under bit 0x2.
     */
    private InverseBindingListener inputTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tel
            //         is viewModel.tel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTel);
            // localize variables for thread safety
            // viewModel.tel
            ObservableValue<java.lang.String> viewModelTel = null;
            // viewModel
            ContactAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tel != null
            boolean viewModelTelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTel = viewModel.getOverseasPhone();

                viewModelTelJavaLangObjectNull = (viewModelTel) != (null);
                if (viewModelTelJavaLangObjectNull) {




                    viewModelTel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for inputTelArea, which feeds getAreaCode; that observable is watched in slot 7
     * under bit 0x80.
     */
    private InverseBindingListener inputTelAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.areaCode
            //         is viewModel.areaCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTelArea);
            // localize variables for thread safety
            // viewModel
            ContactAddressViewModel viewModel = mViewModel;
            // viewModel.areaCode
            ObservableValue<java.lang.String> viewModelAreaCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.areaCode != null
            boolean viewModelAreaCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAreaCode = viewModel.getAreaCode();

                viewModelAreaCodeJavaLangObjectNull = (viewModelAreaCode) != (null);
                if (viewModelAreaCodeJavaLangObjectNull) {




                    viewModelAreaCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for inputTelRun, which feeds getRunNumber; that observable is watched in slot 3
     * under bit 0x8.
     */
    private InverseBindingListener inputTelRunandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.runNum
            //         is viewModel.runNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTelRun);
            // localize variables for thread safety
            // viewModel.runNum != null
            boolean viewModelRunNumJavaLangObjectNull = false;
            // viewModel.runNum
            ObservableValue<java.lang.String> viewModelRunNum = null;
            // viewModel
            ContactAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRunNum = viewModel.getRunNumber();

                viewModelRunNumJavaLangObjectNull = (viewModelRunNum) != (null);
                if (viewModelRunNumJavaLangObjectNull) {




                    viewModelRunNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Guarded By: this
    private long mDirtyFlags = -1L;

    public CardContactAddressLineViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and gathers its 16 bound or id-bearing views into an array
        // indexed by their binding number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardContactAddressLineViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots and matches cases 0 to 7 in onFieldChange; the
        // remaining arguments are the id-bearing views, cast from their fixed indices.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Each view's tag is cleared once the view has been picked out of the bindings array.
        this.clAreaCode.setTag(null);
        this.clPhone.setTag(null);
        this.etPhone.setTag(null);
        this.inputTel.setTag(null);
        this.inputTelArea.setTag(null);
        this.inputTelRun.setTag(null);
        this.ivAction.setTag(null);
        this.lineErr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.split1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from root finds
        // this instance.
        setRootTag(root);
        // Sets bit 0x200, so the first executeBindings runs every block; it is also the pass that
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because every block's mask includes
                // 0x200, so any bits set earlier are covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ContactAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactAddressViewModel ViewModel) {
        // The field is assigned before bit 0x100 is set. That bit is in every block's mask, so the
        // next pass re-reads all eight observables from the new model and moves the click stubs to
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, and each case sets that slot's bit; ids outside 0 to 7
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTel((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrInfo((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRunNum((ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirst((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInterCode((ObservableValue<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTelType((ObservableValue<TelType>) object, fieldId);
            case 7 :
                return onChangeViewModelAreaCode((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableValue<java.lang.String> ViewModelPhone, int fieldId) {
        // Only BR._all marks the row dirty; returning true asks the base class to rebind, while
        // other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTel(ObservableValue<java.lang.String> ViewModelTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the error text and also the visibility of both lineErr and mboundView13.
     */
    private boolean onChangeViewModelErrInfo(ObservableValue<java.lang.String> ViewModelErrInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunNum(ObservableValue<java.lang.String> ViewModelRunNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirst(ObservableValue<java.lang.Boolean> ViewModelIsFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterCode(ObservableValue<java.lang.String> ViewModelInterCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelType(ObservableValue<TelType> ViewModelTelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(ObservableValue<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives while this
        // method runs sets a fresh bit, and the next pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or an observable is null: text stays null,
        // flags stay false and listeners stay null.
        java.lang.String viewModelPhoneGetValue = null;
        android.graphics.drawable.Drawable viewModelIsFirstIvActionDrawable = null;
        java.lang.String viewModelInterCodeGetValue = null;
        java.lang.String viewModelTelTypeGetTypeName = null;
        boolean viewModelTelTypeIsFixedLine = false;
        ObservableValue<java.lang.String> viewModelErrInfo = null;
        boolean viewModelTelTypeIsMobile = false;
        int mboundView13Visibility = 0;
        ObservableValue<java.lang.String> viewModelRunNum = null;
        java.lang.String viewModelErrInfoGetValue = null;
        boolean viewModelErrInfoIsEmpty = false;
        boolean viewModelIsFirstGetBoolean = false;
        ObservableValue<TelType> viewModelTelType = null;
        TelType viewModelTelTypeGetValue = null;
        java.lang.String viewModelAreaCodeGetValue = null;
        int etPhoneVisibility = 0;
        int inputTelAreaVisibility = 0;
        ContactAddressViewModel viewModel = mViewModel;
        int mboundView6Visibility = 0;
        java.lang.String viewModelTelGetValue = null;
        ObservableValue<java.lang.String> viewModelTel = null;
        java.lang.String viewModelRunNumGetValue = null;
        boolean viewModelInterCodeIsChinaInterCode = false;
        ObservableValue<java.lang.Boolean> viewModelIsFirst = null;
        ObservableValue<java.lang.String> viewModelInterCode = null;
        ObservableValue<java.lang.String> viewModelAreaCode = null;
        ObservableValue<java.lang.String> viewModelPhone = null;
        android.view.View.OnClickListener viewModelOnInterCodeListener = null;
        android.view.View.OnClickListener viewModelOnTelTypeListener = null;
        android.view.View.OnClickListener viewModelOnActionListener = null;

        // 0x3ff covers the ten bits from 0x1 to 0x200; if none of them is set, nothing needs to be
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listeners depend only on the view model itself, so they are rebuilt only under
            // bits 0x100 or 0x200. With a null view model they stay null, and the views' click
            // handlers are cleared below.
            if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                    // read viewModel::onInterCode
                    viewModelOnInterCodeListener = (((mInterCodeClickListener == null) ? (mInterCodeClickListener = new OnClickListenerImpl1()) : mInterCodeClickListener).setValue(viewModel));
                    // read viewModel::onTelType
                    viewModelOnTelTypeListener = (((mTelTypeClickListener == null) ? (mTelTypeClickListener = new OnClickListenerImpl()) : mTelTypeClickListener).setValue(viewModel));
                    // read viewModel::onAction
                    viewModelOnActionListener = (((mActionClickListener == null) ? (mActionClickListener = new OnClickListenerImpl2()) : mActionClickListener).setValue(viewModel));
            }
            // Mask 0x301 is the domestic phone bit 0x1 plus the shared 0x100 and 0x200 bits. For
            // example, a phone change alone sets 0x1, which matches this block and the etPhone
            // text update below but no other block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getDomesticPhone();
                    }
                    // Ties slot 0 to the current observable, replacing any earlier one; when the
                    // view model is null, null is passed and the old registration is dropped.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tel
                        viewModelTel = viewModel.getOverseasPhone();
                    }
                    updateLiveDataRegistration(1, viewModelTel);


                    if (viewModelTel != null) {
                        // read viewModel.tel.getValue()
                        viewModelTelGetValue = viewModelTel.getValue();
                    }
            }
            // Example: an error value of null or "" makes isEmpty true, which gives View.GONE for
            // both lineErr and the error text; any non-empty message gives View.VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errInfo
                        viewModelErrInfo = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelErrInfo);


                    if (viewModelErrInfo != null) {
                        // read viewModel.errInfo.getValue()
                        viewModelErrInfoGetValue = viewModelErrInfo.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.errInfo.getValue())
                    viewModelErrInfoIsEmpty = TextUtils.isEmpty(viewModelErrInfoGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelErrInfoIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
                    mboundView13Visibility = ((viewModelErrInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.runNum
                        viewModelRunNum = viewModel.getRunNumber();
                    }
                    updateLiveDataRegistration(3, viewModelRunNum);


                    if (viewModelRunNum != null) {
                        // read viewModel.runNum.getValue()
                        viewModelRunNumGetValue = viewModelRunNum.getValue();
                    }
            }
            // safeUnbox turns a null observable or a null value into false, so such a row gets the
            // otherRowAction drawable.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirst
                        viewModelIsFirst = viewModel.isFirstItem();
                    }
                    updateLiveDataRegistration(4, viewModelIsFirst);


                    // read safeUnbox(viewModel.isFirst.getValue())
                    viewModelIsFirstGetBoolean = ViewDataBinding.safeUnbox(viewModelIsFirst != null ? viewModelIsFirst.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsFirstGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // the first row and the other rows show different action icons
                    viewModelIsFirstIvActionDrawable = ((viewModelIsFirstGetBoolean) ? (AppCompatResources.getDrawable(ivAction.getContext(), DrawableIds.firstRowAction)) : (AppCompatResources.getDrawable(ivAction.getContext(), DrawableIds.otherRowAction)));
            }
            // isChinaInterCode is asked only when a view model exists; without one the flag stays
            // false, which hides inputTelArea and split1.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interCode
                        viewModelInterCode = viewModel.getInterCode();
                    }
                    updateLiveDataRegistration(5, viewModelInterCode);


                    if (viewModelInterCode != null) {
                        // read viewModel.interCode.getValue()
                        viewModelInterCodeGetValue = viewModelInterCode.getValue();
                    }


                    if (viewModel != null) {
                        // read viewModel.isChinaInterCode(viewModel.interCode.getValue())
                        viewModelInterCodeIsChinaInterCode = viewModel.isChinaInterCode(viewModelInterCodeGetValue);
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelInterCodeIsChinaInterCode) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isChinaInterCode(viewModel.interCode.getValue()) ? View.VISIBLE : View.GONE
                    inputTelAreaVisibility = ((viewModelInterCodeIsChinaInterCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null TelType value, the name stays null and both isFixedLine and isMobile
            // stay false, so mboundView6 and etPhone are both GONE. The two checks are separate,
            // so a type that reports both shows both views.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telType
                        viewModelTelType = viewModel.getContactType();
                    }
                    updateLiveDataRegistration(6, viewModelTelType);


                    if (viewModelTelType != null) {
                        // read viewModel.telType.getValue()
                        viewModelTelTypeGetValue = viewModelTelType.getValue();
                    }


                    if (viewModelTelTypeGetValue != null) {
                        // read viewModel.telType.getValue().getTypeName()
                        viewModelTelTypeGetTypeName = viewModelTelTypeGetValue.getTypeName();
                        // read viewModel.telType.getValue().isFixedLine()
                        viewModelTelTypeIsFixedLine = viewModelTelTypeGetValue.isFixedLine();
                        // read viewModel.telType.getValue().isMobile()
                        viewModelTelTypeIsMobile = viewModelTelTypeGetValue.isMobile();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelTelTypeIsFixedLine) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelTelTypeIsMobile) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.telType.getValue().isFixedLine() ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((viewModelTelTypeIsFixedLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.telType.getValue().isMobile() ? View.VISIBLE : View.GONE
                    etPhoneVisibility = ((viewModelTelTypeIsMobile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The area code is only read here; its visibility comes from the inter code block.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.getAreaCode();
                    }
                    updateLiveDataRegistration(7, viewModelAreaCode);


                    if (viewModelAreaCode != null) {
                        // read viewModel.areaCode.getValue()
                        viewModelAreaCodeGetValue = viewModelAreaCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // clAreaCode opens the inter code sheet, clPhone opens the contact type sheet and
            // ivAction calls onSubmitClick, each on the model its stub holds; null listeners
            // remove the click handlers.
            this.clAreaCode.setOnClickListener(viewModelOnInterCodeListener);
            this.clPhone.setOnClickListener(viewModelOnTelTypeListener);
            this.ivAction.setOnClickListener(viewModelOnActionListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // etPhone's text and its visibility hang on different bits (0x1 and 0x40), so a type
            // change toggles visibility without rewriting the number.
            this.etPhone.setVisibility(etPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTelTypeGetTypeName);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The watchers are attached only under bit 0x200, that is, once per invalidateAll.
            // They read mViewModel when they fire, so a later setViewModel needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTel, null, null, null, inputTelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTelArea, null, null, null, inputTelAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTelRun, null, null, null, inputTelRunandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTel, viewModelTelGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTelArea, viewModelAreaCodeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // inputTelArea and split1 share one visibility value, so the divider shows exactly
            // when the area code field does.
            this.inputTelArea.setVisibility(inputTelAreaVisibility);
            // mboundView4 shows the raw inter code value, which is null when there is no view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInterCodeGetValue);
            this.split1.setVisibility(inputTelAreaVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTelRun, viewModelRunNumGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAction, viewModelIsFirstIvActionDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // lineErr and the error text share one visibility value; the text is written even when
            // it is hidden.
            this.lineErr.setVisibility(mboundView13Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelErrInfoGetValue);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Returns null for a null model, so setOnClickListener receives null rather than this
         * stub.
         */
        public ContactAddressViewModel value;
        public OnClickListenerImpl setValue(ContactAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time; executeBindings attaches this stub only after calling
            // setValue with a non-null view model.
            this.value.openContactTypeSheet(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public ContactAddressViewModel value;
        public OnClickListenerImpl1 setValue(ContactAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openInterCodeSheet(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public ContactAddressViewModel value;
        public OnClickListenerImpl2 setValue(ContactAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
}
