/*
 * Binds one day-sales card to a DaySalesCardItem. The item's model supplies a formatted date and
 * sales sum for two labels. An observed Boolean LiveData chooses the checked or unchecked
 * background of the CheckedTextView and the text colour of both labels. Setters and the LiveData
 * callback only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and rewrites only the views whose inputs changed. Bit 0x1 marks the checked
 * value, 0x2 the view model and 0x4 a full refresh, and LiveData changes reach onFieldChange once
 * a lifecycle owner is set on the binding.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkres.BR;
import checkres.DrawableIds;

import app.resource.ColorRes;

import app.check.daysales.DaySalesCardItem;
import app.check.daysales.DaySalesModel;

import livedata.ObservableValue;

public class CardDaySalesViewModelBindingImpl extends CardDaySalesViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Collects the four views of the inflated layout, indexes 0 to 3, and hands them to the
     * private constructor.
     */
    public CardDaySalesViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the superclass is the count of observed local fields, which is only the
     * checked LiveData under id 0; bindings[1], [2] and [3] become tvDate, tvAmount and
     * checkboxMulti, and bindings[0] is the root.
     */
    private CardDaySalesViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkboxMulti.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is filled even before a view model is set; it also
        // replaces the all-ones start value of mDirtyFlags with 0x4, since field initializers run
        // right after the superclass constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them; 0x4 passes both the 0x7
                // and 0x6 masks in executeBindings, so texts, colours and background are all
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, reading the flags under the same lock
        // executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable is not part of this layout, and a value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DaySalesCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DaySalesCardItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the date, the sum and the checked value; a null
            // view model is allowed and yields null texts with the unchecked styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checked LiveData registered in executeBindings; the returned flag
        // tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableValue<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; other field ids return false and
        // schedule nothing.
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
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDaySalesModelPerformanceDateFormat = null;
        boolean viewModelIsCheckedGetValue = false;
        Drawable viewModelIsCheckedCheckMarkDrawable = null;
        int viewModelIsCheckedGetValueColorCheckedColorUnchecked = 0;
        int viewModelIsCheckedGetValueColorCheckedColorUnchecked2 = 0;
        DaySalesModel viewModelDaySalesModel = null;
        LiveData viewModelIsChecked = null;
        java.lang.String viewModelDaySalesModelCompanySaleSumFormat = null;
        DaySalesCardItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Texts are re-read only when the view model changed or everything was invalidated; a
            // checked-value change alone (0x1) skips this block and the text writes at the end.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.daySalesModel
                    viewModelDaySalesModel = viewModel.getModel();
                }


                if (viewModelDaySalesModel != null) {
                    // read viewModel.daySalesModel.performanceDateFormat
                    viewModelDaySalesModelPerformanceDateFormat = viewModelDaySalesModel.getPerformanceDateFormat();
                    // read viewModel.daySalesModel.companySaleSumFormat
                    viewModelDaySalesModelCompanySaleSumFormat = viewModelDaySalesModel.getCompanySaleSumFormat();
                }
            }

                // The checked LiveData comes from getDiffChecked and is re-registered on every
                // pass, so swapping view models moves the observer to the new item, and a null
                // view model unregisters it.
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.getDiffChecked();
                }
                updateLiveDataRegistration(0, viewModelIsChecked);

                // read viewModel.isChecked.getValue()
                viewModelIsCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? (java.lang.Boolean) viewModelIsChecked.getValue() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    // remember which branch of each checked/unchecked choice was taken
                    if(viewModelIsCheckedGetValue) {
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
            // safeUnbox turns a missing LiveData or a null value into false. Example: true picks
            // colorChecked for both labels and DrawableIds.checked for the check view; false or
            // null picks colorUnchecked and DrawableIds.unchecked. Each colour is resolved against
            // its own view.
            viewModelIsCheckedGetValueColorCheckedColorUnchecked = ViewDataBinding.getColorFromResource(tvAmount, viewModelIsCheckedGetValue ? ColorRes.colorChecked : ColorRes.colorUnchecked);
            viewModelIsCheckedCheckMarkDrawable = AppCompatResources.getDrawable(checkboxMulti.getContext(), viewModelIsCheckedGetValue ? DrawableIds.checked : DrawableIds.unchecked);
            viewModelIsCheckedGetValueColorCheckedColorUnchecked2 = ViewDataBinding.getColorFromResource(tvDate, viewModelIsCheckedGetValue ? ColorRes.colorChecked : ColorRes.colorUnchecked);
        }
        // Worked case: right after setViewModel the flags are 0x2, so both write blocks run; when
        // the LiveData later flips to false the flags are 0x1, so only the background and colours
        // are rewritten and the texts keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {
            // The chosen check-mark drawable is applied as the view's background.
            ViewBindingAdapter.setBackground(this.checkboxMulti, viewModelIsCheckedCheckMarkDrawable);
            this.tvAmount.setTextColor(viewModelIsCheckedGetValueColorCheckedColorUnchecked);
            this.tvDate.setTextColor(viewModelIsCheckedGetValueColorCheckedColorUnchecked2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, viewModelDaySalesModelCompanySaleSumFormat);
            TextViewBindingAdapter.setText(this.tvDate, viewModelDaySalesModelPerformanceDateFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
