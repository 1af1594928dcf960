/*
 * Binds a MeterShopTitleCard2 to a title card. The view model's meterIdLiveData text goes to
 * shoplistItemTitle, and its titleLiveData text goes to shoplistItemText, which is hidden when
 * that text is empty. Its optionalLiveData boolean shows or hides the wifi image. Each LiveData is
 * registered in local slot 0, 1 or 2, so an observed change reaches onFieldChange, sets the
 * matching dirty bit 0x1, 0x2 or 0x4 and requests a rebind; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings recomputes and writes only the views whose mask meets
 * the pending bits, so one LiveData change touches only its own view.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;

import app.workbench.meter.MeterShopTitleCard2;

import observable.ObservableValue;

import workbench.BR;
import workbench.ViewIds;

public class CardMeterShopTitleBindingImpl extends CardMeterShopTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // labelContainer is located by its view id and stored in slot 4; this class gives it no
        // values, only the reference kept by the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.labelContainer, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardMeterShopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title text, 2 the description text, 3 the wifi image
        // and 4 the label container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardMeterShopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one for each LiveData slot registered in executeBindings.
        super(bindingComponent, root, 3
            , (FlexboxLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoplistItemText.setTag(null);
        this.shoplistItemTitle.setTag(null);
        this.wifi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three masks (0x19, 0x1a, 0x1c), so a full refresh
                // rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MeterShopTitleCard2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterShopTitleCard2 ViewModel) {
        // Bit 0x8 is also in every mask, so a new view model causes all three LiveData getters to
        // be read again and re-registered against the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is meterIdLiveData, 1 is
        // titleLiveData and 2 is optionalLiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsIntelligent((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableValue<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the whole-object notification BR._all marks bit 0x1; other field ids return false,
        // so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(ObservableValue<java.lang.String> ViewModelDesc, int fieldId) {
        // Same rule for slot 1: BR._all sets 0x2, which drives only shoplistItemText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIntelligent(ObservableValue<java.lang.Boolean> ViewModelIsIntelligent, int fieldId) {
        // Same rule for slot 2: BR._all sets 0x4, which drives only the wifi visibility.
        if (fieldId == BR._all) {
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
        // The flags are taken and cleared under the lock, so changes arriving mid-pass raise new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelTitleGet = null;
        LiveData<java.lang.Boolean> viewModelIsIntelligent = null;
        LiveData<java.lang.String> viewModelTitle = null;
        int viewModelDescVisibility = 0;
        int viewModelIsIntelligentVisibility = 0;
        MeterShopTitleCard2 viewModel = mViewModel;
        LiveData<java.lang.String> viewModelDesc = null;
        java.lang.Boolean viewModelIsIntelligentGet = null;

        // 0x1f covers every input bit, so nothing is computed when only branch bits are present.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means a meterIdLiveData change (0x1), a new view model (0x8) or a full
            // refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.meterIdLiveData
                        viewModelTitle = viewModel.getMeterIdLiveData();
                    }
                    // Registering null, when there is no view model, drops the slot 0 observer, so
                    // an earlier view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.meterIdLiveData.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            // Mask 0x1a means a titleLiveData change (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelDesc = viewModel.getTitleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelDescGet = viewModelDesc.getValue();
                }


                // read TextUtils.isEmpty(viewModel.titleLiveData.getValue())
                boolean viewModelDescGetEmpty = TextUtils.isEmpty(viewModelDescGet);
                // The branch bits 0x40 (empty) or 0x20 (not empty) are kept only in the local
                // copy; the writes test just 0x1a.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDescGetEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // A null or "" title hides shoplistItemText; a value such as "A" makes it
                    // VISIBLE.
                    if(viewModelDescGetEmpty) {
                        viewModelDescVisibility = View.GONE;
                    } else {
                        viewModelDescVisibility = View.VISIBLE;
                    }
            }
            // Mask 0x1c means an optionalLiveData change (0x4), a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionalLiveData
                        viewModelIsIntelligent = viewModel.getOptionalLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelIsIntelligent);


                if (viewModelIsIntelligent != null) {
                    // read viewModel.optionalLiveData.getValue()
                    viewModelIsIntelligentGet = viewModelIsIntelligent.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.optionalLiveData.getValue())
                boolean viewModelIsIntelligentSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsIntelligentGet);
                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or an unset value all lead to the GONE branch.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsIntelligentSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // Only a value of true shows the wifi image.
                    if(viewModelIsIntelligentSafeUnbox) {
                        viewModelIsIntelligentVisibility = View.VISIBLE;
                    } else {
                        viewModelIsIntelligentVisibility = View.GONE;
                    }
            }
        }
        // The writes are grouped by mask, so for example a change in optionalLiveData alone (bit
        // 0x4, mask 0x1c) updates wifi and leaves both text views untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.shoplistItemText.setVisibility(viewModelDescVisibility);
            TextViewBindingAdapter.setText(this.shoplistItemText, viewModelDescGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.shoplistItemTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.wifi.setVisibility(viewModelIsIntelligentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meterIdLiveData
        flag 1 (0x2L): viewModel.titleLiveData
        flag 2 (0x4L): viewModel.optionalLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.titleLiveData.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.titleLiveData.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(viewModel.optionalLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(viewModel.optionalLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
