/*
 * Implements the status setting binding: it maps the inflated views, records which inputs changed
 * in the bitmask mDirtyFlags, and in executeBindings pushes the SettingViewModel's selected date,
 * selected time and switch state into tvDate, tvTime and ivMessage. Setting the model (bit 0x8) or
 * invalidating everything (bit 0x10) refreshes all outputs. A change in one observed value sets
 * only its own bit (0x1 time, 0x2 date, 0x4 switch) and refreshes only the view that shows it.
 * Three small listener classes forward clicks on clDateSetting, clTimeSetting and ivMessage to the
 * model; each is created once and then reused.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c3.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import pb.BR;
import pb.DrawableIds;
import pb.ViewIds;

import v9.SettingViewModel;

public class ActivityStatusSettingBindingImpl extends ActivityStatusSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array passed to the constructor;
        // slots 6 to 12 are filled this way, while slots 0 to 5 are the root and the five views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_rest_bg, 6);
        sViewsWithIds.put(ViewIds.iv_rest, 7);
        sViewsWithIds.put(ViewIds.tv_rest, 8);
        sViewsWithIds.put(ViewIds.tv_time_tips, 9);
        sViewsWithIds.put(ViewIds.tv_message_tips, 10);
        sViewsWithIds.put(ViewIds.cl_message_setting, 11);
        sViewsWithIds.put(ViewIds.btn_finish, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ActivityStatusSettingBindingImpl.DatePickerClickListener mVmShowDatePickerAndroidViewViewOnClickListener;
    /**
     * Listener fields are created lazily in executeBindings and then reused, with each new model
     * swapped in through its setVmN method.
     */
    @Nullable
    private TimePickerClickListener mVmShowTimePickerAndroidViewViewOnClickListener;
    @Nullable
    private SwitchToggleClickListener mVmSwitchToggleAndroidViewViewOnClickListener;
    // control flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStatusSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 12, one per view field plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStatusSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange and
        // the updateLiveDataRegistration indices in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.clDateSetting.setTag(null);
        this.clTimeSetting.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding; invalidateAll then replaces the all-ones starting flags
        // with 0x10, so the first executeBindings refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((v9.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable v9.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in every refresh mask, so the next pass rebuilds the listeners and
            // rereads all three values from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public static class TimePickerClickListener implements android.view.View.OnClickListener{
        public SettingViewModel vm;
        public TimePickerClickListener setVm4(SettingViewModel vm) {
            this.vm = vm;
            // Returning null for a null model lets the caller use the result directly as the
            // listener to install.
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Expects vm to be non-null at click time; executeBindings only installs this listener
            // after setVm4 received a model.
            this.vm.showTimePicker(arg0);
        }
    }
    public static class SwitchToggleClickListener implements android.view.View.OnClickListener{
        public SettingViewModel vm;
        public SwitchToggleClickListener setVm3(SettingViewModel vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.switchToggle(arg0);
        }
    }
    public static class DatePickerClickListener implements android.view.View.OnClickListener{
        public SettingViewModel vm;
        public DatePickerClickListener setVm2(SettingViewModel vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.vm.showDatePicker(arg0);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots registered in executeBindings: 0 selectedTime, 1 selectedDate, 2
        // switchOn; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTime((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDate((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSwitchOn((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTime(ObservableValue<java.lang.String> VmSelectedTime, int fieldId) {
        // Only a whole-value notification (BR._all) marks the time dirty; any other fieldId leaves
        // the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedDate(ObservableValue<java.lang.String> VmSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSwitchOn(ObservableValue<java.lang.Boolean> VmSwitchOn, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and is handled by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmSelectedTimeGet = null;
        java.lang.String VmSelectedDateGet = null;
        androidx.lifecycle.m_2 VmSelectedTime = null;
        ActivityStatusSettingBindingImpl.DatePickerClickListener VmShowDatePickerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.m_2 VmSwitchOn = null;
        android.graphics.drawable.Drawable VmSwitchOnIvMessageDrawable = null;
        boolean vmSwitchOnGet = false;
        ActivityStatusSettingBindingImpl.TimePickerClickListener VmShowTimePickerAndroidViewViewOnClickListener = null;
        v9.SettingViewModel Vm = mVm;
        androidx.lifecycle.m_2 VmSelectedDate = null;
        ActivityStatusSettingBindingImpl.SwitchToggleClickListener VmSwitchToggleAndroidViewViewOnClickListener = null;

        // Example: a selectedDate change alone gives flags 0x2; 0x2 & 0x18, 0x2 & 0x19 and 0x2 &
        // 0x1c are 0, while 0x2 & 0x1a is nonzero, so only the date is reread and only tvDate is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null model the three listener locals stay null, and the later
                    // setOnClickListener calls clear any click handling.
                    if (Vm != null) {
                        // read vm::showTimePicker
                        VmShowTimePickerAndroidViewViewOnClickListener = ((mVmShowTimePickerAndroidViewViewOnClickListener == null) ? (mVmShowTimePickerAndroidViewViewOnClickListener = new ActivityStatusSettingBindingImpl.TimePickerClickListener()) : mVmShowTimePickerAndroidViewViewOnClickListener).setVm4(Vm);
                        // read vm::showDatePicker
                        VmShowDatePickerAndroidViewViewOnClickListener = ((mVmShowDatePickerAndroidViewViewOnClickListener == null) ? (mVmShowDatePickerAndroidViewViewOnClickListener = new ActivityStatusSettingBindingImpl.DatePickerClickListener()) : mVmShowDatePickerAndroidViewViewOnClickListener).setVm2(Vm);
                        // read vm::switchToggle
                        VmSwitchToggleAndroidViewViewOnClickListener = ((mVmSwitchToggleAndroidViewViewOnClickListener == null) ? (mVmSwitchToggleAndroidViewViewOnClickListener = new ActivityStatusSettingBindingImpl.SwitchToggleClickListener()) : mVmSwitchToggleAndroidViewViewOnClickListener).setVm3(Vm);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read vm.selectedTime
                        VmSelectedTime = Vm.getSelectedTime();
                    }
                    // Runs even when VmSelectedTime is null, so slot 0 stops observing the old
                    // object when the model or value goes away, and otherwise follows the current
                    // one so its changes arrive as localFieldId 0.
                    updateLiveDataRegistration(0, VmSelectedTime);

                    if (VmSelectedTime != null) {
                        // read vm.selectedTime.get()
                        VmSelectedTimeGet = (java.lang.String) VmSelectedTime.e();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read vm.selectedDate
                        VmSelectedDate = Vm.getSelectedDate();
                    }
                    updateLiveDataRegistration(1, VmSelectedDate);

                    if (VmSelectedDate != null) {
                        // read vm.selectedDate.get()
                        VmSelectedDateGet = (java.lang.String) VmSelectedDate.e();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read vm.switchOn
                        VmSwitchOn = Vm.getSwitchOn();
                    }
                    // After slot 2 is re-registered, the read below passes through safeUnbox,
                    // which turns a missing model, observable or Boolean into false, so the
                    // switch_off drawable is shown.
                    updateLiveDataRegistration(2, VmSwitchOn);

                    // read vm.switchOn.get()
                    vmSwitchOnGet = ViewDataBinding.safeUnbox(VmSwitchOn != null ? (java.lang.Boolean) VmSwitchOn.e() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmSwitchOnGet) {
                            dirtyFlags |= 0x40L;
                }
                else {
                            dirtyFlags |= 0x20L;
                }
            }

                // pick the message icon for the switch state
                VmSwitchOnIvMessageDrawable = (vmSwitchOnGet) ? (AppCompatResources.getDrawable(ivMessage.getContext(), DrawableIds.switch_on)) : (AppCompatResources.getDrawable(ivMessage.getContext(), DrawableIds.switch_off));
            }
        }
        // Listeners are reapplied only when the model changed or everything was invalidated, since
        // value changes do not alter them.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clDateSetting.setOnClickListener(VmShowDatePickerAndroidViewViewOnClickListener);
            this.clTimeSetting.setOnClickListener(VmShowTimePickerAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(VmSwitchToggleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only for switch, model or full changes, so a date or time update leaves the
            // current icon in place.
            ImageViewBindingAdapter.setImageDrawable(this.ivMessage, VmSwitchOnIvMessageDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, VmSelectedDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses mask 0x19, so only time, model or full changes reach tvTime.
            TextViewBindingAdapter.setText(this.tvTime, VmSelectedTimeGet);
        }
    }
}
