/*
 * Binds a home screen layout to a TaskViewModel: it keeps the inflated views, watches six
 * observable values of the view model, and pushes their state into backgrounds, checked states,
 * visibilities, text and click listeners. Changes are recorded as bits in a shared dirty-flag
 * word, which setVm, invalidateAll and the per-field change handlers set under a lock on this
 * object. requestRebind then leads the data binding runtime to call executeBindings. That method
 * takes a snapshot of the word, clears it, and updates only the views whose bits are set. The
 * nested listener classes forward clicks on the header and the four area containers to toggle
 * methods on the view model.
 */
package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resource.ResourceIds;
import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;
import app.task.ui.TaskViewModel;

import c3.ObservableValue;

import popup.select.CheckedTextViewKt;

/**
 * Each observable has a local field id: 0 filterCount, 1 licenceSelected, 2 rentSelected, 3
 * publicSelected, 4 showFilterPopWindow, 5 obnorexSelected. The same ids are used by the
 * registration calls in executeBindings and by the switch in onFieldChange, and the 6 passed to
 * the super constructor is that field count.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to slots 17 to 26 of the bindings array.
        // Slots 0 to 16 hold the root and the views that receive bound values, and those views get
        // their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clBody, 17);
        sViewsWithIds.put(ViewIds.tabLayout, 18);
        sViewsWithIds.put(ViewIds.clContent, 19);
        sViewsWithIds.put(ViewIds.scrollView, 20);
        sViewsWithIds.put(ViewIds.clTab, 21);
        sViewsWithIds.put(ViewIds.line1, 22);
        sViewsWithIds.put(ViewIds.line2, 23);
        sViewsWithIds.put(ViewIds.line3, 24);
        sViewsWithIds.put(ViewIds.line4, 25);
        sViewsWithIds.put(ViewIds.viewPager, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The bound child views come in a check-text and icon pair per area: licence 12 and 13, rent 9
     * and 10, public 6 and 7, obnorex 15 and 16.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final CheckedTextView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final CheckedTextView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final CheckedTextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final CheckedTextView mboundView9;
    // variables
    private ObnoRexToggleListener mVmObnoRexToggleAndroidViewViewOnClickListener;
    /**
     * Cached listener instances are created on the first bind with a non-null view model and
     * reused after that; setValue only swaps the view model they forward to.
     */
    private ToggleListener mVmToggleAndroidViewViewOnClickListener;
    private PublicToggleListener mVmPublicToggleAndroidViewViewOnClickListener;
    private RentToggleListener mVmRentToggleAndroidViewViewOnClickListener;
    private LicenceToggleListener mVmLicenceToggleAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Resolves all 27 slots, 0 to 26, of the root's view tree before the private constructor reads
     * them by index.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the six-field count and the named views to the superclass in slot order, then stores
     * the remaining bound views. It clears each bound view's tag, tags the root with this binding,
     * and calls invalidateAll so the first pass runs every section.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        this.clHeadview.setTag(null);
        this.clLicence.setTag(null);
        this.clObnoRex.setTag(null);
        this.clPublicArea.setTag(null);
        this.clRentArea.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.CheckedTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.CheckedTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.CheckedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textCount.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every section mask in executeBindings includes (0xc1, 0xc0, 0xc2
     * and so on), so one pass recomputes every value and view. Assigning instead of OR-ing loses
     * nothing, because 0x80 already covers all other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-rebind bit 0x80, counts as pending; the check holds the same
     * lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the vm variable id and returns false for any other, leaving the binding
     * unchanged. The value must be a TaskViewModel or null, or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.vm == variableId) {
                setVm((TaskViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x40 marks a new view model, and every section mask includes it, so all observables are
     * read and registered again and the listeners are rebound. A null Vm is allowed: the
     * observables are then registered as null, values unbox to 0 or false, and click listeners are
     * removed.
     */
    @Override
    public void setVm(@Nullable TaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    /**
     * The runtime calls this when a registered observable changes, and localFieldId is the index
     * given to updateLiveDataRegistration. A true return, meaning a bit was marked dirty, is what
     * leads to a rebind; ids outside 0 to 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterCount((ObservableValue) object, fieldId);
            case 1 :
                return onChangeVmLicenceSelected((ObservableValue) object, fieldId);
            case 2 :
                return onChangeVmRentSelected((ObservableValue) object, fieldId);
            case 3 :
                return onChangeVmPublicSelected((ObservableValue) object, fieldId);
            case 4 :
                return onChangeVmShowFilterPopWindow((ObservableValue) object, fieldId);
            case 5 :
                return onChangeVmObnorexSelected((ObservableValue) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit for its field, here 0x1, but only for the BindingVariables.all
     * notification id; any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmFilterCount(
        ObservableValue<Integer> VmFilterCount, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up by mask 0xc2, which drives the licence area views.
     */
    private boolean onChangeVmLicenceSelected(
        ObservableValue<Boolean> VmLicenceSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by mask 0xc4, which drives the rent area views.
     */
    private boolean onChangeVmRentSelected(
        ObservableValue<Boolean> VmRentSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is picked up by mask 0xc8, which drives the public area views.
     */
    private boolean onChangeVmPublicSelected(
        ObservableValue<Boolean> VmPublicSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds masks 0xd1 and 0xd0, which drive the checked states of filter, textTitle and
     * textCount.
     */
    private boolean onChangeVmShowFilterPopWindow(
        ObservableValue<Boolean> VmShowFilterPopWindow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is picked up by mask 0xe0, which drives the obnorex area views.
     */
    private boolean onChangeVmObnorexSelected(
        ObservableValue<Boolean> VmObnorexSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x20 are fields 0 to 5, 0x40 is the view model and 0x80 is a full rebind. Each
     * section mask is its field bit plus 0xc0; for example 0xc4 = 0x80|0x40|0x4 for rent. Bits
     * from 0x100 upward are set only in the local copy during this pass, to record which branch a
     * value took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives while views
        // are updated sets a fresh bit and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if mVm is
        // replaced meanwhile.
        TaskViewModel Vm = mVm;
        // Locals start at null, false or 0, and those defaults are what the views receive when Vm
        // or an observable is null.
        ObservableValue<Integer> VmFilterCount = null;
        Integer VmFilterCountGet = null;
        boolean VmFilterCountGreaterThanZero = false;
        java.lang.String textCountAndroidStringVmFilterCountToString = null;
        int VmFilterCountVISIBLEVmFilterCountGONE = 0;
        boolean VmShowFilterPopWindowFilterCountChecked = false;
        LiveData<Boolean> VmLicenceSelected = null;
        Boolean VmLicenceSelectedGet = null;
        boolean VmLicenceSelectedValue = false;
        int VmLicenceSelectedVISIBLEINVISIBLE = 0;
        Drawable clLicenceBackground = null;
        LiveData<Boolean> VmRentSelected = null;
        Boolean VmRentSelectedGet = null;
        boolean VmRentSelectedValue = false;
        int VmRentSelectedVISIBLEINVISIBLE = 0;
        Drawable clRentAreaBackground = null;
        LiveData<Boolean> VmPublicSelected = null;
        Boolean VmPublicSelectedGet = null;
        boolean VmPublicSelectedValue = false;
        int VmPublicSelectedVISIBLEINVISIBLE = 0;
        Drawable clPublicAreaBackground = null;
        LiveData<Boolean> VmShowFilterPopWindow = null;
        Boolean VmShowFilterPopWindowGet = null;
        boolean VmShowFilterPopWindowValue = false;
        LiveData<Boolean> VmObnorexSelected = null;
        Boolean VmObnorexSelectedGet = null;
        boolean VmObnorexSelectedValue = false;
        int VmObnorexSelectedVISIBLEINVISIBLE = 0;
        Drawable clObnoRexBackground = null;
        ObnoRexToggleListener VmObnoRexToggleAndroidViewViewOnClickListener = null;
        ToggleListener VmToggleAndroidViewViewOnClickListener = null;
        PublicToggleListener VmPublicToggleAndroidViewViewOnClickListener = null;
        RentToggleListener VmRentToggleAndroidViewViewOnClickListener = null;
        LicenceToggleListener VmLicenceToggleAndroidViewViewOnClickListener = null;

        // 0xff covers all eight source bits, so no value is read when none is set.
        if (((dirtyFlags & 0xffL) != 0)) {

            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (Vm != null) {
                        // read vm.filterCount
                        VmFilterCount = Vm.getFilterCount();
                    }
                    // Registration runs even when the value is null, which drops any earlier
                    // observer for field 0; a replaced or null view model then stops driving this
                    // binding.
                    updateLiveDataRegistration(0, VmFilterCount);
                    if (VmFilterCount != null) {
                        VmFilterCountGet = VmFilterCount.getValue();
                    }

                    // safeUnbox turns null into 0, and only a positive count makes the text
                    // visible. For example, 3 gives "3" and VISIBLE, while 0 or null gives "0" and
                    // GONE.
                    int VmFilterCountValue = androidx.databinding.ViewDataBinding.safeUnbox(VmFilterCountGet);
                    textCountAndroidStringVmFilterCountToString = java.lang.String.valueOf(VmFilterCountValue);
                    VmFilterCountGreaterThanZero = VmFilterCountValue > 0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(VmFilterCountGreaterThanZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    VmFilterCountVISIBLEVmFilterCountGONE = ((VmFilterCountGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on the view model itself, so they are rebuilt only for bits
            // 0x40 or 0x80. With a null Vm all five stay null, and the click listeners are removed
            // at the end.
            if (((dirtyFlags & 0xc0L) != 0)) {

                if (Vm != null) {
                    // read vm::obnoRexToggle
                    VmObnoRexToggleAndroidViewViewOnClickListener = ((mVmObnoRexToggleAndroidViewViewOnClickListener == null) ? (mVmObnoRexToggleAndroidViewViewOnClickListener = new ObnoRexToggleListener()) : mVmObnoRexToggleAndroidViewViewOnClickListener).setValue(Vm);
                    // read vm::toggle
                    VmToggleAndroidViewViewOnClickListener = ((mVmToggleAndroidViewViewOnClickListener == null) ? (mVmToggleAndroidViewViewOnClickListener = new ToggleListener()) : mVmToggleAndroidViewViewOnClickListener).setValue(Vm);
                    // read vm::publicToggle
                    VmPublicToggleAndroidViewViewOnClickListener = ((mVmPublicToggleAndroidViewViewOnClickListener == null) ? (mVmPublicToggleAndroidViewViewOnClickListener = new PublicToggleListener()) : mVmPublicToggleAndroidViewViewOnClickListener).setValue(Vm);
                    // read vm::rentToggle
                    VmRentToggleAndroidViewViewOnClickListener = ((mVmRentToggleAndroidViewViewOnClickListener == null) ? (mVmRentToggleAndroidViewViewOnClickListener = new RentToggleListener()) : mVmRentToggleAndroidViewViewOnClickListener).setValue(Vm);
                    // read vm::licenceToggle
                    VmLicenceToggleAndroidViewViewOnClickListener = ((mVmLicenceToggleAndroidViewViewOnClickListener == null) ? (mVmLicenceToggleAndroidViewViewOnClickListener = new LicenceToggleListener()) : mVmLicenceToggleAndroidViewViewOnClickListener).setValue(Vm);
                }
            }
            // Each area flag follows the same steps: read, register under its field id, unbox with
            // null as false, then derive the icon visibility and the container background.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (Vm != null) {
                        // read vm.licenceSelected
                        VmLicenceSelected = Vm.getLicenceSelected();
                    }
                    updateLiveDataRegistration(1, VmLicenceSelected);
                    if (VmLicenceSelected != null) {
                        VmLicenceSelectedGet = VmLicenceSelected.getValue();
                    }

                    VmLicenceSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(VmLicenceSelectedGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(VmLicenceSelectedValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // INVISIBLE keeps the unselected icon's space in the layout, unlike the count
                    // text, which uses GONE.
                    VmLicenceSelectedVISIBLEINVISIBLE = ((VmLicenceSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if(VmLicenceSelectedValue) {
                            // The drawable is loaded from the container's own context each time
                            // this section runs: bg_selected when true and bg_normal otherwise.
                            clLicenceBackground = AppCompatResources.getDrawable(this.clLicence.getContext(), ResourceIds.bg_selected);
                        }
                        else {
                            clLicenceBackground = AppCompatResources.getDrawable(this.clLicence.getContext(), ResourceIds.bg_normal);
                        }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (Vm != null) {
                        // read vm.rentSelected
                        VmRentSelected = Vm.getRentSelected();
                    }
                    updateLiveDataRegistration(2, VmRentSelected);
                    if (VmRentSelected != null) {
                        VmRentSelectedGet = VmRentSelected.getValue();
                    }

                    VmRentSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(VmRentSelectedGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(VmRentSelectedValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    VmRentSelectedVISIBLEINVISIBLE = ((VmRentSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if(VmRentSelectedValue) {
                            clRentAreaBackground = AppCompatResources.getDrawable(this.clRentArea.getContext(), ResourceIds.bg_selected);
                        }
                        else {
                            clRentAreaBackground = AppCompatResources.getDrawable(this.clRentArea.getContext(), ResourceIds.bg_normal);
                        }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (Vm != null) {
                        // read vm.publicSelected
                        VmPublicSelected = Vm.getPublicSelected();
                    }
                    updateLiveDataRegistration(3, VmPublicSelected);
                    if (VmPublicSelected != null) {
                        VmPublicSelectedGet = VmPublicSelected.getValue();
                    }

                    VmPublicSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(VmPublicSelectedGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(VmPublicSelectedValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    if(VmPublicSelectedValue) {
                            clPublicAreaBackground = AppCompatResources.getDrawable(this.clPublicArea.getContext(), ResourceIds.bg_selected);
                        }
                        else {
                            clPublicAreaBackground = AppCompatResources.getDrawable(this.clPublicArea.getContext(), ResourceIds.bg_normal);
                        }
                    VmPublicSelectedVISIBLEINVISIBLE = ((VmPublicSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0xd1 includes the count bit 0x1, so a count change also reaches the combined
            // checked state computed below, although only the shown flag is read here.
            if (((dirtyFlags & 0xd1L) != 0)) {

                    if (Vm != null) {
                        // read vm.showFilterPopWindow
                        VmShowFilterPopWindow = Vm.getShowFilterPopWindow();
                    }
                    updateLiveDataRegistration(4, VmShowFilterPopWindow);
                    if (VmShowFilterPopWindow != null) {
                        VmShowFilterPopWindowGet = VmShowFilterPopWindow.getValue();
                    }

                    VmShowFilterPopWindowValue = androidx.databinding.ViewDataBinding.safeUnbox(VmShowFilterPopWindowGet);
                if((dirtyFlags & 0xd1L) != 0) {
                    if(VmShowFilterPopWindowValue) {
                            // Bit 0x20000 records that the pop window is shown, and it sends
                            // control into the count re-read below.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (Vm != null) {
                        // read vm.obnorexSelected
                        VmObnorexSelected = Vm.getObnorexSelected();
                    }
                    updateLiveDataRegistration(5, VmObnorexSelected);
                    if (VmObnorexSelected != null) {
                        VmObnorexSelectedGet = VmObnorexSelected.getValue();
                    }

                    VmObnorexSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(VmObnorexSelectedGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(VmObnorexSelectedValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    VmObnorexSelectedVISIBLEINVISIBLE = ((VmObnorexSelectedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if(VmObnorexSelectedValue) {
                            clObnoRexBackground = AppCompatResources.getDrawable(this.clObnoRex.getContext(), ResourceIds.bg_selected);
                        }
                        else {
                            clObnoRexBackground = AppCompatResources.getDrawable(this.clObnoRex.getContext(), ResourceIds.bg_normal);
                        }
            }
        }
        // the filter count is only needed here when the filter pop window is shown
        if (((dirtyFlags & 0x20000L) != 0)) {

                    if (Vm != null) {
                        // read vm.filterCount
                        VmFilterCount = Vm.getFilterCount();
                    }
                    updateLiveDataRegistration(0, VmFilterCount);
                    if (VmFilterCount != null) {
                        VmFilterCountGet = VmFilterCount.getValue();
                    }

                    VmFilterCountGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(VmFilterCountGet) > 0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(VmFilterCountGreaterThanZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // Filter and title are checked only when the pop window is shown and the count is
        // positive. Shown with count 0, or hidden with any count, both give false.
        if (((dirtyFlags & 0xd1L) != 0)) {
                // read vm.showFilterPopWindow ? vm.filterCount > 0 : false
                VmShowFilterPopWindowFilterCountChecked = ((VmShowFilterPopWindowValue) ? (VmFilterCountGreaterThanZero) : (false));
        }
        // From here the computed values are applied. Each write is guarded by the same mask that
        // computed its value, so a view is touched only when its inputs changed.
        if (((dirtyFlags & 0xc2L) != 0)) {

            ViewBindingAdapter.setBackground(this.clLicence, clLicenceBackground);
            CheckedTextViewKt.applyChecked(this.mboundView12, VmLicenceSelectedValue);
            this.mboundView13.setVisibility(VmLicenceSelectedVISIBLEINVISIBLE);
        }
        if (((dirtyFlags & 0xc4L) != 0)) {

            ViewBindingAdapter.setBackground(this.clRentArea, clRentAreaBackground);
            this.mboundView10.setVisibility(VmRentSelectedVISIBLEINVISIBLE);
            CheckedTextViewKt.applyChecked(this.mboundView9, VmRentSelectedValue);
        }
        if (((dirtyFlags & 0xc8L) != 0)) {

            ViewBindingAdapter.setBackground(this.clPublicArea, clPublicAreaBackground);
            this.mboundView7.setVisibility(VmPublicSelectedVISIBLEINVISIBLE);
            CheckedTextViewKt.applyChecked(this.mboundView6, VmPublicSelectedValue);
        }
        if (((dirtyFlags & 0xd1L) != 0)) {

            CheckedTextViewKt.applyChecked(this.filter, VmShowFilterPopWindowFilterCountChecked);
            CheckedTextViewKt.applyChecked(this.textTitle, VmShowFilterPopWindowFilterCountChecked);
        }
        // The count view's checked state follows the shown flag alone, so its mask 0xd0 leaves out
        // the count bit.
        if (((dirtyFlags & 0xd0L) != 0)) {

            CheckedTextViewKt.applyChecked(this.textCount, VmShowFilterPopWindowValue);
        }
        if (((dirtyFlags & 0xe0L) != 0)) {

            ViewBindingAdapter.setBackground(this.clObnoRex, clObnoRexBackground);
            this.mboundView16.setVisibility(VmObnorexSelectedVISIBLEINVISIBLE);
            CheckedTextViewKt.applyChecked(this.mboundView15, VmObnorexSelectedValue);
        }
        // Text and visibility both come from the count section; with count 0 the text still
        // becomes "0", but the view is GONE.
        if (((dirtyFlags & 0xc1L) != 0)) {

            TextViewBindingAdapter.setText(this.textCount, textCountAndroidStringVmFilterCountToString);
            this.textCount.setVisibility(VmFilterCountVISIBLEVmFilterCountGONE);
        }
        // Assigning null here removes any earlier listener, which happens when Vm is null.
        if (((dirtyFlags & 0xc0L) != 0)) {

            this.clLicence.setOnClickListener(VmLicenceToggleAndroidViewViewOnClickListener);
            this.clObnoRex.setOnClickListener(VmObnoRexToggleAndroidViewViewOnClickListener);
            this.clPublicArea.setOnClickListener(VmPublicToggleAndroidViewViewOnClickListener);
            this.clRentArea.setOnClickListener(VmRentToggleAndroidViewViewOnClickListener);
            // The header container forwards to vm.toggle, while the four area containers forward
            // to their own toggle methods.
            this.clHeadview.setOnClickListener(VmToggleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class ToggleListener implements android.view.View.OnClickListener{
        public TaskViewModel Vm;

        /**
         * Returns null for a null model, so executeBindings installs no listener in that case; the
         * instance keeps the null reference until the next setValue.
         */
        public ToggleListener setValue(TaskViewModel v) {
            this.Vm = v;
            return v == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This instance is installed only after setValue stored a non-null model, so Vm is set
            // whenever a click can reach here.
            this.Vm.toggle(arg0);
        }
    }
    /**
     * Uses the same forwarding pattern as ToggleListener but calls obnoRexToggle, and is attached
     * to clObnoRex.
     */
    public static class ObnoRexToggleListener implements android.view.View.OnClickListener{
        public TaskViewModel Vm;

        public ObnoRexToggleListener setValue(TaskViewModel v) {
            this.Vm = v;
            return v == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.Vm.obnoRexToggle(arg0);
        }
    }
    /**
     * Attached to clPublicArea and calls publicToggle.
     */
    public static class PublicToggleListener implements android.view.View.OnClickListener{
        public TaskViewModel Vm;

        public PublicToggleListener setValue(TaskViewModel v) {
            this.Vm = v;
            return v == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.Vm.publicToggle(arg0);
        }
    }
    /**
     * Attached to clRentArea and calls rentToggle.
     */
    public static class RentToggleListener implements android.view.View.OnClickListener{
        public TaskViewModel Vm;

        public RentToggleListener setValue(TaskViewModel v) {
            this.Vm = v;
            return v == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.Vm.rentToggle(arg0);
        }
    }
    /**
     * Attached to clLicence and calls licenceToggle.
     */
    public static class LicenceToggleListener implements android.view.View.OnClickListener{
        public TaskViewModel Vm;

        public LicenceToggleListener setValue(TaskViewModel v) {
            this.Vm = v;
            return v == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.Vm.licenceToggle(arg0);
        }
    }
}
