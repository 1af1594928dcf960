/*
 * Binds a meter detail drawer layout to two models. The shared view model's title LiveData fills
 * the title and the read and unread counts, and shows a Group only when the title's type is 1; the
 * view model's directory LiveData fills the directory title. Each setter or LiveData change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers only the sources whose bits are set, and writes only those groups'
 * views. The two groups share only the invalidate bit, so a change to one model never rewrites the
 * other's views.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import com.belberio.cpms.workbench.meter.mixed.MeterDirInfo;
import com.belberio.cpms.workbench.meter.mixed.MeterTitleModel;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import mirebex.MireBexSharedViewModel;
import mirebex.MireBexViewModel;

public class ActivityMireBexDetailBindingImpl extends ActivityMireBexDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 6 to 12. Slots 0 to 5 hold the
        // drawer root and the bound views, for 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.id_toolbar, 6);
        sViewsWithIds.put(ViewIds.id_back, 7);
        sViewsWithIds.put(ViewIds.id_read_title, 8);
        sViewsWithIds.put(ViewIds.id_unread_title, 9);
        sViewsWithIds.put(ViewIds.id_dir_toggle, 10);
        sViewsWithIds.put(ViewIds.id_subpage, 11);
        sViewsWithIds.put(ViewIds.id_dir_list, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public ActivityMireBexDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMireBexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources are tracked: slot 0 for the directory LiveData and slot 1 for the
        // title LiveData. The DrawerLayout in bindings[0] is also the root.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Only views that carry binding expressions have their tags cleared.
        this.dirTitle.setTag(null);
        this.drawer.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.readCount.setTag(null);
        this.title.setTag(null);
        this.unreadCount.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass runs both groups and shows "0" counts and a GONE
        // Group until a title value arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both group masks (0x16 and 0x19), so this bit alone refreshes every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.sharedViewModel and BR.viewModel; any other id returns false. A value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (BR.sharedViewModel == variableId) {
            setSharedViewModel((MireBexSharedViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MireBexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 belongs only to the title group (mask 0x16), so swapping the shared model leaves
     * dirTitle alone.
     */
    public void setSharedViewModel(@Nullable MireBexSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs only to the directory group (mask 0x19).
     */
    public void setViewModel(@Nullable MireBexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the registration slots: 0 for directory info and 1 for the title.
        // Other ids mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeterDirs((ObservableValue<MeterDirInfo>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelMeterTitle((ObservableValue<MeterTitleModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when fieldId is BR.all.
     */
    private boolean onChangeViewModelMeterDirs(ObservableValue<MeterDirInfo> ViewModelMeterDirs, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 only when fieldId is BR.all.
     */
    private boolean onChangeSharedViewModelMeterTitle(ObservableValue<MeterTitleModel> SharedViewModelMeterTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under one lock, so changes arriving mid-pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MireBexSharedViewModel sharedViewModel = mSharedViewModel;
        MeterTitleModel sharedViewModelMeterTitleGetValue = null;
        LiveData<MeterTitleModel> sharedViewModelMeterTitle = null;
        int sharedViewModelMeterTitleGetValueType = 0;
        java.lang.String sharedViewModelMeterTitleGetValueTitle = null;
        java.lang.String sharedViewModelMeterTitleGetValueUnreadCountValueOf = null;
        java.lang.String sharedViewModelMeterTitleGetValueReadCountValueOf = null;
        java.lang.String viewModelMeterDirsGetValueTitle = null;
        MeterDirInfo viewModelMeterDirsGetValue = null;
        int sharedViewModelMeterTitleGetValueReadCount = 0;
        LiveData<MeterDirInfo> viewModelMeterDirs = null;
        int sharedViewModelMeterTitleGetValueUnreadCount = 0;
        MireBexViewModel viewModel = mViewModel;
        boolean sharedViewModelMeterTitleGetValueTypeEquals1 = false;
        int sharedViewModelMeterTitleGetValueTypeEquals1ViewVISIBLEViewGONE = 0;

        // 0x16 means invalidate (0x10), a new shared model (0x4) or a title change (0x2).
        if ((dirtyFlags & 0x16L) != 0) {



                    if (sharedViewModel != null) {
                        // read sharedViewModel.meterTitle
                        sharedViewModelMeterTitle = sharedViewModel.getTitleLiveData();
                    }
            // Moves the slot 1 observer to the current shared model's LiveData, or drops it when
            // that LiveData is null.
            updateLiveDataRegistration(1, sharedViewModelMeterTitle);


                    if (sharedViewModelMeterTitle != null) {
                        // read sharedViewModel.meterTitle.getValue()
                        sharedViewModelMeterTitleGetValue = sharedViewModelMeterTitle.getValue();
                    }


                    // With a null title value the counts and type keep their default of 0, so both
                    // counts show "0" and the Group is hidden. Example: type 1, readCount 3 and
                    // unreadCount 5 show "3", "5" and a visible Group; type 2 would hide it.
                    if (sharedViewModelMeterTitleGetValue != null) {
                        // read sharedViewModel.meterTitle.getValue().title
                        sharedViewModelMeterTitleGetValueTitle = sharedViewModelMeterTitleGetValue.getTitle();
                        // read sharedViewModel.meterTitle.getValue().unreadCount
                        sharedViewModelMeterTitleGetValueUnreadCount = sharedViewModelMeterTitleGetValue.getUnreadCount();
                        // read sharedViewModel.meterTitle.getValue().type
                        sharedViewModelMeterTitleGetValueType = sharedViewModelMeterTitleGetValue.getType();
                        // read sharedViewModel.meterTitle.getValue().readCount
                        sharedViewModelMeterTitleGetValueReadCount = sharedViewModelMeterTitleGetValue.getReadCount();
                    }


                    // read String.valueOf(sharedViewModel.meterTitle.getValue().unreadCount)
                    sharedViewModelMeterTitleGetValueUnreadCountValueOf = java.lang.String.valueOf(sharedViewModelMeterTitleGetValueUnreadCount);

                    // read (sharedViewModel.meterTitle.getValue().type) == (1)
                    sharedViewModelMeterTitleGetValueTypeEquals1 = (sharedViewModelMeterTitleGetValueType) == (1);

                    // read String.valueOf(sharedViewModel.meterTitle.getValue().readCount)
                    sharedViewModelMeterTitleGetValueReadCountValueOf = java.lang.String.valueOf(sharedViewModelMeterTitleGetValueReadCount);
            // The branch bit, 0x40 for type 1 or 0x20 otherwise, goes only into the local copy.
            if((dirtyFlags & 0x16L) != 0) {
                if(sharedViewModelMeterTitleGetValueTypeEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read (sharedViewModel.meterTitle.getValue().type) == (1) ? View.VISIBLE : View.GONE
                    sharedViewModelMeterTitleGetValueTypeEquals1ViewVISIBLEViewGONE = ((sharedViewModelMeterTitleGetValueTypeEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x19 means invalidate (0x10), a new view model (0x8) or a directory change (0x1).
        if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.meterDirs
                        viewModelMeterDirs = viewModel.getDirInfoLiveData();
                    }
            // Slot 0 pairs with case 0 and bit 0x1; passing null drops any earlier observer.
            updateLiveDataRegistration(0, viewModelMeterDirs);


                    if (viewModelMeterDirs != null) {
                        // read viewModel.meterDirs.getValue()
                        viewModelMeterDirsGetValue = viewModelMeterDirs.getValue();
                    }


                    // A null directory value leaves the title null, which clears dirTitle's text.
                    if (viewModelMeterDirsGetValue != null) {
                        // read viewModel.meterDirs.getValue().title
                        viewModelMeterDirsGetValueTitle = viewModelMeterDirsGetValue.getTitle();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Views are written only after both groups are computed, each group gated by its own
            // mask.
            TextViewBindingAdapter.setText(this.dirTitle, viewModelMeterDirsGetValueTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The Group's visibility and the three texts come from the same title value, so within
            // this block they are rewritten together.
            this.mboundView2.setVisibility(sharedViewModelMeterTitleGetValueTypeEquals1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.readCount, sharedViewModelMeterTitleGetValueReadCountValueOf);
            TextViewBindingAdapter.setText(this.title, sharedViewModelMeterTitleGetValueTitle);
            TextViewBindingAdapter.setText(this.unreadCount, sharedViewModelMeterTitleGetValueUnreadCountValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meterDirs
        flag 1 (0x2L): sharedViewModel.meterTitle
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (sharedViewModel.meterTitle.getValue().type) == (1) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (sharedViewModel.meterTitle.getValue().type) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
