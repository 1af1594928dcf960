/*
 * Keeps the finance tab item views in step with a FinanceTabItem. The selection LiveData controls
 * the visibility of mboundView2 and the title's size, colour and typeface, while the model's title
 * controls the text. Each change sets a bit in mDirtyFlags: 0x1 when the observed selection value
 * changes, 0x2 when a new view model is set, and 0x4 from invalidateAll. requestRebind then
 * schedules executeBindings, which takes and clears the flags and applies only the groups the set
 * bits cover. Selection styling reacts to any of the three bits, while the title text reacts only
 * to 0x2 or 0x4.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.BR;
import res.ColorConstants;

public class LayoutFinanceTabItemBindingImpl extends LayoutFinanceTabItemBinding  {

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

    public LayoutFinanceTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array: index 0 is the root, index 1
        // is the title and index 2 is mboundView2. The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFinanceTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 is used for the selection LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping. setRootTag then links this binding to root so that the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies both the styling and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the initial all-ones value with
                // the single bit 0x4, which passes both the 0x7 and the 0x6 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, which is between a change and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        // A value that is not a FinanceTabItem throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((app.finance.FinanceTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.finance.FinanceTabItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 on its own passes both masks, so a new view model refreshes the styling and also
            // re-reads the title.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about the new variable now, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. A change in any other slot
                // reports no change.
                return onChangeViewModelIsSelected((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(observable.ObservableValue<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Only a whole-value change sets 0x1. For other field ids, false is returned and no flag
        // is set.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.finance.FinanceTabItem viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        int viewModelIsSelectedViewVISIBLEViewGONE = 0;
        android.graphics.Typeface tvTitleAndroidAttrTypefaceViewModelIsSelectedBoldTvTitleAndroidAttrTypefaceViewModelIsSelectedDefault = null;
        float java_lang_StringBuilderTvTitleGetContextGetResourcesGetDimensionInt2131230880StringFormatViewModelIsSelectedValueViewModelIsSelectedBooleanTrueJava_lang_StringBuilderTvTitleGetContextGetResourcesGetDimensionInt2131230880StringFormatViewModelIsSelectedValue = 0f;
        int tvTitleViewModelIsSelectedValueJavaLangObjectTvTitleGetContextGetColorR_color_battery_statistic_bt = 0;

        // Example: when only the selection value changed, dirtyFlags is 0x1. This block runs, but
        // the nested 0x6 check fails, so the title text is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.isSelected
                    androidx.lifecycle.LiveData viewModelIsSelected = null;
                    // A null view model leaves the LiveData null. Registering null in slot 0 drops
                    // any earlier observation.
                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        viewModelIsSelected = viewModel.isSelected();
                    }
                // Registering again on every pass keeps slot 0 pointed at the current view model's
                // LiveData, so swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelIsSelected);

                    // read viewModel.isSelected.value
                    java.lang.Boolean viewModelIsSelectedValue = null;
                    if (viewModelIsSelected != null) {
                        viewModelIsSelectedValue = (java.lang.Boolean) viewModelIsSelected.getValue();
                    }
                // read viewModel.isSelected.value.booleanValue()
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedValue);

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData gives the unselected style. The bits set below only record, in the
                // local copy, which branch applies.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelIsSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Typeface.DEFAULT_BOLD : Typeface.DEFAULT
                    tvTitleAndroidAttrTypefaceViewModelIsSelectedBoldTvTitleAndroidAttrTypefaceViewModelIsSelectedDefault = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
                    // read 16 : 14
                    java_lang_StringBuilderTvTitleGetContextGetResourcesGetDimensionInt2131230880StringFormatViewModelIsSelectedValueViewModelIsSelectedBooleanTrueJava_lang_StringBuilderTvTitleGetContextGetResourcesGetDimensionInt2131230880StringFormatViewModelIsSelectedValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue) ? (16.0F) : (14.0F));


                    // read the title color for the selection state
                    tvTitleViewModelIsSelectedValueJavaLangObjectTvTitleGetContextGetColorR_color_battery_statistic_bt = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedValue ? ColorConstants.white : ColorConstants.battery_statistic_bt);
            // This check is nested inside the 0x7 block and guarded by 0x6, so the title is read
            // only for a new view model or after invalidateAll. A null view model or a null model
            // leaves viewModelModelTitle null.
            if ((dirtyFlags & 0x6L) != 0) {


                    // read viewModel.model
                    com.torrerex.shop.finance.tab.FinanceTabModel viewModelModel = null;
                    if (viewModel != null) {
                        // read viewModel.getModel()
                        viewModelModel = viewModel.getModel();
                    }


                    if (viewModelModel != null) {
                        // read viewModel.model.title
                        viewModelModelTitle = viewModelModel.getTitle();
                    }
            }
        }
        // Worked values: when selected is true, mboundView2 is VISIBLE and the title is 16, white
        // and DEFAULT_BOLD. When it is false or null, mboundView2 is GONE and the title is 14,
        // battery_statistic_bt and DEFAULT.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelIsSelectedViewVISIBLEViewGONE);
            // setTextSize(float) reads the value as scaled pixels, so 16 and 14 follow the user's
            // font scale.
            this.tvTitle.setTextSize(java_lang_StringBuilderTvTitleGetContextGetResourcesGetDimensionInt2131230880StringFormatViewModelIsSelectedValueViewModelIsSelectedBooleanTrueJava_lang_StringBuilderTvTitleGetContextGetResourcesGetDimensionInt2131230880StringFormatViewModelIsSelectedValue);
            this.tvTitle.setTextColor(tvTitleViewModelIsSelectedValueJavaLangObjectTvTitleGetContextGetColorR_color_battery_statistic_bt);
            this.tvTitle.setTypeface(tvTitleAndroidAttrTypefaceViewModelIsSelectedBoldTvTitleAndroidAttrTypefaceViewModelIsSelectedDefault);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title is passed to the adapter as well, so the text follows the new model
            // instead of keeping the previous view model's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
