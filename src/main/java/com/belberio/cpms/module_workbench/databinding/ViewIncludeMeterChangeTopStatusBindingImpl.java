/*
 * Colors a three-step status header from the step-index LiveData of a MeterExchangeViewModel. A
 * step counts as reached when the index is at least its number: 1 for the first step, 2 for the
 * second step and the left divider, and 3 for the third step and the right divider. Reached parts
 * get ColorIds.step_reached and the DrawableIds.step_index_reached background, and the rest get
 * the unreached pair. setViewModel, invalidateAll and the observed LiveData each set a bit in
 * mDirtyFlags, and executeBindings takes those bits, recomputes every color and background, and
 * applies them together.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import commonres.ColorIds;

import androidx.appcompat.content.res.AppCompatResources;

import meter.exchange.MeterExchangeViewModel;

import observable.ObservableValue;

import workbench.BR;
import workbench.DrawableIds;

/**
 * All eight step views depend on the same index, so every block in executeBindings uses mask 0x7.
 * Bit 0x1 means the index changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidation.
 */
public class ViewIncludeMeterChangeTopStatusBindingImpl extends ViewIncludeMeterChangeTopStatusBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final ConstraintLayout mboundView0;
    
    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the word to 0x4 and asks
     * for the first pass.
     */
    private long mDirtyFlags = -1L;
    public ViewIncludeMeterChangeTopStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine views are located: the root at 0, then oneIndex, oneDesc, leftDivider, SecondIndex,
        // SecondDesc, rightDivider, ThreeIndex and ThreeDesc at 1 through 8. That is why the casts
        // below read the array out of order, to match the parent constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewIncludeMeterChangeTopStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and slot 0 holds the step-index LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.SecondDesc.setTag(null);
        this.SecondIndex.setTag(null);
        this.ThreeDesc.setTag(null);
        this.ThreeIndex.setTag(null);
        this.leftDivider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneDesc.setTag(null);
        this.oneIndex.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        // Queues the first pass so the header is colored even before any model is set; in that
        // case every step shows as unreached.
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
            // Only BR.viewModel is handled; other ids return false and leave the model as it was.
            setViewModel((MeterExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterExchangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a model marks bit 0x2, which makes the next pass call getStepIndex again, so
            // swapping models moves the observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorIndex((ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorIndex(ObservableValue<java.lang.Integer> ViewModelIndicatorIndex, int fieldId) {
        // A LiveData update arrives as BR._all and sets bit 0x1, which is enough to trigger the
        // single 0x7 block.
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
            // The flags are taken and cleared together under the lock, so an index change during
            // the pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIndicatorIndexInteger = null;
        int viewModelIndicatorIndexIntegerIntValue = 0;
        boolean viewModelIndicatorIndexIntegerIntValueInt1 = false;
        boolean viewModelIndicatorIndexIntegerIntValueInt2 = false;
        boolean viewModelIndicatorIndexIntegerIntValueInt3 = false;
        LiveData<java.lang.Integer> viewModelIndicatorIndex = null;
        MeterExchangeViewModel viewModel = mViewModel;
        int oneDescTextColor = 0;
        int SecondDescTextColor = 0;
        int ThreeDescTextColor = 0;
        int leftDividerColor = 0;
        int rightDividerColor = 0;
        Drawable oneIndexBackground = null;
        Drawable SecondIndexBackground = null;
        Drawable ThreeIndexBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // getStepIndex supplies the indicator; with a null model the LiveData stays null
                // and the index falls back to 0.
                if (viewModel != null) {
                    // read viewModel.indicatorIndex
                    viewModelIndicatorIndex = viewModel.getStepIndex();
                }
                // Passing null unregisters slot 0, so a model cleared to null no longer drives the
                // header.
                updateLiveDataRegistration(0, viewModelIndicatorIndex);


                if (viewModelIndicatorIndex != null) {
                    // read viewModel.indicatorIndex.getValue()
                    viewModelIndicatorIndexInteger = viewModelIndicatorIndex.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.indicatorIndex.getValue())
                viewModelIndicatorIndexIntegerIntValue = ViewDataBinding.safeUnbox(viewModelIndicatorIndexInteger);


            // read viewModel.indicatorIndex.getValue() >= 1
            viewModelIndicatorIndexIntegerIntValueInt1 = (viewModelIndicatorIndexIntegerIntValue >= 1);
            // read viewModel.indicatorIndex.getValue() >= 3
            viewModelIndicatorIndexIntegerIntValueInt3 = (viewModelIndicatorIndexIntegerIntValue >= 3);
            // read viewModel.indicatorIndex.getValue() >= 2
            viewModelIndicatorIndexIntegerIntValueInt2 = (viewModelIndicatorIndexIntegerIntValue >= 2);
            // The three comparisons are nested thresholds. For index 2 they give true, true and
            // false, so step one, step two and the left divider are reached while step three and
            // the right divider are not. For 0 or any negative value all three are false, and 3 or
            // more makes all three true.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIndicatorIndexIntegerIntValueInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIndicatorIndexIntegerIntValueInt3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIndicatorIndexIntegerIntValueInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // a step that has been reached gets the highlighted color and background
            oneDescTextColor = ViewDataBinding.getColorFromResource(oneDesc, viewModelIndicatorIndexIntegerIntValueInt1 ? ColorIds.step_reached : ColorIds.step_unreached);
            // AppCompatResources loads each background from the view's own context, which lets
            // vector drawables load on older platform versions.
            oneIndexBackground = AppCompatResources.getDrawable(this.oneIndex.getContext(), viewModelIndicatorIndexIntegerIntValueInt1 ? DrawableIds.step_index_reached : DrawableIds.step_index_unreached);
            ThreeIndexBackground = AppCompatResources.getDrawable(this.ThreeIndex.getContext(), viewModelIndicatorIndexIntegerIntValueInt3 ? DrawableIds.step_index_reached : DrawableIds.step_index_unreached);
            // The right divider follows step three rather than step two, so it turns reached only
            // when the index reaches 3.
            rightDividerColor = ViewDataBinding.getColorFromResource(rightDivider, viewModelIndicatorIndexIntegerIntValueInt3 ? ColorIds.step_reached : ColorIds.step_unreached);
            ThreeDescTextColor = ViewDataBinding.getColorFromResource(ThreeDesc, viewModelIndicatorIndexIntegerIntValueInt3 ? ColorIds.step_reached : ColorIds.step_unreached);
            SecondIndexBackground = AppCompatResources.getDrawable(this.SecondIndex.getContext(), viewModelIndicatorIndexIntegerIntValueInt2 ? DrawableIds.step_index_reached : DrawableIds.step_index_unreached);
            // The left divider follows step two, so it turns reached at index 2.
            leftDividerColor = ViewDataBinding.getColorFromResource(leftDivider, viewModelIndicatorIndexIntegerIntValueInt2 ? ColorIds.step_reached : ColorIds.step_unreached);
            SecondDescTextColor = ViewDataBinding.getColorFromResource(SecondDesc, viewModelIndicatorIndexIntegerIntValueInt2 ? ColorIds.step_reached : ColorIds.step_unreached);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All eight views are written in one block after every value is ready; no narrower
            // mask skips any of them.
            this.SecondDesc.setTextColor(SecondDescTextColor);
            ViewBindingAdapter.setBackground(this.SecondIndex, SecondIndexBackground);
            this.ThreeDesc.setTextColor(ThreeDescTextColor);
            ViewBindingAdapter.setBackground(this.ThreeIndex, ThreeIndexBackground);
            // The dividers are plain Views, so their color int is wrapped in a ColorDrawable by
            // Converters.convertColorToDrawable and set as the background.
            ViewBindingAdapter.setBackground(this.leftDivider, Converters.convertColorToDrawable(leftDividerColor));
            this.oneDesc.setTextColor(oneDescTextColor);
            ViewBindingAdapter.setBackground(this.oneIndex, oneIndexBackground);
            ViewBindingAdapter.setBackground(this.rightDivider, Converters.convertColorToDrawable(rightDividerColor));
        }
    }
}
