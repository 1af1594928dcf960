/*
 * Draws the mixed meter button row from the MixedButtonConfig LiveData of a
 * MeterPopupMenuController and routes clicks on the more view to that controller. A null config
 * hides the whole row. Otherwise, the solid and stroke buttons each show only when the config
 * reports having text for them, and the more view shows the menu text and is visible when the
 * controller allows its popup menu. Setters and the observed LiveData mark bits in mDirtyFlags.
 * executeBindings consumes those bits, reads the config once, and writes the texts, visibilities
 * and click listener.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import mirebex.MeterPopupMenuController;
import mirebex.MixedButtonConfig;

import observable.ObservableValue;

import workbench.BR;

public class ViewMireBexButtonBindingImpl extends ViewMireBexButtonBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * The root ConstraintLayout's visibility is what hides the whole row when the config is null.
     */
    private final ConstraintLayout mboundView0;
    
    /**
     * The cached click listener is reused across passes; only its target controller changes.
     */
    private ViewMireBexButtonBindingImpl.MoreClickListener mViewModelOnMoreAndroidViewViewOnClickListener;
    
    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the word to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ViewMireBexButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are located: the root at 0, more at 1, btnStroke at 2 and btnSolid at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMireBexButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and slot 0 carries the button-config LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSolid.setTag(null);
        this.btnStroke.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; other ids return false and change nothing.
            setViewModel((MeterPopupMenuController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterPopupMenuController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo the config, the popup check and the listener, since
            // all three read the controller.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeterButton((ObservableValue<MixedButtonConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeterButton(ObservableValue<MixedButtonConfig> ViewModelMeterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // This bit is set on a BR._all change of the config LiveData, and it reaches every
                // block because all the blocks below test mask 0x7.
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
            // The flags are read and cleared under the lock, so a config update during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MixedButtonConfig viewModelButtonLiveDataConfig = null;
        LiveData<MixedButtonConfig> viewModelButtonLiveData = null;
        boolean viewModelButtonLiveDataConfigNull = false;
        boolean viewModelButtonLiveDataConfigHasStrokeText = false;
        boolean viewModelButtonLiveDataConfigHasSolidText = false;
        boolean viewModelCanShowPopupMenu = false;
        int viewModelButtonLiveDataConfigNullVisibility = 0;
        int viewModelButtonLiveDataConfigStrokeVisibility = 0;
        int viewModelButtonLiveDataConfigSolidVisibility = 0;
        int viewModelCanShowPopupMenuVisibility = 0;
        java.lang.String viewModelButtonLiveDataConfigMenuText = null;
        MeterPopupMenuController viewModel = mViewModel;
        java.lang.String viewModelButtonLiveDataConfigSolidText = null;
        java.lang.String viewModelButtonLiveDataConfigStrokeText = null;
        ViewMireBexButtonBindingImpl.MoreClickListener viewModelOnMoreAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.meterButton
                    viewModelButtonLiveData = viewModel.getButtonLiveData();
                }
                // The LiveData is registered even when null, which drops any LiveData observed for
                // an earlier controller.
                updateLiveDataRegistration(0, viewModelButtonLiveData);


                if (viewModelButtonLiveData != null) {
                    // read viewModel.meterButton.getValue()
                    viewModelButtonLiveDataConfig = viewModelButtonLiveData.getValue();
                }


                // read viewModel.meterButton.getValue() == null
                viewModelButtonLiveDataConfigNull = (viewModelButtonLiveDataConfig) == (null);
            // A null config value, including one caused by a missing controller, sets the root to
            // GONE. The has-text flags then stay false and the texts stay null, so the buttons are
            // also GONE inside the hidden root.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelButtonLiveDataConfigNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // All five reads come from the same config object. For example, a config with
                // solid text but no stroke text gives btnSolid VISIBLE with its text and btnStroke
                // GONE with null text.
                if (viewModelButtonLiveDataConfig != null) {
                    // read viewModel.meterButton.getValue().strokeText
                    viewModelButtonLiveDataConfigStrokeText = viewModelButtonLiveDataConfig.getStrokeBtnText();
                    // read viewModel.meterButton.getValue().hasStrokeText
                    viewModelButtonLiveDataConfigHasStrokeText = viewModelButtonLiveDataConfig.hasStrokeText();
                    // read viewModel.meterButton.getValue().solidText
                    viewModelButtonLiveDataConfigSolidText = viewModelButtonLiveDataConfig.getSolidBtnText();
                    // read viewModel.meterButton.getValue().menuText
                    viewModelButtonLiveDataConfigMenuText = viewModelButtonLiveDataConfig.getMenuText();
                    // read viewModel.meterButton.getValue().hasSolidText
                    viewModelButtonLiveDataConfigHasSolidText = viewModelButtonLiveDataConfig.hasSolidText();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelButtonLiveDataConfigHasStrokeText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelButtonLiveDataConfigHasSolidText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModel.meterButton.getValue() == null ? View.GONE : View.VISIBLE
            viewModelButtonLiveDataConfigNullVisibility = viewModelButtonLiveDataConfigNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.meterButton.getValue().hasStrokeText ? View.VISIBLE : View.GONE
            viewModelButtonLiveDataConfigStrokeVisibility = viewModelButtonLiveDataConfigHasStrokeText ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.meterButton.getValue().hasSolidText ? View.VISIBLE : View.GONE
            viewModelButtonLiveDataConfigSolidVisibility = viewModelButtonLiveDataConfigHasSolidText ? android.view.View.VISIBLE : android.view.View.GONE;
            // The popup check and the click listener follow the view model and its button config
            // (mask 0x7): the menu can show once the page's button names a menu text.
            if ((dirtyFlags & 0x7L) != 0) {
                    // canShowPopupMenu is asked only when a controller is present. Without one it
                    // stays false, so the more view is GONE and gets no listener.
                    if (viewModel != null) {
                        viewModelCanShowPopupMenu = viewModel.canShowPopupMenu();
                        // read viewModel::showPopupMenu
                        ViewMireBexButtonBindingImpl.MoreClickListener viewModeloGetViewModelOnMoreAndroidViewViewOnClickListenerNull = mViewModelOnMoreAndroidViewViewOnClickListener;
                        // The listener is created once and kept in a field, so later passes reuse
                        // the same object instead of allocating a new one.
                        if(viewModeloGetViewModelOnMoreAndroidViewViewOnClickListenerNull == null){
                            viewModeloGetViewModelOnMoreAndroidViewViewOnClickListenerNull = new ViewMireBexButtonBindingImpl.MoreClickListener();
                            mViewModelOnMoreAndroidViewViewOnClickListener = viewModeloGetViewModelOnMoreAndroidViewViewOnClickListenerNull;
                        }
                        // setValue points the listener at the current controller and returns it.
                        // For a null controller it returns null, which then clears the click
                        // listener on the more view.
                        viewModelOnMoreAndroidViewViewOnClickListener = viewModeloGetViewModelOnMoreAndroidViewViewOnClickListenerNull.setValue(viewModel);
                    }

                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModelCanShowPopupMenu) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // The more view's visibility depends only on canShowPopupMenu, whether or not
                    // menuText is null.
                    viewModelCanShowPopupMenuVisibility = viewModelCanShowPopupMenu ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts and visibilities are written together, and TextViewBindingAdapter.setText
            // leaves a view untouched when its text is unchanged.
            TextViewBindingAdapter.setText(this.btnSolid, viewModelButtonLiveDataConfigSolidText);
            this.btnSolid.setVisibility(viewModelButtonLiveDataConfigSolidVisibility);
            TextViewBindingAdapter.setText(this.btnStroke, viewModelButtonLiveDataConfigStrokeText);
            this.btnStroke.setVisibility(viewModelButtonLiveDataConfigStrokeVisibility);
            // Hiding the root hides all three children at once, whatever their own visibility.
            this.mboundView0.setVisibility(viewModelButtonLiveDataConfigNullVisibility);
            TextViewBindingAdapter.setText(this.more, viewModelButtonLiveDataConfigMenuText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The listener is reset on every pass, so after a controller swap the clicks go to the
            // new controller.
            this.more.setOnClickListener(viewModelOnMoreAndroidViewViewOnClickListener);
            this.more.setVisibility(viewModelCanShowPopupMenuVisibility);
        }
    }
    // Listener Stub Implementations
    public static class MoreClickListener implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; each pass replaces it through setValue.
         */
        public MeterPopupMenuController value;
        public MoreClickListener setValue(MeterPopupMenuController value) {
            this.value = value;
            // Returning null for a null controller means the binding never attaches a listener
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, so showPopupMenu receives the more view as its
            // argument.
            this.value.showPopupMenu(arg0);
            return;
        }
    }
}
