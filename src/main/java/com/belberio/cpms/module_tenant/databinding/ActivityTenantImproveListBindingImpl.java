/*
 * Binds the tenant-improve list layout to a TenantImproveViewModel through a bitmask of dirty
 * flags, so each rebind reads and writes only the values whose flags are set. Setting the view
 * model or invalidating marks bits, and onFieldChange turns each observed LiveData's local field
 * id (0–8) into its own bit. executeBindings takes a snapshot of the mask under the lock and
 * clears it. It then reads titles, checked states, a level and createEnabled from the view model,
 * re-registers the LiveData observers, and pushes text, checked state, count, visibility and click
 * listeners onto the views. Click listener objects are cached per binding and pointed at the
 * current view model on each rebind.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BR;
import bindingids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ActivityTenantImproveListBindingImpl extends ActivityTenantImproveListBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for views that have an id but no
        // binding expression. Slots 8 to 12 are filled this way and passed to the superclass;
        // slots 0 to 7 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.btnGroup, 8);
        sViewsWithIds.put(ViewIds.ivHeader, 9);
        sViewsWithIds.put(ViewIds.tvTitle, 10);
        sViewsWithIds.put(ViewIds.llFilter, 11);
        sViewsWithIds.put(ViewIds.pageList, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 7 has a binding but is not exposed by the superclass, so it is kept
     * here; executeBindings gives it the create-tenant click listener.
     */
    private final android.widget.TextView mboundView7;
    // variables
    private com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.ClassifyClickListener mViewModelOnClassifyAndroidViewViewOnClickListener;
    private com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.SearchClickListener mViewModelOnSearchAndroidViewViewOnClickListener;
    private com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.DateClickListener mViewModelOnDateAndroidViewViewOnClickListener;
    private com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.StatusClickListener mViewModelOnStatusAndroidViewViewOnClickListener;
    private com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.PermissionClickListener mViewModelOnPermissionAndroidViewViewOnClickListener;
    private com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.CreateTenantClickListener mViewModelOnCreateTenantAndroidViewViewOnClickListener;

    public ActivityTenantImproveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTenantImproveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one observer slot for each LiveData watched (ids 0 to 8 in
        // onFieldChange and updateLiveDataRegistration).
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[4]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[12]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.classify.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.permission.setTag(null);
        this.search.setTag(null);
        this.status.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets flag 0x400, so the first executeBindings runs every branch and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every read mask (0x601, 0x621, 0x780 and so on)
                // contains 0x400, so this one bit alone forces every value to be re-read and every
                // view rewritten, including the constant classify text, which only 0x400 controls.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((improve.TenantImproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(improve.TenantImproveViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x200 is part of every read mask except the constant-text one, so a new view
            // model re-reads all menus and LiveData values and rebinds all listeners.
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding's viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and each
        // case sets bit 1 << id. For example, classifyMenu.level is registered as id 8 and marks
        // 0x100. A true return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionTitle((observable.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateShowing((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusShowing((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusTitle((observable.ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCreate((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPermissionShowing((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDateTitle((observable.ObservableValue<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelClassifyShowing((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelClassifyCount((observable.ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is ownerMenu.titleLiveData. Only a BR._all notification marks bit 0x1, which drives
     * the permission view's text; any other field id returns false and requests no rebind.
     */
    private boolean onChangeViewModelPermissionTitle(observable.ObservableValue<java.lang.String> ViewModelPermissionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is rectifyMenu.checkedLiveData. Bit 0x2 drives the date view's checked state.
     */
    private boolean onChangeViewModelDateShowing(observable.ObservableValue<java.lang.Boolean> ViewModelDateShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is statusMenu.checkedLiveData. Bit 0x4 drives the status view's checked state.
     */
    private boolean onChangeViewModelStatusShowing(observable.ObservableValue<java.lang.Boolean> ViewModelStatusShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is statusMenu.titleLiveData. Bit 0x8 drives the status view's text.
     */
    private boolean onChangeViewModelStatusTitle(observable.ObservableValue<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is createEnabled. Bit 0x10 drives the button's visibility.
     */
    private boolean onChangeViewModelShowCreate(observable.ObservableValue<java.lang.Boolean> ViewModelShowCreate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is ownerMenu.checkedLiveData. Bit 0x20 drives the permission view's checked state.
     */
    private boolean onChangeViewModelPermissionShowing(observable.ObservableValue<java.lang.Boolean> ViewModelPermissionShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is rectifyMenu.titleLiveData. Bit 0x40 drives the date view's text.
     */
    private boolean onChangeViewModelDateTitle(observable.ObservableValue<java.lang.String> ViewModelDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is classifyMenu.checkedLiveData. Bit 0x80 drives the classify view's checked state.
     */
    private boolean onChangeViewModelClassifyShowing(observable.ObservableValue<java.lang.Boolean> ViewModelClassifyShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 is classifyMenu.level, an Integer. Bit 0x100 drives the classify view's count.
     */
    private boolean onChangeViewModelClassifyCount(observable.ObservableValue<java.lang.Integer> ViewModelClassifyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. When the view model or a menu is null, the views
        // receive null text, unchecked state, count 0, GONE and null listeners.
        java.lang.String viewModelPermissionTitle = null;
        java.lang.Boolean viewModelClassifyShowingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkedLiveData5 = null;
        java.lang.String viewModelDateTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkedLiveData2 = null;
        app.menu.popup.MenuPopupController ownerMenu = null;
        app.menu.popup.MenuPopupController rectifyMenu = null;
        int buttonVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData5 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkedLiveData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData6 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkedLiveData4 = null;
        app.menu.popup.MenuPopupController classifyMenu = null;
        java.lang.String viewModelStatusTitle = null;
        app.menu.popup.MenuPopupController statusMenu = null;
        androidx.lifecycle.LiveData<java.lang.Integer> level8 = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData3 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> createEnabled4 = null;
        com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.ClassifyClickListener viewModelOnClassifyAndroidViewViewOnClickListener = null;
        com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.SearchClickListener viewModelOnSearchAndroidViewViewOnClickListener = null;
        boolean classifyViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = false;
        int viewModelClassifyCountInt0 = 0;
        java.lang.Integer viewModelClassifyShowingGet1 = null;
        boolean permissionViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = false;
        boolean statusViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = false;
        boolean dateViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = false;
        com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.DateClickListener viewModelOnDateAndroidViewViewOnClickListener = null;
        com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.StatusClickListener viewModelOnStatusAndroidViewViewOnClickListener = null;
        com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.PermissionClickListener viewModelOnPermissionAndroidViewViewOnClickListener = null;
        com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.CreateTenantClickListener viewModelOnCreateTenantAndroidViewViewOnClickListener = null;

        // mViewModel is read once, so the whole pass works against one view model even if it is
        // replaced meanwhile.
        improve.TenantImproveViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPermissionShowingGet = null;
        boolean buttonVisibilityGet = false;
        java.lang.Boolean viewModelStatusShowingGet = null;
        java.lang.Boolean viewModelStatusShowingGet1 = null;
        java.lang.Boolean viewModelDateShowingGet = null;

        // 0x7ff covers flags 0 to 10. Bits 0x800 and 0x1000 are only ever set inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x621 is ownerMenu title (0x1), ownerMenu checked (0x20), viewModel (0x200) or
            // invalidate (0x400). ownerMenu is fetched only when one of its values needs reading.
            if ((dirtyFlags & 0x621L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ownerMenu
                        ownerMenu = viewModel.getOwnerMenu();
                    }


                    if ((dirtyFlags & 0x601L) != 0) {
                        if (ownerMenu != null) {
                            // read viewModel.ownerMenu.titleLiveData
                            titleLiveData5 = ownerMenu.getTitleLiveData();
                        }
                        // Registering under id 0 moves the observer to the current LiveData, or
                        // drops it when that is null. This routes later changes to onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, titleLiveData5);


                        if (titleLiveData5 != null) {
                            // read viewModel.ownerMenu.titleLiveData.getValue()
                            viewModelPermissionTitle = titleLiveData5.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x620L) != 0) {
                        if (ownerMenu != null) {
                            // read viewModel.ownerMenu.checkedLiveData
                            checkedLiveData5 = ownerMenu.getCheckedLiveData();
                        }
                        updateLiveDataRegistration(5, checkedLiveData5);


                        // getValue can return null before the LiveData holds a value; safeUnbox
                        // below turns that null into false.
                        if (checkedLiveData5 != null) {
                            // read viewModel.ownerMenu.checkedLiveData.getValue()
                            viewModelPermissionShowingGet = checkedLiveData5.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ownerMenu.checkedLiveData.getValue())
                        permissionViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelPermissionShowingGet);
                    }
            }
            // 0x600 means the view model was replaced or everything was invalidated. The listeners
            // depend only on which view model is bound, not on any LiveData.
            if ((dirtyFlags & 0x600L) != 0) {



                    // Inside this check setValue returns the cached listener pointed at viewModel.
                    // When viewModel is null the locals stay null and each view's click listener
                    // is removed.
                    if (viewModel != null) {
                        // read viewModel::showClassifyMenu
                        viewModelOnClassifyAndroidViewViewOnClickListener = (((mViewModelOnClassifyAndroidViewViewOnClickListener == null) ? (mViewModelOnClassifyAndroidViewViewOnClickListener = new com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.ClassifyClickListener()) : mViewModelOnClassifyAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openSearchPage
                        viewModelOnSearchAndroidViewViewOnClickListener = (((mViewModelOnSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchAndroidViewViewOnClickListener = new com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.SearchClickListener()) : mViewModelOnSearchAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showRectifyMenu
                        viewModelOnDateAndroidViewViewOnClickListener = (((mViewModelOnDateAndroidViewViewOnClickListener == null) ? (mViewModelOnDateAndroidViewViewOnClickListener = new com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.DateClickListener()) : mViewModelOnDateAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showStatusMenu
                        viewModelOnStatusAndroidViewViewOnClickListener = (((mViewModelOnStatusAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusAndroidViewViewOnClickListener = new com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.StatusClickListener()) : mViewModelOnStatusAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showOwnerMenu
                        viewModelOnPermissionAndroidViewViewOnClickListener = (((mViewModelOnPermissionAndroidViewViewOnClickListener == null) ? (mViewModelOnPermissionAndroidViewViewOnClickListener = new com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.PermissionClickListener()) : mViewModelOnPermissionAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openEditPage
                        viewModelOnCreateTenantAndroidViewViewOnClickListener = (((mViewModelOnCreateTenantAndroidViewViewOnClickListener == null) ? (mViewModelOnCreateTenantAndroidViewViewOnClickListener = new com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl.CreateTenantClickListener()) : mViewModelOnCreateTenantAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x780 is classify checked (0x80), classify level (0x100), or 0x600.
            if ((dirtyFlags & 0x780L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classifyMenu
                        classifyMenu = viewModel.getClassifyMenu();
                    }


                    if ((dirtyFlags & 0x680L) != 0) {
                        if (classifyMenu != null) {
                            // read viewModel.classifyMenu.checkedLiveData
                            checkedLiveData4 = classifyMenu.getCheckedLiveData();
                        }
                        updateLiveDataRegistration(7, checkedLiveData4);


                        if (checkedLiveData4 != null) {
                            // read viewModel.classifyMenu.checkedLiveData.getValue()
                            viewModelClassifyShowingGet = checkedLiveData4.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classifyMenu.checkedLiveData.getValue())
                        classifyViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelClassifyShowingGet);
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                        if (classifyMenu != null) {
                            // read viewModel.classifyMenu.level
                            level8 = classifyMenu.getLevel();
                        }
                        // The level LiveData is registered as id 8, so a change marks 0x100 and
                        // only the count is refreshed.
                        updateLiveDataRegistration(8, level8);


                        // A null level is unboxed to 0, so the classify view shows a count of 0.
                        if (level8 != null) {
                            // read viewModel.classifyMenu.level.getValue()
                            viewModelClassifyShowingGet1 = level8.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classifyMenu.level.getValue())
                        viewModelClassifyCountInt0 = ViewDataBinding.safeUnbox(viewModelClassifyShowingGet1);
                    }
            }
            // 0x642 is rectifyMenu checked (0x2), rectifyMenu title (0x40), or 0x600. Their values
            // go to the date view.
            if ((dirtyFlags & 0x642L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rectifyMenu
                        rectifyMenu = viewModel.getRectifyMenu();
                    }


                    if ((dirtyFlags & 0x602L) != 0) {
                        if (rectifyMenu != null) {
                            // read viewModel.rectifyMenu.checkedLiveData
                            checkedLiveData2 = rectifyMenu.getCheckedLiveData();
                        }
                        // Registered as id 1, matching onChangeViewModelDateShowing.
                        updateLiveDataRegistration(1, checkedLiveData2);


                        if (checkedLiveData2 != null) {
                            // read viewModel.rectifyMenu.checkedLiveData.getValue()
                            viewModelDateShowingGet = checkedLiveData2.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rectifyMenu.checkedLiveData.getValue())
                        dateViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelDateShowingGet);
                    }
                    if ((dirtyFlags & 0x640L) != 0) {
                        if (rectifyMenu != null) {
                            // read viewModel.rectifyMenu.titleLiveData
                            titleLiveData6 = rectifyMenu.getTitleLiveData();
                        }
                        updateLiveDataRegistration(6, titleLiveData6);


                        if (titleLiveData6 != null) {
                            // read viewModel.rectifyMenu.titleLiveData.getValue()
                            viewModelDateTitle = titleLiveData6.getValue();
                        }
                    }
            }
            // 0x610 is createEnabled (0x10) or 0x600.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createEnabled
                        createEnabled4 = viewModel.getCreateEnabled();
                    }
                    updateLiveDataRegistration(4, createEnabled4);


                    if (createEnabled4 != null) {
                        // read viewModel.createEnabled.getValue()
                        viewModelStatusShowingGet = createEnabled4.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.createEnabled.getValue())
                    buttonVisibilityGet = ViewDataBinding.safeUnbox(viewModelStatusShowingGet);
                // Records in the local mask which side of the visibility choice was taken: 0x1000
                // when createEnabled is true, 0x800 otherwise.
                if((dirtyFlags & 0x610L) != 0) {
                    if(buttonVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.createEnabled ? View.VISIBLE : View.GONE
                    buttonVisibilityViewVISIBLEViewGONE = buttonVisibilityGet ? View.VISIBLE : View.GONE;
            }
            // 0x60c is statusMenu checked (0x4), statusMenu title (0x8), or 0x600.
            if ((dirtyFlags & 0x60cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusMenu
                        statusMenu = viewModel.getStatusMenu();
                    }


                    if ((dirtyFlags & 0x604L) != 0) {
                        if (statusMenu != null) {
                            // read viewModel.statusMenu.checkedLiveData
                            checkedLiveData1 = statusMenu.getCheckedLiveData();
                        }
                        updateLiveDataRegistration(2, checkedLiveData1);


                        if (checkedLiveData1 != null) {
                            // read viewModel.statusMenu.checkedLiveData.getValue()
                            viewModelStatusShowingGet1 = checkedLiveData1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusMenu.checkedLiveData.getValue())
                        statusViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelStatusShowingGet1);
                    }
                    if ((dirtyFlags & 0x608L) != 0) {
                        if (statusMenu != null) {
                            // read viewModel.statusMenu.titleLiveData
                            titleLiveData3 = statusMenu.getTitleLiveData();
                        }
                        updateLiveDataRegistration(3, titleLiveData3);


                        if (titleLiveData3 != null) {
                            // read viewModel.statusMenu.titleLiveData.getValue()
                            viewModelStatusTitle = titleLiveData3.getValue();
                        }
                    }
            }
        }
        // Each view write uses the same mask as the read that produced its value. For example, if
        // only statusMenu.titleLiveData changes, the mask is 0x8, so only the status title is read
        // and only the status text is rewritten.
        if ((dirtyFlags & 0x610L) != 0) {

            // The button is GONE when createEnabled is false or has no value yet, and VISIBLE only
            // when it is true.
            this.button.setVisibility(buttonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // All six listeners change together because they share mask 0x600. mboundView7
            // receives the create-tenant listener.
            this.classify.setOnClickListener(viewModelOnClassifyAndroidViewViewOnClickListener);
            this.date.setOnClickListener(viewModelOnDateAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnCreateTenantAndroidViewViewOnClickListener);
            this.permission.setOnClickListener(viewModelOnPermissionAndroidViewViewOnClickListener);
            this.search.setOnClickListener(viewModelOnSearchAndroidViewViewOnClickListener);
            this.status.setOnClickListener(viewModelOnStatusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.classify.setChecked(classifyViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Count taken from classifyMenu.level, 0 when missing.
            this.classify.setCount(viewModelClassifyCountInt0);
        }
        // Only 0x400 (invalidateAll or first bind) writes the constant classify label; replacing
        // the view model does not rewrite it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.classify.setText("分类");
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The date view shows rectifyMenu's checked state and title, not a date value of its
            // own.
            this.date.setChecked(dateViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.date.setText(viewModelDateTitle);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.permission.setChecked(permissionViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.permission.setText(viewModelPermissionTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.status.setChecked(statusViewBOOLEANVAUNBOXCheckedLiveDataAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.status.setText(viewModelStatusTitle);
        }
    }
    // Listener Stub Implementations
    public static class CreateTenantClickListener implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind.
         */
        public improve.TenantImproveViewModel value;

        /**
         * Returns null for a null view model, so the view ends up with no listener rather than one
         * that would dereference null.
         */
        public CreateTenantClickListener setValue(improve.TenantImproveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openEditPage. value is non-null whenever this listener
            // was installed through setValue.
            this.value.openEditPage(arg0);
        }
    }
    /**
     * Forwards clicks on the permission view to showOwnerMenu.
     */
    public static class PermissionClickListener implements android.view.View.OnClickListener {
        public improve.TenantImproveViewModel value;

        public PermissionClickListener setValue(improve.TenantImproveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOwnerMenu(arg0);
        }
    }
    /**
     * Forwards clicks on the status view to showStatusMenu.
     */
    public static class StatusClickListener implements android.view.View.OnClickListener {
        public improve.TenantImproveViewModel value;

        public StatusClickListener setValue(improve.TenantImproveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStatusMenu(arg0);
        }
    }
    /**
     * Forwards clicks on the date view to showRectifyMenu, matching the rectifyMenu data that view
     * displays.
     */
    public static class DateClickListener implements android.view.View.OnClickListener {
        public improve.TenantImproveViewModel value;

        public DateClickListener setValue(improve.TenantImproveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showRectifyMenu(arg0);
        }
    }
    /**
     * Forwards clicks on the search view to openSearchPage.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener {
        public improve.TenantImproveViewModel value;

        public SearchClickListener setValue(improve.TenantImproveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSearchPage(arg0);
        }
    }
    /**
     * Forwards clicks on the classify view to showClassifyMenu.
     */
    public static class ClassifyClickListener implements android.view.View.OnClickListener {
        public improve.TenantImproveViewModel value;

        public ClassifyClickListener setValue(improve.TenantImproveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showClassifyMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ownerMenu.titleLiveData
        flag 1 (0x2L): viewModel.rectifyMenu.checkedLiveData
        flag 2 (0x4L): viewModel.statusMenu.checkedLiveData
        flag 3 (0x8L): viewModel.statusMenu.titleLiveData
        flag 4 (0x10L): viewModel.createEnabled
        flag 5 (0x20L): viewModel.ownerMenu.checkedLiveData
        flag 6 (0x40L): viewModel.rectifyMenu.titleLiveData
        flag 7 (0x80L): viewModel.classifyMenu.checkedLiveData
        flag 8 (0x100L): viewModel.classifyMenu.level
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.createEnabled ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.createEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
