/*
 * Keeps the work-status screen in step with a WorkStatusViewModel. setVm and three observed values
 * on the vm (the status model, the on-work flag and the reminder flag) each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes the bits, re-reads and
 * re-registers only the sources whose own bit, the vm bit or the invalidate-all bit is set, and
 * pushes text, colors, backgrounds, icons and visibilities to the views. The slot numbers 0, 1 and
 * 2 passed to updateLiveDataRegistration must match the cases in onFieldChange, because that is
 * how a change in one value is routed back to its dirty bit.
 */
package com.belberio.commercial.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import mineres.BR;
import mineres.ColorIds;
import mineres.DrawableIds;
import mineres.StringIds;
import mineres.ViewIds;

import app.workstatus.model.WorkStatusModel;

import observable.ObservableValue;

import viewmodel.WorkStatusViewModel;

public class ActivityWorkStatusBindingImpl extends ActivityWorkStatusBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no bound expressions. The numbers are their slots in
        // the bindings array, 10 to 15, after the tagged views in slots 0 to 9, so mapBindings is
        // asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.IV_BACK, 10);
        sViewsWithIds.put(ViewIds.IV_ON_WORK, 11);
        sViewsWithIds.put(ViewIds.IV_ON_REST, 12);
        sViewsWithIds.put(ViewIds.IV_PUSH, 13);
        sViewsWithIds.put(ViewIds.DIVIDER, 14);
        sViewsWithIds.put(ViewIds.TV_TITLE, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWorkStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 16 views in the inflated tree in one pass and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWorkStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed sources, matching local field ids 0 to 2 in
        // onFieldChange. The array slots are cast in the order the base constructor declares its
        // view fields.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // The views with bound expressions carried tags that mapBindings used to find them. Those
        // tags are cleared once the fields hold the views.
        this.clOnRestBottom.setTag(null);
        this.clOnRestTop.setTag(null);
        this.clOnWork.setTag(null);
        this.ivOnRestSelected.setTag(null);
        this.ivOnWorkSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvOnRest.setTag(null);
        this.tvOnWork.setTag(null);
        this.tvPush.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the vm before any other setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x10 alone matches every mask
                // tested in executeBindings (0x19, 0x1a, 0x1c and 0x1f), so all three sources are
                // read and every view is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not consumed.
        if (BR.VM == variableId) {
            setVm((WorkStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WorkStatusViewModel Vm) {
        // The new model is stored before bit 0x8 is set. That bit is part of all three read masks,
        // so the next executeBindings re-reads every observed value from this vm. A null vm leaves
        // every source null and both flags false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the slot passed to updateLiveDataRegistration for that value in
        // executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkStatusModel((ObservableValue<WorkStatusModel>) object, fieldId);
            case 1 :
                return onChangeVmIsOnWork((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsGetReminder((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkStatusModel(ObservableValue<WorkStatusModel> VmWorkStatusModel, int fieldId) {
        // Only a whole-value change (BR.ANY) marks bit 0x1. Returning true reports that the
        // binding now needs a rebind.
        if (fieldId == BR.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOnWork(ObservableValue<java.lang.Boolean> VmIsOnWork, int fieldId) {
        if (fieldId == BR.ANY) {
            synchronized(this) {
                // Bit 0x2 falls only in the 0x1a mask, so a flip of the on-work flag refreshes
                // just the two status panels, their labels and the check icons.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGetReminder(ObservableValue<java.lang.Boolean> VmIsGetReminder, int fieldId) {
        if (fieldId == BR.ANY) {
            synchronized(this) {
                // Bit 0x4 falls only in the 0x1c mask, which touches just the reminder text and
                // icon.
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
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being set then raises a fresh bit and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkStatusViewModel vm = mVm;
        java.lang.String vmWorkStatusModelFormattedEndTime = null;
        Drawable tvPushDrawable = null;
        java.lang.String tvPushText = null;
        int tvOnRestTextColor = 0;
        int tvOnWorkTextColor = 0;
        Drawable clOnWorkBackground = null;
        Drawable clOnRestTopBackground = null;
        int clOnRestBottomVisibility = 0;
        int ivOnRestSelectedVisibility = 0;
        int ivOnWorkSelectedVisibility = 0;

        // 0x1f is the union of all five bits. If none is set, nothing below is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.m_2 vmWorkStatusModel = null;
                WorkStatusModel vmWorkStatusModelValue = null;
                if (vm != null) {
                    // read vm.workStatusModel
                    vmWorkStatusModel = vm.getWorkStatusModel();
                }
                // Slot 0 is the id onFieldChange routes back to onChangeVmWorkStatusModel.
                // Registering on each pass keeps the listener on whatever object the current vm
                // returns.
                updateLiveDataRegistration(0, vmWorkStatusModel);

                if (vmWorkStatusModel != null) {
                    vmWorkStatusModelValue = (WorkStatusModel) vmWorkStatusModel.e();
                }
                // If the vm, the source or its value is null, the formatted end time stays null
                // and tvDate gets null text.
                if (vmWorkStatusModelValue != null) {
                    vmWorkStatusModelFormattedEndTime = vmWorkStatusModelValue.getFormattedEndTime();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.m_2 vmIsOnWork = null;
                if (vm != null) {
                    // read vm.isOnWork
                    vmIsOnWork = vm.isOnWork();
                }
                updateLiveDataRegistration(1, vmIsOnWork);

                // safeUnbox turns a missing value into false. For example, a null vm shows the
                // rest side as selected: rest label in the selected color, rest background
                // selected, rest-bottom panel visible and the rest check icon shown.
                boolean isOnWork = ViewDataBinding.safeUnbox(vmIsOnWork != null ? (java.lang.Boolean) vmIsOnWork.e() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (isOnWork) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }

                // the selected side gets the highlight color and background
                tvOnRestTextColor = getColorFromResource(tvOnRest, isOnWork ? ColorIds.TEXT_UNSELECTED : baseres.ColorIds.TEXT_SELECTED);
                tvOnWorkTextColor = isOnWork ? getColorFromResource(tvOnWork, baseres.ColorIds.TEXT_SELECTED) : getColorFromResource(tvOnWork, ColorIds.TEXT_UNSELECTED);
                clOnRestTopBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(clOnRestTop.getContext(), isOnWork ? DrawableIds.BG_STATUS_NORMAL : DrawableIds.BG_STATUS_REST_SELECTED);
                // The rest-bottom panel uses INVISIBLE rather than GONE when on work, so it keeps
                // its space in the layout. The two check icons use GONE and give up theirs.
                clOnRestBottomVisibility = isOnWork ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                ivOnWorkSelectedVisibility = isOnWork ? android.view.View.VISIBLE : android.view.View.GONE;
                clOnWorkBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(clOnWork.getContext(), isOnWork ? DrawableIds.BG_STATUS_WORK_SELECTED : DrawableIds.BG_STATUS_NORMAL);
                ivOnRestSelectedVisibility = isOnWork ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.m_2 vmIsGetReminder = null;
                if (vm != null) {
                    // read vm.isGetReminder
                    vmIsGetReminder = vm.isGetReminder();
                }
                updateLiveDataRegistration(2, vmIsGetReminder);

                // As with isOnWork, a missing vm or value reads as false and shows the
                // reminder-off text and icon.
                boolean isGetReminder = ViewDataBinding.safeUnbox(vmIsGetReminder != null ? (java.lang.Boolean) vmIsGetReminder.e() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isGetReminder) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // text and icon of the reminder switch
                tvPushText = tvPush.getResources().getString(isGetReminder ? StringIds.REMINDER_ON : StringIds.REMINDER_OFF);
                tvPushDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPush.getContext(), isGetReminder ? DrawableIds.IC_REMINDER_ON : DrawableIds.IC_REMINDER_OFF);
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its source,
        // the vm or invalidate-all changed. This also keeps the zero defaults of values that were
        // not computed from ever reaching the views.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.clOnRestBottom.setVisibility(clOnRestBottomVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clOnRestTop, clOnRestTopBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clOnWork, clOnWorkBackground);
            this.ivOnRestSelected.setVisibility(ivOnRestSelectedVisibility);
            this.ivOnWorkSelected.setVisibility(ivOnWorkSelectedVisibility);
            this.tvOnRest.setTextColor(tvOnRestTextColor);
            this.tvOnWork.setTextColor(tvOnWorkTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmWorkStatusModelFormattedEndTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPush, tvPushText);
            // The reminder icon is set as the end drawable of tvPush, next to its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPush, tvPushDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.workStatusModel
        flag 1 (0x2L): vm.isOnWork
        flag 2 (0x4L): vm.isGetReminder
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
