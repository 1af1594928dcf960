/*
 * Keeps a list screen's filter bar in step with a RectifyListViewModel. It observes nine LiveData
 * values, reached through the view model and its four dropdown controllers, and records each
 * change as one bit in mDirtyFlags. On executeBindings it pushes only the affected titles, checked
 * states, counts, visibility and click listeners into the views. setViewModel, invalidateAll and
 * onFieldChange only set bits and request a rebind; executeBindings is the single place that reads
 * and clears the bits and touches views. Each observed LiveData sits in a numbered registration
 * slot n, and n matches both its onFieldChange case and its dirty bit 1<<n.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import observable.ObservableValue;
import app.menu.popup.MenuPopupController;
import app.rectify.RectifyListViewModel;
import app.resource.BindingIds;
import app.resource.ResIds;

/**
 * The view fields (button, classify, date, permission, status) and mViewModel are inherited from
 * ActivityCommonListBinding; this class supplies the logic that fills them in.
 */
public class ActivityCommonListBindingImpl extends ActivityCommonListBinding  {

    /**
     * No included layouts carry their own bindings, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bound values to bindings-array indices 7 and 8,
        // so mapBindings can place them next to the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResIds.filterBar, 7);
        // Index 8 is the last slot of the 9-entry array that the constructor asks mapBindings for.
        sViewsWithIds.put(ResIds.pageListView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView receives the create click listener, while the visibility toggle driven by
     * canCreate goes to button instead.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // OnClickListener
    @Nullable
    private StatusClickListener mViewModelOnStatusAndroidViewViewOnClickListener;
    @Nullable
    private ClassifyClickListener mViewModelOnClassifyAndroidViewViewOnClickListener;
    @Nullable
    private DateClickListener mViewModelOnDateAndroidViewViewOnClickListener;
    @Nullable
    private PermissionClickListener mViewModelOnPermissionAndroidViewViewOnClickListener;
    @Nullable
    private CreateTenantClickListener mViewModelOnCreateTenantAndroidViewViewOnClickListener;
    // state: one bit per observed LiveData (0x1..0x100), 0x200 = viewModel, 0x400 = initial bind
    private long mDirtyFlags = -1L;
    /**
     * Sets bit 0x200, which every mask tested in executeBindings includes. A new view model
     * therefore rereads all four dropdowns, re-registers every LiveData slot and rebinds all
     * listeners; that work happens later in executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable RectifyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set while flags are
        // being swapped out is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding's own viewModel property, separately from
        // scheduling the rebind below.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array (indices 0 to 8) from tagged
     * views and the two ids in sViewsWithIds; the private constructor then casts each slot to its
     * view type.
     */
    public ActivityCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 given to super is the number of observable registration slots, matching cases 0 to
        // 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[5]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[3]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[8]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[1]
            , (com.belberio.lib.common.filter.popup.NodeCheckedTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free for other use.
        this.button.setTag(null);
        this.classify.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.permission.setTag(null);
        this.status.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set), so hasPendingBindings is true from the start.
        // This call narrows it to 0x400 and schedules the first full bind, which also sets the
        // fixed classify label.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Every mask in executeBindings contains 0x400, so this one bit alone
     * forces every value to be reread and every view written, and any finer bits would add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the initial -1 and the 0x400 from invalidateAll;
     * only executeBindings resets the flags to zero.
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
     * Accepts only the viewModel id. Any other id returns false and changes nothing. A non-null
     * value of another type fails the cast with ClassCastException, while null passes through and
     * clears the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((RectifyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot a LiveData was registered under by updateLiveDataRegistration, and
     * slot n sets bit 1<<n: slot 0 is 0x1, slot 8 is 0x100. Adding an observed value needs a new
     * slot, a new bit and a new case here. Unknown slots return false, meaning nothing was marked
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDateTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClassifyShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelClassifyCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowCreate((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: the order dropdown's title. Only anyChange sets the bit; any other field id is
     * ignored and reports no change.
     */
    private boolean onChangeViewModelPermissionTitle(ObservableValue<java.lang.String> ViewModelPermissionTitle, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: the order dropdown's checked state, shown on the permission view.
     */
    private boolean onChangeViewModelPermissionShowing(ObservableValue<java.lang.Boolean> ViewModelPermissionShowing, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: the filter dropdown's title, shown on the date view.
     */
    private boolean onChangeViewModelDateTitle(ObservableValue<java.lang.String> ViewModelDateTitle, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: the filter dropdown's checked state, shown on the date view.
     */
    private boolean onChangeViewModelDateShowing(ObservableValue<java.lang.Boolean> ViewModelDateShowing, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: the classify dropdown's checked state.
     */
    private boolean onChangeViewModelClassifyShowing(ObservableValue<java.lang.Boolean> ViewModelClassifyShowing, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: the status dropdown's checked state.
     */
    private boolean onChangeViewModelStatusShowing(ObservableValue<java.lang.Boolean> ViewModelStatusShowing, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: the classify dropdown's level, shown as the count on the classify view.
     */
    private boolean onChangeViewModelClassifyCount(ObservableValue<java.lang.Integer> ViewModelClassifyCount, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: the status dropdown's title.
     */
    private boolean onChangeViewModelStatusTitle(ObservableValue<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: the view model's canCreate value, which drives the button's visibility.
     */
    private boolean onChangeViewModelShowCreate(ObservableValue<java.lang.Boolean> ViewModelShowCreate, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags, reads only the values whose bits are set, then writes views
     * in a second pass with the same masks. Example: a status title change sets only 0x80, so
     * 0x6a0 and 0x680 match; only the status title LiveData is read, and only status.setText runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before any view is touched means a change fired during this pass sets fresh
            // bits and schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model.
        RectifyListViewModel viewModel = mViewModel;
        // Locals start at null, false or 0. When the view model or a dropdown is null they stay
        // that way, and the view pass writes them as null text, unchecked state or a count of 0.
        MenuPopupController viewModelPermissionDropdown = null;
        LiveData<java.lang.String> viewModelPermissionTitle = null;
        java.lang.String viewModelPermissionTitleGetValue = null;
        LiveData<java.lang.Boolean> viewModelPermissionShowing = null;
        java.lang.Boolean viewModelPermissionShowingGetValue = null;
        boolean viewModelPermissionShowingJavaLangObjectNull = false;
        MenuPopupController viewModelClassifyDropdown = null;
        LiveData<java.lang.Boolean> viewModelClassifyShowing = null;
        java.lang.Boolean viewModelClassifyShowingGetValue = null;
        boolean viewModelClassifyShowingJavaLangObjectNull = false;
        LiveData<java.lang.Integer> viewModelClassifyCount = null;
        java.lang.Integer viewModelClassifyCountGetValue = null;
        int viewModelClassifyCountValue = 0;
        MenuPopupController viewModelStatusDropdown = null;
        LiveData<java.lang.Boolean> viewModelStatusShowing = null;
        java.lang.Boolean viewModelStatusShowingGetValue = null;
        boolean viewModelStatusShowingJavaLangObjectNull = false;
        LiveData<java.lang.String> viewModelStatusTitle = null;
        java.lang.String viewModelStatusTitleGetValue = null;
        MenuPopupController viewModelFilterDropdown = null;
        LiveData<java.lang.String> viewModelDateTitle = null;
        java.lang.String viewModelDateTitleGetValue = null;
        LiveData<java.lang.Boolean> viewModelDateShowing = null;
        java.lang.Boolean viewModelDateShowingGetValue = null;
        boolean viewModelDateShowingJavaLangObjectNull = false;
        LiveData<java.lang.Boolean> viewModelShowCreate = null;
        java.lang.Boolean viewModelShowCreateGetValue = null;
        boolean viewModelShowCreateGetValueBoolean = false;
        int viewModelShowCreateViewGONEViewVISIBLE = 0;
        StatusClickListener viewModelOnStatusAndroidViewViewOnClickListener = null;
        ClassifyClickListener viewModelOnClassifyAndroidViewViewOnClickListener = null;
        DateClickListener viewModelOnDateAndroidViewViewOnClickListener = null;
        PermissionClickListener viewModelOnPermissionAndroidViewViewOnClickListener = null;
        CreateTenantClickListener viewModelOnCreateTenantAndroidViewViewOnClickListener = null;

        // 0x7ff covers every bit from 0x1 to 0x400; with none of them set nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x603 is view model (0x200), full rebind (0x400) and the two order dropdown slots
            // (0x1, 0x2); the dropdown is fetched only when one of these is set.
            if ((dirtyFlags & 0x603L) != 0) {
                    // read viewModel != null ? viewModel.orderDropdown : null
                viewModelPermissionDropdown = ((viewModel) != null) ? viewModel.getOrderDropdown() : null;


                // 0x601 narrows to the title slot, so a checked-state change alone does not reread
                // the title.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModelPermissionDropdown != null) {
                            // read viewModel.orderDropdown.titleLiveData
                            viewModelPermissionTitle = viewModelPermissionDropdown.getTitleLiveData();
                        }
                    // Points slot 0 at the current title LiveData, or unregisters it when null, so
                    // a replaced view model or dropdown stops feeding changes into bit 0x1.
                    updateLiveDataRegistration(0, viewModelPermissionTitle);


                    // The LiveData's value may itself be null, and permission.setText then
                    // receives null.
                    if (viewModelPermissionTitle != null) {
                        // read viewModel.orderDropdown.titleLiveData.value
                        viewModelPermissionTitleGetValue = viewModelPermissionTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModelPermissionDropdown != null) {
                            // read viewModel.orderDropdown.checkedLiveData
                            viewModelPermissionShowing = viewModelPermissionDropdown.getCheckedLiveData();
                        }
                    // Registers the order dropdown's checked LiveData in slot 1 under the same
                    // replace-or-clear rule.
                    updateLiveDataRegistration(1, viewModelPermissionShowing);


                    if (viewModelPermissionShowing != null) {
                        // read viewModel.orderDropdown.checkedLiveData.value
                        viewModelPermissionShowingGetValue = viewModelPermissionShowing.getValue();
                    }
                    // read safeUnbox(viewModel.orderDropdown.checkedLiveData.value)
                    viewModelPermissionShowingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionShowingGetValue);
                }
            }
            // Listeners are rebound only on a new view model or a full rebind (0x600). With a null
            // view model the locals stay null, and every click listener is removed in the view
            // pass.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // Created lazily on the first non-null view model and then reused.
                    if (mViewModelOnClassifyAndroidViewViewOnClickListener == null) {
                            mViewModelOnClassifyAndroidViewViewOnClickListener = new ClassifyClickListener();
                    }
                    // For a non-null model setValue returns the listener itself, which becomes the
                    // value attached below.
                    viewModelOnClassifyAndroidViewViewOnClickListener = mViewModelOnClassifyAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnStatusAndroidViewViewOnClickListener == null) {
                            mViewModelOnStatusAndroidViewViewOnClickListener = new StatusClickListener();
                    }
                    viewModelOnStatusAndroidViewViewOnClickListener = mViewModelOnStatusAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnDateAndroidViewViewOnClickListener == null) {
                            mViewModelOnDateAndroidViewViewOnClickListener = new DateClickListener();
                    }
                    viewModelOnDateAndroidViewViewOnClickListener = mViewModelOnDateAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnPermissionAndroidViewViewOnClickListener == null) {
                            mViewModelOnPermissionAndroidViewViewOnClickListener = new PermissionClickListener();
                    }
                    viewModelOnPermissionAndroidViewViewOnClickListener = mViewModelOnPermissionAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnCreateTenantAndroidViewViewOnClickListener == null) {
                            mViewModelOnCreateTenantAndroidViewViewOnClickListener = new CreateTenantClickListener();
                    }
                    viewModelOnCreateTenantAndroidViewViewOnClickListener = mViewModelOnCreateTenantAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x650 is 0x600 plus the classify slots 0x10 (checked) and 0x40 (level).
            if ((dirtyFlags & 0x650L) != 0) {
                    // read viewModel != null ? viewModel.classifyDropdown : null
                viewModelClassifyDropdown = ((viewModel) != null) ? viewModel.getClassifyDropdown() : null;


                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModelClassifyDropdown != null) {
                            // read viewModel.classifyDropdown.checkedLiveData
                            viewModelClassifyShowing = viewModelClassifyDropdown.getCheckedLiveData();
                        }
                    // Slot 4 follows the current classify dropdown; a null dropdown clears the
                    // registration.
                    updateLiveDataRegistration(4, viewModelClassifyShowing);


                    if (viewModelClassifyShowing != null) {
                        // read viewModel.classifyDropdown.checkedLiveData.value
                        viewModelClassifyShowingGetValue = viewModelClassifyShowing.getValue();
                    }
                    // read safeUnbox(viewModel.classifyDropdown.checkedLiveData.value)
                    viewModelClassifyShowingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassifyShowingGetValue);
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModelClassifyDropdown != null) {
                            // read viewModel.classifyDropdown.level
                            viewModelClassifyCount = viewModelClassifyDropdown.getLevelLiveData();
                        }
                    // Slot 6 watches the level LiveData.
                    updateLiveDataRegistration(6, viewModelClassifyCount);


                    if (viewModelClassifyCount != null) {
                        // read viewModel.classifyDropdown.level.value
                        viewModelClassifyCountGetValue = viewModelClassifyCount.getValue();
                    }
                    // read safeUnbox(viewModel.classifyDropdown.level.value)
                    viewModelClassifyCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassifyCountGetValue);
                }
            }
            // 0x6a0 is 0x600 plus the status slots 0x20 (checked) and 0x80 (title).
            if ((dirtyFlags & 0x6a0L) != 0) {
                    // read viewModel != null ? viewModel.statusDropdown : null
                viewModelStatusDropdown = ((viewModel) != null) ? viewModel.getStatusDropdown() : null;


                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelStatusDropdown != null) {
                            // read viewModel.statusDropdown.checkedLiveData
                            viewModelStatusShowing = viewModelStatusDropdown.getCheckedLiveData();
                        }
                    // Slot 5 follows the current status dropdown's checked LiveData, or is cleared
                    // when there is none.
                    updateLiveDataRegistration(5, viewModelStatusShowing);


                    if (viewModelStatusShowing != null) {
                        // read viewModel.statusDropdown.checkedLiveData.value
                        viewModelStatusShowingGetValue = viewModelStatusShowing.getValue();
                    }
                    // read safeUnbox(viewModel.statusDropdown.checkedLiveData.value)
                    viewModelStatusShowingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusShowingGetValue);
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelStatusDropdown != null) {
                            // read viewModel.statusDropdown.titleLiveData
                            viewModelStatusTitle = viewModelStatusDropdown.getTitleLiveData();
                        }
                    // Slot 7 follows the status dropdown's title LiveData.
                    updateLiveDataRegistration(7, viewModelStatusTitle);


                    if (viewModelStatusTitle != null) {
                        // read viewModel.statusDropdown.titleLiveData.value
                        viewModelStatusTitleGetValue = viewModelStatusTitle.getValue();
                    }
                }
            }
            // 0x60c is 0x600 plus 0x4 and 0x8. The filter dropdown supplies both title and checked
            // state for the date view.
            if ((dirtyFlags & 0x60cL) != 0) {
                    // read viewModel != null ? viewModel.filterDropdown : null
                viewModelFilterDropdown = ((viewModel) != null) ? viewModel.getFilterDropdown() : null;


                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModelFilterDropdown != null) {
                            // read viewModel.filterDropdown.titleLiveData
                            viewModelDateTitle = viewModelFilterDropdown.getTitleLiveData();
                        }
                    // Slot 2 follows the filter dropdown's title LiveData.
                    updateLiveDataRegistration(2, viewModelDateTitle);


                    if (viewModelDateTitle != null) {
                        // read viewModel.filterDropdown.titleLiveData.value
                        viewModelDateTitleGetValue = viewModelDateTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModelFilterDropdown != null) {
                            // read viewModel.filterDropdown.checkedLiveData
                            viewModelDateShowing = viewModelFilterDropdown.getCheckedLiveData();
                        }
                    // Slot 3 follows the filter dropdown's checked LiveData.
                    updateLiveDataRegistration(3, viewModelDateShowing);


                    if (viewModelDateShowing != null) {
                        // read viewModel.filterDropdown.checkedLiveData.value
                        viewModelDateShowingGetValue = viewModelDateShowing.getValue();
                    }
                    // read safeUnbox(viewModel.filterDropdown.checkedLiveData.value)
                    viewModelDateShowingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateShowingGetValue);
                }
            }
            // 0x700 is 0x600 plus the canCreate slot 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCreate
                        viewModelShowCreate = viewModel.getCanCreate();
                    }
                // Slot 8 is registered even when the view model is null, which clears any earlier
                // canCreate observation.
                updateLiveDataRegistration(8, viewModelShowCreate);


                    if (viewModelShowCreate != null) {
                        // read viewModel.canCreate.value
                        viewModelShowCreateGetValue = viewModelShowCreate.getValue();
                    }
                    // read safeUnbox(viewModel.canCreate.value)
                    viewModelShowCreateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCreateGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelShowCreateGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.canCreate.value) ? View.VISIBLE : View.GONE
                    viewModelShowCreateViewGONEViewVISIBLE = ((viewModelShowCreateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write below uses the same mask as the read that produced its value, so a
        // setter runs only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x700L) != 0) {

            // Only button's visibility follows canCreate; the create click listener is on
            // mboundView6.
            this.button.setVisibility(viewModelShowCreateViewGONEViewVISIBLE);
        }
        // All five listeners are written together, each null when the view model is null.
        if ((dirtyFlags & 0x600L) != 0) {

            this.classify.setOnClickListener(viewModelOnClassifyAndroidViewViewOnClickListener);
            this.date.setOnClickListener(viewModelOnDateAndroidViewViewOnClickListener);
            // mboundView6 is the create entry point and forwards clicks to openEditPage.
            this.mboundView6.setOnClickListener(viewModelOnCreateTenantAndroidViewViewOnClickListener);
            this.permission.setOnClickListener(viewModelOnPermissionAndroidViewViewOnClickListener);
            this.status.setOnClickListener(viewModelOnStatusAndroidViewViewOnClickListener);
        }
        // The classify view takes its checked state from bit 0x10 and its count from bit 0x40, so
        // the two update independently.
        if ((dirtyFlags & 0x610L) != 0) {

            this.classify.setChecked(viewModelClassifyShowingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.classify.setCount(viewModelClassifyCountValue);
        }
        // The fixed label is written only on the first bind or after invalidateAll (bit 0x400); a
        // new view model alone (0x200) does not rewrite it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.classify.setText("分类");
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The date view reflects the filter dropdown, not a dedicated date source.
            this.date.setChecked(viewModelDateShowingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Receives the filter dropdown's title, null when there is no view model or dropdown.
            this.date.setText(viewModelDateTitleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The permission view reflects the order dropdown's checked state.
            this.permission.setChecked(viewModelPermissionShowingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Receives the order dropdown's title.
            this.permission.setText(viewModelPermissionTitleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Checked state comes from the status dropdown, bit 0x20.
            this.status.setChecked(viewModelStatusShowingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Title comes from the status dropdown, bit 0x80.
            this.status.setText(viewModelStatusTitleGetValue);
        }
    }
    /**
     * Holds the view model that a click is forwarded to. setValue returns null for a null model,
     * so the caller then has no listener to attach.
     */
    public static class StatusClickListener implements android.view.View.OnClickListener{
        public RectifyListViewModel value;
        public StatusClickListener setValue(RectifyListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to showStatusMenu; value is expected to hold the
            // non-null model given to setValue before the listener was attached.
            this.value.showStatusMenu(arg0);
        }
    }
    /**
     * Same pattern; clicks on the classify view open the view model's classify menu.
     */
    public static class ClassifyClickListener implements android.view.View.OnClickListener{
        public RectifyListViewModel value;
        public ClassifyClickListener setValue(RectifyListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showClassifyMenu(arg0);
        }
    }
    /**
     * Same pattern; clicks on the date view call showFilterMenu.
     */
    public static class DateClickListener implements android.view.View.OnClickListener{
        public RectifyListViewModel value;
        public DateClickListener setValue(RectifyListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showFilterMenu(arg0);
        }
    }
    /**
     * Same pattern; clicks on the permission view call showOrderMenu.
     */
    public static class PermissionClickListener implements android.view.View.OnClickListener{
        public RectifyListViewModel value;
        public PermissionClickListener setValue(RectifyListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOrderMenu(arg0);
        }
    }
    /**
     * Same pattern; clicks on mboundView6 call openEditPage with the clicked view.
     */
    public static class CreateTenantClickListener implements android.view.View.OnClickListener{
        public RectifyListViewModel value;
        public CreateTenantClickListener setValue(RectifyListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openEditPage(arg0);
        }
    }
}
