/*
 * Keeps the views of a meter-reading chart item in step with a MeterEditReadChartItemCard view
 * model through a bitmask of dirty flags. Setting the view model, calling invalidateAll, or a
 * reported change to one of six observed model values sets a bit. executeBindings then takes and
 * clears the mask under the object lock and recomputes and applies only the groups whose bits are
 * set. Bits 0x1 to 0x20 stand for the six observed values (local field ids 0 to 5), 0x40 for a new
 * view model and 0x80 for a full refresh. Each mask tested in executeBindings is therefore one
 * value's bit ORed with 0xc0.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import workbench.BR;
import workbench.ColorIds;
import workbench.ViewIds;

public class ItemMeterEditChartReadingBindingImpl extends ItemMeterEditChartReadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of the four views with no bound expression, mapped to slots 7 to 10 so mapBindings
        // still returns references to them; slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.type_name_top, 7);
        sViewsWithIds.put(ViewIds.type_name_end, 8);
        sViewsWithIds.put(ViewIds.unit_name_top, 9);
        sViewsWithIds.put(ViewIds.unit_name_end, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeterEditChartReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array mapBindings fills: the root in slot 0, bound views in 1
        // to 6, and the id-only views in 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMeterEditChartReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 passed to
        // updateLiveDataRegistration and dispatched by onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Binding tags only serve to locate these views during mapBindings, so they are cleared
        // once the slots hold the references.
        this.editText.setTag(null);
        this.editTextContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percent.setTag(null);
        this.typeName.setTag(null);
        this.typeNameContainer.setTag(null);
        this.unitName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even before a
        // view model is set. With a null model every read stays null: texts become null, the type
        // container and percent become GONE, percent takes color_primary, and the edit field is
        // enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone forces every group, because every mask
                // tested in executeBindings includes it, so older bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even a single observed-value bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A non-null object of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.workbench.meter.MeterEditReadChartItemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.workbench.meter.MeterEditReadChartItemCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every group recompute from the new model, since every tested mask
            // includes it.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 holds
        // getDeltaText, 1 getIconRes, 2 getEditEnabled, 3 getDeltaVisible, 4 getReadingState and 5
        // getPanelVisible. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiffText((observable.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInnerBackGround((observable.ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelHasType((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUpTrend((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetail((observable.ObservableValue<meter.model.MeterReadingModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDiff((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiffText(observable.ObservableValue<java.lang.String> ViewModelDiffText, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and reports the change as handled. Any
        // other field id is ignored. The five handlers below follow the same pattern with bits 0x2
        // to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInnerBackGround(observable.ObservableValue<android.graphics.drawable.Drawable> ViewModelInnerBackGround, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasType(observable.ObservableValue<java.lang.Boolean> ViewModelHasType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpTrend(observable.ObservableValue<java.lang.Boolean> ViewModelIsUpTrend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(observable.ObservableValue<meter.model.MeterReadingModel> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiff(observable.ObservableValue<java.lang.Boolean> ViewModelShowDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the mask and zeroing it under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiffTextGet = null;
        androidx.lifecycle.m_2 viewModelDiffText = null;
        java.lang.String viewModelDetailGetUnit = null;
        android.graphics.drawable.Drawable viewModelInnerBackGroundGet = null;
        androidx.lifecycle.m_2 viewModelInnerBackGround = null;
        java.lang.Boolean viewModelHasTypeGet = null;
        androidx.lifecycle.m_2 viewModelHasType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGet = false;
        androidx.lifecycle.m_2 viewModelIsUpTrend = null;
        meter.model.MeterReadingModel viewModelDetailGet = null;
        java.lang.String viewModelDetailGetPrefix = null;
        java.lang.Boolean viewModelIsUpTrendGet = null;
        androidx.lifecycle.m_2 viewModelDetail = null;
        androidx.lifecycle.m_2 viewModelShowDiff = null;
        java.lang.Boolean viewModelShowDiffGet = null;
        boolean viewModelDetailGetReadOnly = false;
        // The view model is read once into a local, so every group in this pass reads from the
        // same object even if setViewModel runs meanwhile.
        app.workbench.meter.MeterEditReadChartItemCard viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGetInt8ColorPrimaryColorDanger = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetReadOnly = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGetViewVISIBLEViewGONE = 0;

        // 0xff covers every input bit. When none is set, all reads are skipped, and so are all
        // setters below, because each of them tests a subset of 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1: runs on a full refresh, a new view model, or a change to
            // the getDeltaText value.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.diffText
                        viewModelDiffText = viewModel.getDeltaText();
                    }
                    // Registration takes whatever was read, null included, so slot 0 follows the
                    // current model's value rather than one from a replaced model.
                    updateLiveDataRegistration(0, viewModelDiffText);


                    if (viewModelDiffText != null) {
                        // read viewModel.diffText.get()
                        viewModelDiffTextGet = (java.lang.String) viewModelDiffText.e();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.innerBackGround
                        viewModelInnerBackGround = viewModel.getIconRes();
                    }
                    updateLiveDataRegistration(1, viewModelInnerBackGround);


                    if (viewModelInnerBackGround != null) {
                        // read viewModel.innerBackGround.get()
                        viewModelInnerBackGroundGet = (android.graphics.drawable.Drawable) viewModelInnerBackGround.e();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing getEditEnabled value hides
            // the type container instead of throwing on unboxing.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasType
                        viewModelHasType = viewModel.getEditEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelHasType);


                    if (viewModelHasType != null) {
                        // read viewModel.hasType.get()
                        viewModelHasTypeGet = (java.lang.Boolean) viewModelHasType.e();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasType.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTypeGet);


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGet) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasType.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getDeltaVisible drives the percent text colour: true picks ColorIds.miku, while
            // false or null picks ColorIds.color_primary, both resolved against the percent view.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUpTrend
                        viewModelIsUpTrend = viewModel.getDeltaVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsUpTrend);


                    if (viewModelIsUpTrend != null) {
                        // read viewModel.isUpTrend.get()
                        viewModelIsUpTrendGet = (java.lang.Boolean) viewModelIsUpTrend.e();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpTrend.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpTrendGet);


                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpTrend.get()) ? @color/miku : @color/color_primary
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGetInt8ColorPrimaryColorDanger = androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGet ?
                        getColorFromResource(this.percent, ColorIds.miku) :
                        getColorFromResource(this.percent, ColorIds.color_primary);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10: the getReadingState value supplies readOnly, prefix and
            // unit for the edit field and both labels.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getReadingState();
                    }
                    updateLiveDataRegistration(4, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = (meter.model.MeterReadingModel) viewModelDetail.e();
                    }


                    // With no detail object, readOnly stays false and the prefix and unit stay
                    // null, so the edit field is enabled and both labels are cleared. A detail
                    // with readOnly true disables the edit field.
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().readOnly
                        viewModelDetailGetReadOnly = viewModelDetailGet.getReadOnly();
                        // read viewModel.detail.get().prefix
                        viewModelDetailGetPrefix = viewModelDetailGet.getPrefix();
                        // read viewModel.detail.get().unit
                        viewModelDetailGetUnit = viewModelDetailGet.getUnit();
                    }


                    // read !viewModel.detail.get().readOnly
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetReadOnly = !viewModelDetailGetReadOnly;
            }
            // getPanelVisible drives the percent view's visibility: only true shows it, and false
            // or null gives GONE.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDiff
                        viewModelShowDiff = viewModel.getPanelVisible();
                    }
                    updateLiveDataRegistration(5, viewModelShowDiff);


                    if (viewModelShowDiff != null) {
                        // read viewModel.showDiff.get()
                        viewModelShowDiffGet = (java.lang.Boolean) viewModelShowDiff.e();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDiff.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDiffGet);


                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDiff.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // The setters run after all reads. Each is gated by the same mask as the group that
            // computed its value, so a view is written only when its input may have changed.
            this.editText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetReadOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, viewModelDetailGetPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitName, viewModelDetailGetUnit);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editTextContainer, viewModelInnerBackGroundGet);
        }
        // percent takes three separate inputs (text, colour and visibility), each with its own
        // bit. A trend change therefore recolours it without rewriting its text.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, viewModelDiffTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.percent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpTrendGetInt8ColorPrimaryColorDanger);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.percent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiffGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Uses the visibility computed from the getEditEnabled value: VISIBLE only when it is
            // true.
            this.typeNameContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasTypeGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
