/*
 * Keeps the abnormal food-check list screen's views in step with an AbnormalListViewModel. Three
 * Boolean LiveData sources (hasSelected, isAbnormalClose, allSelected) sit in observable slots 0
 * to 2 and, through onFieldChange, set flags 0x1, 0x2 and 0x4; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears these flags, recomputes only the
 * values whose masks match, then writes them to the views. hasSelected restyles the three action
 * buttons, isAbnormalClose swaps which of two layouts is visible, and allSelected picks the
 * select-all icon. Four listener classes forward clicks to the model's onAllSelect, onCloseApply,
 * onCreateImprove and onCreateOrder.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkres.BR;
import checkres.R_id;

import app.resource.ColorRes;
import app.resource.ResourceIds;

import androidx.appcompat.content.res.AppCompatResources;

import foodcheck.abnormal.AbnormalListViewModel;

import livedata.ObservableValue;

public class ActivityFoodCheckAbnomalListBindingImpl extends ActivityFoodCheckAbnomalListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 8 to 12; slots 0 to 7 hold the views the layout tags for
     * binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_id.topTip, 8);
        sViewsWithIds.put(R_id.alert, 9);
        sViewsWithIds.put(R_id.closeTip, 10);
        sViewsWithIds.put(R_id.page, 11);
        sViewsWithIds.put(R_id.footer, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2: the image whose background shows the checked or unchecked icon according to
     * allSelected.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3: visible while isAbnormalClose is false, gone while it is true.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 6: visible while isAbnormalClose is true. Because both are set in the same block,
     * exactly one of mboundView3 and mboundView6 is visible after each bind of that flag.
     */
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private AllSelectClickListener mViewModelOnAllSelectAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a model and reused afterwards;
     * only its target model changes.
     */
    private CloseApplyClickListener mViewModelOnCloseApplyAndroidViewViewOnClickListener;
    private CreateImproveClickListener mViewModelOnCreateImproveAndroidViewViewOnClickListener;
    private CreateOrderClickListener mViewModelOnCreateOrderAndroidViewViewOnClickListener;

    public ActivityFoodCheckAbnomalListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 entries: the eight tagged views plus the five id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFoodCheckAbnomalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observable slots that onFieldChange handles. The casts give each
        // base-class field the view at its slot, e.g. allSelect from slot 1, tvWorkOrder from 4,
        // tvImprove from 5 and tvClose from 7.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared on every tagged view once it is captured; setRootTag then links
        // the root view to this binding.
        this.allSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClose.setTag(null);
        this.tvImprove.setTag(null);
        this.tvWorkOrder.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view is filled from the current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested below (0x18, 0x19, 0x1a, 0x1c), so this single
                // bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending until the first bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbnormalListViewModel) variable);
        }
        else {
            // Unknown variable ids return false so a caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AbnormalListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model retargets all four listeners, re-registers
            // all three LiveData sources and restyles every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelected((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAbnormalClose((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelected((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelected(ObservableValue<java.lang.Boolean> ViewModelHasSelected, int fieldId) {
        // Only whole-value changes (BR._all) set a flag; other field ids return false and are
        // ignored, as in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAbnormalClose(ObservableValue<java.lang.Boolean> ViewModelIsAbnormalClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(ObservableValue<java.lang.Boolean> ViewModelAllSelected, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAbnormalCloseGetValue = false;
        CloseApplyClickListener viewModelOnCloseApplyAndroidViewViewOnClickListener = null;
        int tvCloseGetColorTvCloseAndroidColorDcAndTvCloseAndroidColorWhile0xFF = 0;
        int viewModelGetHasSelectionGetValueViewVISIBLEViewGONE = 0;
        int isAbnormalCloseGetValueViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable tvCloseContextGetDrawableTvCloseContextDrawableIdS0TvCloseContextGetDrawableTvCloseContextDrawableIdQ0 = null;
        android.graphics.drawable.Drawable tvWorkOrderContextGetDrawableTvWorkOrderContextDrawableIdS0TvWorkOrderContextGetDrawableTvWorkOrderContextDrawableIdQ0 = null;
        // The model is read once so every block in this pass works from the same instance.
        AbnormalListViewModel viewModel = mViewModel;
        int tvImproveGetColorTvImproveAndroidColorDcAndTvImproveAndroidColorWhite0xFF = 0;
        android.graphics.drawable.Drawable imageViewAndroidDrawableX0 = null;
        CreateImproveClickListener viewModelOnCreateImproveAndroidViewViewOnClickListener = null;
        boolean allSelectedgetValue = false;
        boolean hasSelectiongetValue = false;
        CreateOrderClickListener viewModelOnCreateOrderAndroidViewViewOnClickListener = null;
        int tvWorkOrderGetColorTvWorkOrderAndroidColorDcAndTvWorkOrderAndroidColorWhite0xFF = 0;
        android.graphics.drawable.Drawable tvImproveContextGetDrawableTvImproveContextDrawableIdS0TvImproveContextGetDrawableTvImproveContextDrawableIdQ0 = null;
        AllSelectClickListener viewModelOnAllSelectAndroidViewViewOnClickListener = null;

        // Example: a change to allSelected alone gives 0x4. Then 0x4 & 0x18, 0x4 & 0x19 and 0x4 &
        // 0x1a are all 0 while 0x4 & 0x1c is not, so only the select-all icon is recomputed and
        // applied.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model all four listener locals stay null, and the apply step below
                // clears the click handlers.
                if (viewModel != null) {
                    // read viewModel::onCloseApply(android.view.View)
                    viewModelOnCloseApplyAndroidViewViewOnClickListener = (((mViewModelOnCloseApplyAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseApplyAndroidViewViewOnClickListener = new CloseApplyClickListener()) : mViewModelOnCloseApplyAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onAllSelect(android.view.View)
                    viewModelOnAllSelectAndroidViewViewOnClickListener = (((mViewModelOnAllSelectAndroidViewViewOnClickListener == null) ? (mViewModelOnAllSelectAndroidViewViewOnClickListener = new AllSelectClickListener()) : mViewModelOnAllSelectAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onCreateOrder(android.view.View)
                    viewModelOnCreateOrderAndroidViewViewOnClickListener = (((mViewModelOnCreateOrderAndroidViewViewOnClickListener == null) ? (mViewModelOnCreateOrderAndroidViewViewOnClickListener = new CreateOrderClickListener()) : mViewModelOnCreateOrderAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onCreateImprove(android.view.View)
                    viewModelOnCreateImproveAndroidViewViewOnClickListener = (((mViewModelOnCreateImproveAndroidViewViewOnClickListener == null) ? (mViewModelOnCreateImproveAndroidViewViewOnClickListener = new CreateImproveClickListener()) : mViewModelOnCreateImproveAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                LiveData<?> viewModelHasSelected = null;

                if (viewModel != null) {
                    // read viewModel.hasSelected
                    viewModelHasSelected = viewModel.getHasSelected();
                }
                // Slot 0 pairs with onFieldChange case 0. Passing null, as happens with no model,
                // drops any earlier observation.
                updateLiveDataRegistration(0, viewModelHasSelected);
                // safeUnbox turns a missing LiveData or an unset value into false, so with no
                // model all three buttons get the inactive background and text colour.
                hasSelectiongetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelected != null ? (java.lang.Boolean) viewModelHasSelected.getValue() : null);


                if((dirtyFlags & 0x19L) != 0) {
                    if(hasSelectiongetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.hasSelected ? active background : inactive background
                tvCloseContextGetDrawableTvCloseContextDrawableIdS0TvCloseContextGetDrawableTvCloseContextDrawableIdQ0 = hasSelectiongetValue ? AppCompatResources.getDrawable(tvClose.getContext(), ResourceIds.bgButtonActive) : AppCompatResources.getDrawable(tvClose.getContext(), ResourceIds.bgButtonInactive);
                // read viewModel.hasSelected ? active background : inactive background
                tvWorkOrderContextGetDrawableTvWorkOrderContextDrawableIdS0TvWorkOrderContextGetDrawableTvWorkOrderContextDrawableIdQ0 = hasSelectiongetValue ? AppCompatResources.getDrawable(tvWorkOrder.getContext(), ResourceIds.bgButtonActive) : AppCompatResources.getDrawable(tvWorkOrder.getContext(), ResourceIds.bgButtonInactive);
                // read viewModel.hasSelected ? active text color : inactive text color
                tvCloseGetColorTvCloseAndroidColorDcAndTvCloseAndroidColorWhile0xFF = hasSelectiongetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(tvClose, ColorRes.textActive) : androidx.databinding.ViewDataBinding.getColorFromResource(tvClose, ColorRes.textInactive);
                // read viewModel.hasSelected ? active background : inactive background
                tvImproveContextGetDrawableTvImproveContextDrawableIdS0TvImproveContextGetDrawableTvImproveContextDrawableIdQ0 = hasSelectiongetValue ? AppCompatResources.getDrawable(tvImprove.getContext(), ResourceIds.bgButtonActive) : AppCompatResources.getDrawable(tvImprove.getContext(), ResourceIds.bgButtonInactive);
                // read viewModel.hasSelected ? active text color : inactive text color
                tvWorkOrderGetColorTvWorkOrderAndroidColorDcAndTvWorkOrderAndroidColorWhite0xFF = hasSelectiongetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(tvWorkOrder, ColorRes.textActive) : androidx.databinding.ViewDataBinding.getColorFromResource(tvWorkOrder, ColorRes.textInactive);
                // read viewModel.hasSelected ? active text color : inactive text color
                tvImproveGetColorTvImproveAndroidColorDcAndTvImproveAndroidColorWhite0xFF = hasSelectiongetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(tvImprove, ColorRes.textActive) : androidx.databinding.ViewDataBinding.getColorFromResource(tvImprove, ColorRes.textInactive);
        }
        // Example: with isAbnormalClose true, mboundView3 gets GONE and mboundView6 VISIBLE; with
        // false or no value, the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<?> viewModelIsAbnormalClose = null;

                if (viewModel != null) {
                    // read viewModel.isAbnormalClose
                    viewModelIsAbnormalClose = viewModel.isAbnormalClose();
                }
                // Slot 1 pairs with onFieldChange case 1, so later changes set flag 0x2.
                updateLiveDataRegistration(1, viewModelIsAbnormalClose);
                // A null LiveData or unset value unboxes to false, which shows mboundView3 and
                // hides mboundView6.
                viewModelIsAbnormalCloseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAbnormalClose != null ? (java.lang.Boolean) viewModelIsAbnormalClose.getValue() : null);

            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsAbnormalCloseGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // read viewModel.isAbnormalClose ? View.GONE : View.VISIBLE
            viewModelGetHasSelectionGetValueViewVISIBLEViewGONE = viewModelIsAbnormalCloseGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.isAbnormalClose ? View.VISIBLE : View.GONE
            isAbnormalCloseGetValueViewGONEViewVISIBLE = viewModelIsAbnormalCloseGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Recomputes the select-all icon when allSelected, the model or invalidate-all is flagged.
        if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<?> viewModelAllSelected = null;

                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected = viewModel.getAllSelected();
                }
                // Slot 2 pairs with onFieldChange case 2, so later changes set flag 0x4.
                updateLiveDataRegistration(2, viewModelAllSelected);
                // A null value unboxes to false, which picks the unchecked icon.
                allSelectedgetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelected != null ? (java.lang.Boolean) viewModelAllSelected.getValue() : null);

            if((dirtyFlags & 0x1cL) != 0) {
                if(allSelectedgetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read viewModel.allSelected ? checked icon : unchecked icon
            imageViewAndroidDrawableX0 = allSelectedgetValue ? AppCompatResources.getDrawable(mboundView2.getContext(), ResourceIds.iconChecked) : AppCompatResources.getDrawable(mboundView2.getContext(), ResourceIds.iconUnchecked);
        }
        // Every value is computed above before any view is touched; from here on the pass only
        // writes results for the masks that matched.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener here removes any earlier click handler from the view.
            this.allSelect.setOnClickListener(viewModelOnAllSelectAndroidViewViewOnClickListener);
            this.tvClose.setOnClickListener(viewModelOnCloseApplyAndroidViewViewOnClickListener);
            this.tvImprove.setOnClickListener(viewModelOnCreateImproveAndroidViewViewOnClickListener);
            this.tvWorkOrder.setOnClickListener(viewModelOnCreateOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The icon is set as the view's background, not as its image source.
            ViewBindingAdapter.setBackground(this.mboundView2, imageViewAndroidDrawableX0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both visibilities are written together, so the two layouts never drift out of step.
            this.mboundView3.setVisibility(viewModelGetHasSelectionGetValueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isAbnormalCloseGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The three buttons share one rule: the active background and text colour when
            // hasSelected is true, the inactive ones otherwise.
            ViewBindingAdapter.setBackground(this.tvClose, tvCloseContextGetDrawableTvCloseContextDrawableIdS0TvCloseContextGetDrawableTvCloseContextDrawableIdQ0);
            this.tvClose.setTextColor(tvCloseGetColorTvCloseAndroidColorDcAndTvCloseAndroidColorWhile0xFF);
            ViewBindingAdapter.setBackground(this.tvImprove, tvImproveContextGetDrawableTvImproveContextDrawableIdS0TvImproveContextGetDrawableTvImproveContextDrawableIdQ0);
            this.tvImprove.setTextColor(tvImproveGetColorTvImproveAndroidColorDcAndTvImproveAndroidColorWhite0xFF);
            ViewBindingAdapter.setBackground(this.tvWorkOrder, tvWorkOrderContextGetDrawableTvWorkOrderContextDrawableIdS0TvWorkOrderContextGetDrawableTvWorkOrderContextDrawableIdQ0);
            this.tvWorkOrder.setTextColor(tvWorkOrderGetColorTvWorkOrderAndroidColorDcAndTvWorkOrderAndroidColorWhite0xFF);
        }
    }
    // Listener Stub Implementations
    public static class AllSelectClickListener implements android.view.View.OnClickListener{
        public AbnormalListViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onAllSelect on the model that setValue last stored.
            this.value.onAllSelect(arg0); 
        }

        public AllSelectClickListener setValue(AbnormalListViewModel value) {
            this.value = value;
            // Returns null for a null model so a caller installs no listener; executeBindings only
            // calls this with a non-null model.
            return value == null ? null : this;
        }
    }
    public static class CloseApplyClickListener implements android.view.View.OnClickListener{
        public AbnormalListViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCloseApply on the model that setValue last stored.
            this.value.onCloseApply(arg0); 
        }

        public CloseApplyClickListener setValue(AbnormalListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class CreateImproveClickListener implements android.view.View.OnClickListener{
        public AbnormalListViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCreateImprove on the model that setValue last stored.
            this.value.onCreateImprove(arg0); 
        }

        public CreateImproveClickListener setValue(AbnormalListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class CreateOrderClickListener implements android.view.View.OnClickListener{
        public AbnormalListViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCreateOrder on the model that setValue last stored.
            this.value.onCreateOrder(arg0); 
        }

        public CreateOrderClickListener setValue(AbnormalListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelected
        flag 1 (0x2L): viewModel.isAbnormalClose
        flag 2 (0x4L): viewModel.allSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        higher flags record which branch of each conditional expression was taken
    flag mapping end*/
}
