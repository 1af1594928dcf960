/*
 * Binds a MeterSubpageEditViewModel to the meter edit subpage. It drives a top and a bottom tip
 * container, whose text and visibility follow LiveData strings, two close views that clear those
 * strings, and a meter button shown only for a suitable AppMeterButton. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the view-model values whose bits are set, and writes the
 * results into the views. Clicks go through two small listener classes that hold the current view
 * model and are reused across rebinds.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.meter4.MeterSubpageEditViewModel;

import meter.model.AppMeterButton;

public class FragmentMeterEditSubpageBindingImpl extends FragmentMeterEditSubpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    /**
     * Cached so the same listener object is reused on every rebind; each bind only replaces the
     * view model it points at.
     */
    private BottomCloseClickListener mViewModelOnBottomCloseTipsAndroidViewViewOnClickListener;
    private TopCloseClickListener mViewModelOnTopCloseTipsAndroidViewViewOnClickListener;
    // 0x1, 0x2, 0x4: topTipsText, meterButton, bottomTipsText; 0x8: viewModel; 0x10: rebind all;
    // higher bits record which branch of each derived value was taken
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // These views have ids but no bound expressions, so mapBindings places them by id in slots
        // 8 to 10, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tips_icon, 8);
        sViewsWithIds.put(ViewIds.page_view, 9);
        sViewsWithIds.put(ViewIds.alert_icon, 10);
    }

    public FragmentMeterEditSubpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: eight tagged views plus the three id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMeterEditSubpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local field ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration; slots are passed in the order the base
        // constructor declares its views.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.belberio.cpms.workbench.meter.mixed.MireBexButtonView) bindings[7]
                , (com.belberio.lib.common.view.page.PageListWidget) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // The layout tags were needed only so mapBindings could find these views, so they are
        // cleared once the references are held.
        this.bottomTips.setTag(null);
        this.closeAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.meterButton.setTag(null);
        this.topCloseAlert.setTag(null);
        this.topTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even with no view model: then
        // both tip texts bind to null, both tip containers and the meter button are GONE, and the
        // close views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 and any pending bits with the
            // rebind-all bit, which each of the masks 0x18, 0x19, 0x1a and 0x1c includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial -1 before the constructor
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((MeterSubpageEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterSubpageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every section mask, so a new view model re-reads all three LiveData
            // values, moves their observers, and rebuilds both listeners.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property update, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 top tips text, 1 meter
        // button, 2 bottom tips text; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopTipsText((ObservableValue<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMeterButton((ObservableValue<AppMeterButton>) object, fieldId);
            case 2:
                return onChangeViewModelBottomTipsText((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTopTipsText(ObservableValue<java.lang.String> ViewModelTopTipsText, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1; any other field id returns false and
        // requests no rebind. The two handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeterButton(ObservableValue<AppMeterButton> ViewModelMeterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomTipsText(ObservableValue<java.lang.String> ViewModelBottomTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a change arriving while views are updated sets
            // fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomTipsTextJavaLangObjectNullViewModelBottomTipsTextLiveData = null;
        MeterSubpageEditViewModel viewModel = mViewModel;
        java.lang.String viewModelTopTipsTextVal = null;
        boolean androidXDatabindingEmptyViewsISEMPTYViewModelBottomTipsTextValJavaLangString = false;
        boolean androidXDatabindingEmptyViewsISEMPTYViewModelTopTipsTextValJavaLangString = false;
        LiveData<java.lang.String> viewModelBottomTipsTextLiveData = null;
        LiveData<java.lang.String> viewModelTopTipsText = null;
        LiveData<AppMeterButton> viewModelMeterButton = null;
        boolean viewModelMeterButtonHidden = false;
        boolean androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull = false;
        AppMeterButton viewModelMeterButtonVal = null;
        BottomCloseClickListener viewModelOnBottomCloseTipsAndroidViewViewOnClickListener = null;
        TopCloseClickListener viewModelOnTopCloseTipsAndroidViewViewOnClickListener = null;
        int viewModelMeterButtonVisibleMeterButton = 0;
        int topTipsVisibility = 0;
        int bottomTipsVisibility = 0;

        // 0x1f is the union of all five input bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners depend only on the view model, so only bits 0x8 and 0x10 rebuild them;
            // a LiveData change leaves them as they are.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBottomCloseTips
                    if (mViewModelOnBottomCloseTipsAndroidViewViewOnClickListener == null) {
                        viewModelOnBottomCloseTipsAndroidViewViewOnClickListener = new BottomCloseClickListener();
                        mViewModelOnBottomCloseTipsAndroidViewViewOnClickListener = viewModelOnBottomCloseTipsAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself for a non-null view model; with no view
                    // model this block is skipped, the local stays null, and the close views get a
                    // null listener.
                    viewModelOnBottomCloseTipsAndroidViewViewOnClickListener = mViewModelOnBottomCloseTipsAndroidViewViewOnClickListener.setValue(viewModel);


                    // read viewModel::onTopCloseTips
                    if (mViewModelOnTopCloseTipsAndroidViewViewOnClickListener == null) {
                        viewModelOnTopCloseTipsAndroidViewViewOnClickListener = new TopCloseClickListener();
                        mViewModelOnTopCloseTipsAndroidViewViewOnClickListener = viewModelOnTopCloseTipsAndroidViewViewOnClickListener;
                    }
                    viewModelOnTopCloseTipsAndroidViewViewOnClickListener = mViewModelOnTopCloseTipsAndroidViewViewOnClickListener.setValue(viewModel);

                }
            }
            // 0x19 means top tips text, view model or rebind all. Example: a top-text-only change
            // gives dirty 0x1, which passes here but fails 0x18, 0x1a and 0x1c, so only the top
            // tips are rebound.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topTipsText
                    viewModelTopTipsText = viewModel.getTipsText();
                }
                // Slot 0 now observes the LiveData from getTipsText; registering null when there
                // is no view model drops the earlier observer, so a replaced view model's LiveData
                // no longer causes rebinds.
                updateLiveDataRegistration(0, viewModelTopTipsText);


                if (viewModelTopTipsText != null) {
                    // read viewModel.topTipsText.value
                    viewModelTopTipsTextVal = viewModelTopTipsText.getValue();
                }


                // read TextUtils.isEmpty(viewModel.topTipsText.value)
                androidXDatabindingEmptyViewsISEMPTYViewModelTopTipsTextValJavaLangString = TextUtils.isEmpty(viewModelTopTipsTextVal);
                // Records which branch of the emptiness test was taken, in the local copy only;
                // these bits do not outlive this pass.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidXDatabindingEmptyViewsISEMPTYViewModelTopTipsTextValJavaLangString) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.topTipsText.value) ? View.GONE : View.VISIBLE
                topTipsVisibility = androidXDatabindingEmptyViewsISEMPTYViewModelTopTipsTextValJavaLangString ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                // Default for when this section is not dirty; the write at the end is guarded by
                // the same 0x19 mask, so this value never reaches the view.
                topTipsVisibility = android.view.View.VISIBLE;
            }
            // 0x1a means meter button, view model or rebind all; the value comes from
            // getMeterAppButton, with branch bit 0x40 for null and 0x20 for non-null.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.meterButton
                    viewModelMeterButton = viewModel.getMeterAppButton();
                }
                // Slot 1 is moved to the button LiveData so a later value change arrives as
                // onFieldChange(1, ...).
                updateLiveDataRegistration(1, viewModelMeterButton);


                if (viewModelMeterButton != null) {
                    // read viewModel.meterButton.value
                    viewModelMeterButtonVal = viewModelMeterButton.getValue();
                }


                // read viewModel.meterButton.value == null
                androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull = (viewModelMeterButtonVal) == (null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // Same pattern as the top tips, but reading getFirstInput, observing slot 2, and using
            // branch bits 0x800 and 0x1000. Example: null or "" gives GONE, "abc" gives VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bottomTipsText
                    viewModelBottomTipsTextLiveData = viewModel.getFirstInput();
                }
                updateLiveDataRegistration(2, viewModelBottomTipsTextLiveData);


                if (viewModelBottomTipsTextLiveData != null) {
                    // read viewModel.bottomTipsText.value
                    viewModelBottomTipsTextJavaLangObjectNullViewModelBottomTipsTextLiveData = viewModelBottomTipsTextLiveData.getValue();
                }


                // read TextUtils.isEmpty(viewModel.bottomTipsText.value)
                androidXDatabindingEmptyViewsISEMPTYViewModelBottomTipsTextValJavaLangString = TextUtils.isEmpty(viewModelBottomTipsTextJavaLangObjectNullViewModelBottomTipsTextLiveData);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidXDatabindingEmptyViewsISEMPTYViewModelBottomTipsTextValJavaLangString) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.bottomTipsText.value) ? View.GONE : View.VISIBLE
                bottomTipsVisibility = androidXDatabindingEmptyViewsISEMPTYViewModelBottomTipsTextValJavaLangString ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                // Like the top default, never applied, because the bottom-tips writes are guarded
                // by 0x1c.
                bottomTipsVisibility = android.view.View.VISIBLE;
            }
        }

        // isUnknownButtonType is asked only when the button value was read in this pass and is
        // non-null, that is branch bit 0x20.
        if ((dirtyFlags & 0x20L) != 0 && viewModelMeterButtonVal != null) {
            // read viewModel.meterButton.value.isHidden()
            viewModelMeterButtonHidden = viewModelMeterButtonVal.isUnknownButtonType();
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value forces hidden. Otherwise isUnknownButtonType decides: true gives GONE,
            // false gives VISIBLE.
            if (androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull) {
                viewModelMeterButtonHidden = true;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelMeterButtonHidden) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.meterButton.value == null || viewModel.meterButton.value.isHidden() ? View.GONE : View.VISIBLE
            viewModelMeterButtonVisibleMeterButton = viewModelMeterButtonHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each write block reuses its section mask, so views whose inputs did not change are not
        // touched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bottomTips.setVisibility(bottomTipsVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBottomTipsTextJavaLangObjectNullViewModelBottomTipsTextLiveData);
        }
        // Both close views get listeners from the same pass, or null when there is no view model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.closeAlert.setOnClickListener(viewModelOnBottomCloseTipsAndroidViewViewOnClickListener);
            this.topCloseAlert.setOnClickListener(viewModelOnTopCloseTipsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTopTipsTextVal);
            this.topTips.setVisibility(topTipsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.meterButton.setVisibility(viewModelMeterButtonVisibleMeterButton);
            // The button value is passed on even when null, after its visibility has been set to
            // GONE for that case.
            this.meterButton.setAppMeterButton(viewModelMeterButtonVal);
        }
    }
    // Listener Stub Implementations

    public static class BottomCloseClickListener implements android.view.View.OnClickListener {
        public MeterSubpageEditViewModel value;
        /**
         * Stores the view model and returns this listener, or null for a null view model, so the
         * result can go straight to setOnClickListener.
         */
        public BottomCloseClickListener setValue(MeterSubpageEditViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to clearFirstInput on the same view model whose getFirstInput
            // feeds the bottom tips text; value is non-null whenever executeBindings installs this
            // listener.
            this.value.clearFirstInput(arg0);
        }
    }

    public static class TopCloseClickListener implements android.view.View.OnClickListener {
        public MeterSubpageEditViewModel value;
        public TopCloseClickListener setValue(MeterSubpageEditViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to clearTipsText on the stored view model, whose getTipsText
            // feeds the top tips text.
            this.value.clearTipsText(arg0);
        }
    }
}
