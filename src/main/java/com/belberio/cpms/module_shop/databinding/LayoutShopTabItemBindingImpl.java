/*
 * Keeps the shop tab item views in step with a NodeTabItem. Its selectedState LiveData sets the
 * visibility of mboundView2 and the title's colour and typeface, while its node model's title sets
 * the text. Changes set bits in mDirtyFlags: 0x1 for a new selection value, 0x2 for a new view
 * model and 0x4 for invalidateAll. executeBindings takes and clears these bits and applies only
 * what they cover. Styling reacts to any of the three bits, while the title text reacts only to
 * 0x2 or 0x4.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ColorRes;

import res.BR;

public class LayoutShopTabItemBindingImpl extends LayoutShopTabItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public LayoutShopTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root, index 1 is the title and index 2
        // is mboundView2. The private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShopTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, in slot 0, which holds the selectedState LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        // After the mapping tags are cleared, this binding is linked to root so that it can be
        // found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value, and 0x4 passes both the 0x7
                // and 0x6 masks, so the first pass applies everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending whenever any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and other ids return false. A value that is not a
        // NodeTabItem throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.shop2.NodeTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shop2.NodeTabItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so a new view model re-applies the styling and re-reads the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedState LiveData registered in executeBindings.
                return onChangeViewModelIsSelected((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(observable.ObservableValue<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Only a whole-value change marks 0x1. Other field ids return false and set nothing.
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.shop2.NodeTabItem viewModel = mViewModel;
        java.lang.String viewModelNodeModelTitle = null;
        int viewModelIsSelectedViewVISIBLEViewGONE = 0;
        android.graphics.Typeface tvTitleAndroidAttrTypefaceViewModelIsSelectedBoldTvTitleAndroidAttrTypefaceViewModelIsSelectedDefault = null;
        int tvTitleViewModelIsSelectedValueJavaLangObjectTvTitleGetContextGetColorR_color_battery_statistic_bt = 0;

        // Example: a selection change alone gives dirtyFlags 0x1. Styling is recomputed, but 0x1 &
        // 0x6 is 0, so the title text is not re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.selectedState
                    androidx.lifecycle.LiveData viewModelSelectedState = null;
                    if (viewModel != null) {
                        // read viewModel.getSelectedState()
                        viewModelSelectedState = viewModel.getSelectedState();
                    }
                // Re-registering on each pass follows the current view model's LiveData.
                // Registering null when there is no view model drops the old observation.
                updateLiveDataRegistration(0, viewModelSelectedState);

                    // read viewModel.selectedState.value
                    java.lang.Boolean viewModelSelectedStateValue = null;
                    if (viewModelSelectedState != null) {
                        viewModelSelectedStateValue = (java.lang.Boolean) viewModelSelectedState.getValue();
                    }
                // read viewModel.selectedState.value.booleanValue()
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedStateValue);

                // safeUnbox maps a null value to false, so no view model or an unset state gives
                // the unselected style. The bits below mark only which branch applies, in the
                // local copy.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelIsSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Typeface.DEFAULT_BOLD : Typeface.DEFAULT
                    tvTitleAndroidAttrTypefaceViewModelIsSelectedBoldTvTitleAndroidAttrTypefaceViewModelIsSelectedDefault = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateValue) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
                    // read the title color for the selection state
                    tvTitleViewModelIsSelectedValueJavaLangObjectTvTitleGetContextGetColorR_color_battery_statistic_bt = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateValue ? ColorRes.white : ColorRes.battery_statistic_bt);
            // Guarded by 0x6, so the title is read only for a new view model or after
            // invalidateAll. A null view model or a null node model leaves the title null.
            if ((dirtyFlags & 0x6L) != 0) {


                    // read viewModel.nodeModel
                    com.belberio.lib.common.filter.model.NodeModel viewModelNodeModel = null;
                    if (viewModel != null) {
                        // read viewModel.getNodeModel()
                        viewModelNodeModel = viewModel.getNodeModel();
                    }


                    if (viewModelNodeModel != null) {
                        // read viewModel.nodeModel.title
                        viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                    }
            }
        }
        // Worked values: selected gives VISIBLE, white and DEFAULT_BOLD, while unselected or null
        // gives GONE, battery_statistic_bt and DEFAULT. The text size is not set here, so it keeps
        // the layout's value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelIsSelectedViewVISIBLEViewGONE);
            this.tvTitle.setTextColor(tvTitleViewModelIsSelectedValueJavaLangObjectTvTitleGetContextGetColorR_color_battery_statistic_bt);
            this.tvTitle.setTypeface(tvTitleAndroidAttrTypefaceViewModelIsSelectedBoldTvTitleAndroidAttrTypefaceViewModelIsSelectedDefault);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title is passed on too, so the text follows the current node model instead of
            // keeping an older title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
