/*
 * Keeps the base-list screen's header in step with a DeviceBaseViewModel. The view model's title
 * text, message text and top-tips visibility are observed as LiveData, and a reusable click
 * listener forwards taps on closeAlert to the view model. Changes arrive through setViewModel,
 * invalidateAll or the three LiveData observers, and each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits under the lock and recomputes and pushes only the
 * values whose bits are set. A new view model or a full invalidation touches every view, while a
 * single LiveData change touches one view.
 */
package com.belberio.cpms.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

import livedata.ObservableValue;

public class ActivityPlanExceptionBaseListBindingImpl extends ActivityPlanExceptionBaseListBinding {

    /**
     * Only sViewsWithIds is used to locate views; the null include table means the layout embeds
     * no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 5 to 9 in the bindings array; slots 0 to 4 are filled from
        // the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 5);
        sViewsWithIds.put(ViewIds.labelText, 6);
        sViewsWithIds.put(ViewIds.iconImage, 7);
        sViewsWithIds.put(ViewIds.pageListWidget, 8);
        sViewsWithIds.put(ViewIds.contentLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Message TextView held only by this class, as the base class has no field for it;
     * executeBindings writes the top tips text into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private ActivityPlanExceptionBaseListBindingImpl.CloseTipsClickListener mViewModelCloseTipsAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlanExceptionBaseListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 9, matching the highest index 9 put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlanExceptionBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields, matching localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the binding tags on tag-located views so the markers are not left on live views.
        this.closeAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.topContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings populates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone already matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by writers so a concurrent setter's update is
        // not missed.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((device.viewmodel.DeviceBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable device.viewmodel.DeviceBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is included in all four masks, so a new view model refreshes title, message,
            // visibility and click listener together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the registration slots passed to updateLiveDataRegistration: 0 message
        // text, 1 title, 2 top-tips visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopTipsText((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTopTips((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopTipsText(ObservableValue<java.lang.String> ViewModelTopTipsText, int fieldId) {
        // Only whole-value notifications mark the field dirty; other field ids are ignored and
        // report no change.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableValue<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopTips(ObservableValue<java.lang.Boolean> ViewModelShowTopTips, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // are kept for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopTipsTextGetValue = null;
        com.belberio.cpms.task.databinding.ActivityPlanExceptionBaseListBindingImpl.CloseTipsClickListener androidViewViewOnClickListenerAtViewModelPutOnClose = null;
        int viewModelShowTopTipsViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowTopTipsGetValue = null;
        com.belberio.cpms.task.databinding.ActivityPlanExceptionBaseListBindingImpl.CloseTipsClickListener viewModelCloseTipsAndroidViewViewOnClickListener = null;
        device.viewmodel.DeviceBaseViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelTopTipsText = null;
        LiveData<java.lang.String> viewModelTitleText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTopTipsGetValue = false;
        LiveData<java.lang.Boolean> viewModelShowTopTips = null;
        java.lang.String viewModelTitleTextGetValue1 = null;

        // 0x1f covers bits 0 to 4, so nothing is recomputed when no input changed. Example: a
        // title-only change sets 0x2, which matches only 0x1a, so only the title text is read and
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.topTipsText
                    viewModelTopTipsText = viewModel != null ? viewModel.getMessageData() : null;
                    // Re-registers slot 0 on the current LiveData, replacing the observer on any
                    // previous one, so later value changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelTopTipsText);
                    // read viewModel.topTipsText.getValue()
                    viewModelTopTipsTextGetValue = viewModelTopTipsText != null ? viewModelTopTipsText.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.titleText
                    viewModelTitleText = viewModel != null ? viewModel.getTitleData() : null;
                    updateLiveDataRegistration(1, viewModelTitleText);
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue1 = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // With no view model the listener stays null and the click handler on closeAlert
                // is cleared.
                if (viewModel != null) {
                    // read (viewModel::closeTips)
                    viewModelCloseTipsAndroidViewViewOnClickListener = mViewModelCloseTipsAndroidViewViewOnClickListener;
                    if (mViewModelCloseTipsAndroidViewViewOnClickListener == null) {
                        viewModelCloseTipsAndroidViewViewOnClickListener = mViewModelCloseTipsAndroidViewViewOnClickListener = new com.belberio.cpms.task.databinding.ActivityPlanExceptionBaseListBindingImpl.CloseTipsClickListener();
                    }
                    // setValue returns null when given null, otherwise the shared listener now
                    // pointing at this view model.
                    androidViewViewOnClickListenerAtViewModelPutOnClose = viewModelCloseTipsAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.showTopTips
                    viewModelShowTopTips = viewModel != null ? viewModel.getDialogShown() : null;
                    updateLiveDataRegistration(2, viewModelShowTopTips);
                    // read viewModel.showTopTips.getValue()
                    viewModelShowTopTipsGetValue = viewModelShowTopTips != null ? viewModelShowTopTips.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTopTips.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTopTipsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopTipsGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTopTipsGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTopTips.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowTopTipsViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowTopTipsGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Each view is written only when one of its input bits was dirty, using the values
            // computed in the block above.
            this.closeAlert.setOnClickListener(androidViewViewOnClickListenerAtViewModelPutOnClose);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTopTipsTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTextGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.topContainer.setVisibility(viewModelShowTopTipsViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topTipsText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.showTopTips
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTopTips.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTopTips.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class CloseTipsClickListener implements android.view.View.OnClickListener{
        public device.viewmodel.DeviceBaseViewModel value;

        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the view model most recently passed to setValue.
            this.value.onDismissClick(arg0); 
        }

        public CloseTipsClickListener setValue(device.viewmodel.DeviceBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
