/*
 * Keeps a menu list screen in step with a view model through one fixed sequence. The constructor
 * maps the views and calls invalidateAll. setViewModel marks the model as changed. The LiveData
 * objects registered during executeBindings report their changes back through onFieldChange. Each
 * of these paths only sets bits and asks for a rebind; the reads and view writes happen later in
 * executeBindings, which takes and clears the bits under the object lock. The slot numbers passed
 * to updateLiveDataRegistration must match the localFieldId cases in onFieldChange and the bit
 * each case sets, or a change would refresh the wrong views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;

import app.menu.popup.MenuPopupController;

import observable.ObservableValue;

import app.resource.BindingIds;
import resource.DrawableIds;
import app.resource.ResIds;

import app.common.menu.CommonMenuViewModel;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

/**
 * Binds the common menu list layout to a CommonMenuViewModel. Four top menu views, two bottom menu
 * views, a create button and a text view are driven by LiveData held in the view model and its
 * MenuPopupController objects. Each observed value owns one bit of mDirtyFlags (see the flag mapping at the
 * end of the class), and executeBindings refreshes only the views whose bits are set.
 */
public class ActivityCommonMenuListBindingImpl extends ActivityCommonMenuListBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here and has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * a binding tag. It is filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values 9, 10 and 11 are array indices. The constructor casts bindings[9] to
        // LinearLayout, bindings[10] to ConstraintLayout and bindings[11] to PageListWidget, so
        // each id here must name a view of that type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.menuBar, 9);
        sViewsWithIds.put(ResIds.menuContainer, 10);
        sViewsWithIds.put(ResIds.pageList, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The text view at slot 8 has no text binding here. It only receives the click listener that
     * calls openEditPage on the view model.
     */
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private OnBottomMenuTwoClickListener mViewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener;
    /**
     * Each of the seven listener fields holds one instance. executeBindings creates it lazily the
     * first time a non-null view model is bound and reuses it after that, with setValue swapping
     * the view model it forwards to.
     */
    @Nullable
    private OnMenuFourClickListener mViewModelOnMenuFourShowAndroidViewViewOnClickListener;
    @Nullable
    private OnMenuTwoClickListener mViewModelOnMenuTwoShowAndroidViewViewOnClickListener;
    @Nullable
    private OnMenuThreeClickListener mViewModelOnMenuThreeShowAndroidViewViewOnClickListener;
    @Nullable
    private OnBottomMenuOneClickListener mViewModelOnBottomMenuOneShowAndroidViewViewOnClickListener;
    @Nullable
    private OnMenuOneClickListener mViewModelOnMenuOneShowAndroidViewViewOnClickListener;
    @Nullable
    private OnCreateTenantClickListener mViewModelOnCreateTenantAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and collects this layout's views into an array of 12 slots,
     * with slot 0 being the root ConstraintLayout. The private constructor then casts each slot to
     * its view type.
     */
    public ActivityCommonMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observed-value slots. It matches the localFieldId
        // cases 0 to 12 handled in onFieldChange.
        super(bindingComponent, root, 13
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (NodeCheckedTextView) bindings[6]
            , (NodeCheckedTextView) bindings[1]
            , (NodeCheckedTextView) bindings[2]
            , (NodeCheckedTextView) bindings[3]
            , (NodeCheckedTextView) bindings[4]
            , (PageListWidget) bindings[11]
            , (NodeCheckedTextView) bindings[5]
            );
        // Clearing each tag drops the binding marker that mapBindings used to find the view, which
        // leaves the view's tag free for other code.
        this.button.setTag(null);
        this.filterView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuLayout1.setTag(null);
        this.menuLayout2.setTag(null);
        this.menuLayout3.setTag(null);
        this.menuLayout4.setTag(null);
        this.sortView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits, including the initial
                // all-ones value, are replaced by bit 14 alone. Nothing is lost, because every
                // read and write mask in executeBindings except the single-bit title tests of the
                // menu4 block (0x7000, bit 12) includes 0x4000, so this pass still refreshes every
                // view and listener.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; nothing is read from the model or written to the views
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still needs a refresh. The read happens under the lock
        // because every writer changes mDirtyFlags while holding this object's monitor.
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
        // viewModel is the only variable this layout accepts. For any other id the method returns
        // false and leaves the binding unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CommonMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonMenuViewModel ViewModel) {
        // The LiveData of the old model stay registered until executeBindings runs. There, each
        // updateLiveDataRegistration call moves its observer to the new model's LiveData, or drops
        // it when the new value is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 alone reaches every block in executeBindings, since each mask there includes
            // 0x2000. A new model therefore refreshes all views and all listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies callbacks registered on this binding that the viewModel property changed,
        // before the rebind is requested.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration when the LiveData
        // was registered, so each case casts object to the value type read for that slot.
        // Returning true tells the caller a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuBottom2Title((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMenu1Showing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenu4Showing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMenuBottom2Showing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCreate((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMenu3Count((ObservableValue<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMenuBottom1Showing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMenu2Showing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMenu3Showing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMenu1Title((ObservableValue<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMenuBottom1Path((ObservableValue<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMenu2Title((ObservableValue<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMenu4Title((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuBottom2Title(ObservableValue<java.lang.String> ViewModelMenuBottom2Title, int fieldId) {
        // Only a whole-object change (BindingIds.all) marks the view dirty; any other fieldId is
        // ignored and reported as needing no rebind. Each handler below repeats this pattern with
        // its own bit.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu1Showing(ObservableValue<java.lang.Boolean> ViewModelMenu1Showing, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu4Showing(ObservableValue<java.lang.Boolean> ViewModelMenu4Showing, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuBottom2Showing(ObservableValue<java.lang.Boolean> ViewModelMenuBottom2Showing, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the view model's own create LiveData rather than a controller's. Its bit 0x10 is
     * tested together with 0x6000 as 0x6010, both when it is read and when the button is written.
     */
    private boolean onChangeViewModelShowCreate(ObservableValue<java.lang.Boolean> ViewModelShowCreate, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The count slot carries an Integer. This handler only marks bit 5; executeBindings unboxes
     * the value, and a null there becomes 0.
     */
    private boolean onChangeViewModelMenu3Count(ObservableValue<java.lang.Integer> ViewModelMenu3Count, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuBottom1Showing(ObservableValue<java.lang.Boolean> ViewModelMenuBottom1Showing, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu2Showing(ObservableValue<java.lang.Boolean> ViewModelMenu2Showing, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu3Showing(ObservableValue<java.lang.Boolean> ViewModelMenu3Showing, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu1Title(ObservableValue<java.lang.String> ViewModelMenu1Title, int fieldId) {
        if (fieldId == BindingIds.all) {
            // Example: a new menu1 title posted on its LiveData arrives as slot 9 and sets 0x200.
            // executeBindings then enters the 0x6202 block, skips the showing read under 0x6002,
            // re-reads the title under 0x6200 and sets only menuLayout1's text.
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The path slot is filled from getSubtitleLiveData on the bottom menu one controller. Bit 10
     * drives only sortView's text.
     */
    private boolean onChangeViewModelMenuBottom1Path(ObservableValue<java.lang.String> ViewModelMenuBottom1Path, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu2Title(ObservableValue<java.lang.String> ViewModelMenu2Title, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 lies outside the 0x0FFF range of the other LiveData bits. That is why the menu4 block
     * in executeBindings tests 0x7004 and 0x7000 rather than a 0x6xxx mask.
     */
    private boolean onChangeViewModelMenu4Title(ObservableValue<java.lang.String> ViewModelMenu4Title, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty value into locals first and writes the views afterwards, so each view
     * property is set at most once per pass. Each read block runs when its own bit, bit 13 (a new
     * view model) or bit 14 (a full invalidate) is set. A null view model or controller leaves the
     * locals at their defaults of null, false or 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step matters here. A change that arrives
        // while the views are being written sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy lets the whole pass work on one view model, even if setViewModel replaces
        // the field meanwhile.
        CommonMenuViewModel viewModel = mViewModel;
        boolean viewModelMenuBottom2Showing = false;
        OnMenuOneClickListener viewModelOnMenuOneShowAndroidViewViewOnClickListener = null;
        OnMenuThreeClickListener viewModelOnMenuThreeShowAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMenuBottom1Path = null;
        boolean viewModelMenuBottom1Showing = false;
        boolean viewModelMenu4Showing = false;
        java.lang.String viewModelMenu2Title = null;
        java.lang.String viewModelMenuBottom2Title = null;
        OnMenuFourClickListener viewModelOnMenuFourShowAndroidViewViewOnClickListener = null;
        OnBottomMenuTwoClickListener viewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener = null;
        int viewModelMenu3Count = 0;
        OnMenuTwoClickListener viewModelOnMenuTwoShowAndroidViewViewOnClickListener = null;
        OnBottomMenuOneClickListener viewModelOnBottomMenuOneShowAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMenu4Title = null;
        boolean viewModelMenu3Showing = false;
        boolean viewModelMenu1Showing = false;
        OnCreateTenantClickListener viewModelOnCreateTenantAndroidViewViewOnClickListener = null;
        int viewModelShowCreateViewVISIBLEViewGONE = 0;
        boolean viewModelMenu2Showing = false;
        java.lang.String viewModelMenu1Title = null;

        // 0x7fff covers bits 0 to 14, which is every flag that onFieldChange, setViewModel or
        // invalidateAll can set. If none of them is set, all read blocks are skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The menu4 block: 0x7004 joins its showing bit 2 and its title bit 12 with bits 13
            // and 14. The controller is fetched once and shared by both inner reads.
            if ((dirtyFlags & 0x7004L) != 0) {
                MenuPopupController viewModelMenu4 = null;
                if (viewModel != null) {
                    // read viewModel.menu4
                    viewModelMenu4 = viewModel.getDateMenu();
                }

                // Slot 2 is re-registered on every pass that reaches this block, so a new
                // controller's checked LiveData replaces the old one as the observed source.
                if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData<?> viewModelMenu4ShowingLiveData = null;
                    if (viewModelMenu4 != null) {
                        // read viewModel.menu4.showing
                        viewModelMenu4ShowingLiveData = viewModelMenu4.getCheckedLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelMenu4ShowingLiveData);
                    // safeUnbox turns a missing view model, a missing MenuPopupController or a LiveData
                    // holding null into false. In those cases the menu shows as unchecked.
                    viewModelMenu4Showing = ViewDataBinding.safeUnbox(viewModelMenu4ShowingLiveData != null ? (Boolean) viewModelMenu4ShowingLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    LiveData<?> viewModelMenu4TitleLiveData = null;
                    if (viewModelMenu4 != null) {
                        // read viewModel.menu4.title
                        viewModelMenu4TitleLiveData = viewModelMenu4.getTitleLiveData();
                    }
                    // Registering with null drops any observer on an old LiveData. This way a
                    // replaced view model or MenuPopupController stops triggering rebinds of this layout.
                    updateLiveDataRegistration(12, viewModelMenu4TitleLiveData);
                    if (viewModelMenu4TitleLiveData != null) {
                        viewModelMenu4Title = (String) viewModelMenu4TitleLiveData.getValue();
                    }
                }
            }
            // The menu2 block: showing bit 7 (0x80) and title bit 11 (0x800) plus 0x6000 give
            // 0x6880. The inner masks 0x6080 and 0x6800 split them again.
            if ((dirtyFlags & 0x6880L) != 0) {
                MenuPopupController viewModelMenu2 = null;
                if (viewModel != null) {
                    // read viewModel.menu2
                    viewModelMenu2 = viewModel.getBrandMenu();
                }

                if ((dirtyFlags & 0x6080L) != 0) {
                    LiveData<?> viewModelMenu2ShowingLiveData = null;
                    if (viewModelMenu2 != null) {
                        // read viewModel.menu2.showing
                        viewModelMenu2ShowingLiveData = viewModelMenu2.getCheckedLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelMenu2ShowingLiveData);
                    viewModelMenu2Showing = ViewDataBinding.safeUnbox(viewModelMenu2ShowingLiveData != null ? (Boolean) viewModelMenu2ShowingLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    LiveData<?> viewModelMenu2TitleLiveData = null;
                    if (viewModelMenu2 != null) {
                        // read viewModel.menu2.title
                        viewModelMenu2TitleLiveData = viewModelMenu2.getTitleLiveData();
                    }
                    updateLiveDataRegistration(11, viewModelMenu2TitleLiveData);
                    if (viewModelMenu2TitleLiveData != null) {
                        viewModelMenu2Title = (String) viewModelMenu2TitleLiveData.getValue();
                    }
                }
            }
            // The bottom menu two block: 0x6009 joins title bit 0 and showing bit 3, and both
            // values feed filterView.
            if ((dirtyFlags & 0x6009L) != 0) {
                MenuPopupController viewModelMenuBottom2 = null;
                if (viewModel != null) {
                    // read viewModel.menuBottom2
                    viewModelMenuBottom2 = viewModel.getStatusMenu();
                }

                if ((dirtyFlags & 0x6001L) != 0) {
                    LiveData<?> viewModelMenuBottom2TitleLiveData = null;
                    if (viewModelMenuBottom2 != null) {
                        // read viewModel.menuBottom2.title
                        viewModelMenuBottom2TitleLiveData = viewModelMenuBottom2.getTitleLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelMenuBottom2TitleLiveData);
                    if (viewModelMenuBottom2TitleLiveData != null) {
                        viewModelMenuBottom2Title = (String) viewModelMenuBottom2TitleLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData<?> viewModelMenuBottom2ShowingLiveData = null;
                    if (viewModelMenuBottom2 != null) {
                        // read viewModel.menuBottom2.showing
                        viewModelMenuBottom2ShowingLiveData = viewModelMenuBottom2.getCheckedLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelMenuBottom2ShowingLiveData);
                    viewModelMenuBottom2Showing = ViewDataBinding.safeUnbox(viewModelMenuBottom2ShowingLiveData != null ? (Boolean) viewModelMenuBottom2ShowingLiveData.getValue() : null);
                }
            }
            // Listeners are rebuilt only for a new view model or a full invalidate. With a null
            // view model this block is skipped and the locals stay null, so the setOnClickListener
            // calls below remove every click listener.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                if (mViewModelOnMenuThreeShowAndroidViewViewOnClickListener == null) {
                    mViewModelOnMenuThreeShowAndroidViewViewOnClickListener = new OnMenuThreeClickListener();
                }
                // setValue returns the holder itself here, because viewModel is known to be
                // non-null inside this block.
                viewModelOnMenuThreeShowAndroidViewViewOnClickListener = mViewModelOnMenuThreeShowAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnMenuFourShowAndroidViewViewOnClickListener == null) {
                    mViewModelOnMenuFourShowAndroidViewViewOnClickListener = new OnMenuFourClickListener();
                }
                viewModelOnMenuFourShowAndroidViewViewOnClickListener = mViewModelOnMenuFourShowAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnMenuOneShowAndroidViewViewOnClickListener == null) {
                    mViewModelOnMenuOneShowAndroidViewViewOnClickListener = new OnMenuOneClickListener();
                }
                viewModelOnMenuOneShowAndroidViewViewOnClickListener = mViewModelOnMenuOneShowAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener == null) {
                    mViewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener = new OnBottomMenuTwoClickListener();
                }
                viewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener = mViewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnBottomMenuOneShowAndroidViewViewOnClickListener == null) {
                    mViewModelOnBottomMenuOneShowAndroidViewViewOnClickListener = new OnBottomMenuOneClickListener();
                }
                viewModelOnBottomMenuOneShowAndroidViewViewOnClickListener = mViewModelOnBottomMenuOneShowAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnCreateTenantAndroidViewViewOnClickListener == null) {
                    mViewModelOnCreateTenantAndroidViewViewOnClickListener = new OnCreateTenantClickListener();
                }
                viewModelOnCreateTenantAndroidViewViewOnClickListener = mViewModelOnCreateTenantAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnMenuTwoShowAndroidViewViewOnClickListener == null) {
                    mViewModelOnMenuTwoShowAndroidViewViewOnClickListener = new OnMenuTwoClickListener();
                }
                viewModelOnMenuTwoShowAndroidViewViewOnClickListener = mViewModelOnMenuTwoShowAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // A missing LiveData, a null value and false all give View.GONE, so the button stays
            // hidden until the model reports true.
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<?> viewModelShowCreateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.showCreate
                    viewModelShowCreateLiveData = viewModel.getRectifyCreate();
                }
                updateLiveDataRegistration(4, viewModelShowCreateLiveData);
                boolean viewModelShowCreate = ViewDataBinding.safeUnbox(viewModelShowCreateLiveData != null ? (Boolean) viewModelShowCreateLiveData.getValue() : null);
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelShowCreate) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.showCreate ? View.VISIBLE : View.GONE
                viewModelShowCreateViewVISIBLEViewGONE = viewModelShowCreate ? View.VISIBLE : View.GONE;
            }
            // The menu3 block: count bit 5 and showing bit 8 with 0x6000 give 0x6120. Its count
            // comes from getLevelLiveData on the sort controller.
            if ((dirtyFlags & 0x6120L) != 0) {
                MenuPopupController viewModelMenu3 = null;
                if (viewModel != null) {
                    // read viewModel.menu3
                    viewModelMenu3 = viewModel.getSortMenu();
                }

                if ((dirtyFlags & 0x6020L) != 0) {
                    LiveData<?> viewModelMenu3CountLiveData = null;
                    if (viewModelMenu3 != null) {
                        // read viewModel.menu3.count
                        viewModelMenu3CountLiveData = viewModelMenu3.getLevelLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelMenu3CountLiveData);
                    // A missing or null count becomes 0 through safeUnbox, and setCount receives
                    // that 0.
                    viewModelMenu3Count = ViewDataBinding.safeUnbox(viewModelMenu3CountLiveData != null ? (Integer) viewModelMenu3CountLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData<?> viewModelMenu3ShowingLiveData = null;
                    if (viewModelMenu3 != null) {
                        // read viewModel.menu3.showing
                        viewModelMenu3ShowingLiveData = viewModelMenu3.getCheckedLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelMenu3ShowingLiveData);
                    viewModelMenu3Showing = ViewDataBinding.safeUnbox(viewModelMenu3ShowingLiveData != null ? (Boolean) viewModelMenu3ShowingLiveData.getValue() : null);
                }
            }
            // The menu1 block: showing bit 1 and title bit 9 with 0x6000 give 0x6202.
            if ((dirtyFlags & 0x6202L) != 0) {
                MenuPopupController viewModelMenu1 = null;
                if (viewModel != null) {
                    // read viewModel.menu1
                    viewModelMenu1 = viewModel.getShopMenu();
                }

                if ((dirtyFlags & 0x6002L) != 0) {
                    LiveData<?> viewModelMenu1ShowingLiveData = null;
                    if (viewModelMenu1 != null) {
                        // read viewModel.menu1.showing
                        viewModelMenu1ShowingLiveData = viewModelMenu1.getCheckedLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMenu1ShowingLiveData);
                    viewModelMenu1Showing = ViewDataBinding.safeUnbox(viewModelMenu1ShowingLiveData != null ? (Boolean) viewModelMenu1ShowingLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<?> viewModelMenu1TitleLiveData = null;
                    if (viewModelMenu1 != null) {
                        // read viewModel.menu1.title
                        viewModelMenu1TitleLiveData = viewModelMenu1.getTitleLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelMenu1TitleLiveData);
                    // A missing title LiveData leaves viewModelMenu1Title null, and setText below
                    // is still called with that null.
                    if (viewModelMenu1TitleLiveData != null) {
                        viewModelMenu1Title = (String) viewModelMenu1TitleLiveData.getValue();
                    }
                }
            }
            // The bottom menu one block: showing bit 6 and path bit 10 with 0x6000 give 0x6440,
            // and both values feed sortView.
            if ((dirtyFlags & 0x6440L) != 0) {
                MenuPopupController viewModelMenuBottom1 = null;
                if (viewModel != null) {
                    // read viewModel.menuBottom1
                    viewModelMenuBottom1 = viewModel.getCategoryMenu();
                }

                if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData<?> viewModelMenuBottom1ShowingLiveData = null;
                    if (viewModelMenuBottom1 != null) {
                        // read viewModel.menuBottom1.showing
                        viewModelMenuBottom1ShowingLiveData = viewModelMenuBottom1.getCheckedLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelMenuBottom1ShowingLiveData);
                    viewModelMenuBottom1Showing = ViewDataBinding.safeUnbox(viewModelMenuBottom1ShowingLiveData != null ? (Boolean) viewModelMenuBottom1ShowingLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    LiveData<?> viewModelMenuBottom1PathLiveData = null;
                    if (viewModelMenuBottom1 != null) {
                        // read viewModel.menuBottom1.path
                        viewModelMenuBottom1PathLiveData = viewModelMenuBottom1.getSubtitleLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelMenuBottom1PathLiveData);
                    if (viewModelMenuBottom1PathLiveData != null) {
                        viewModelMenuBottom1Path = (String) viewModelMenuBottom1PathLiveData.getValue();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {
            // Uses the same 0x6010 mask as the read block above, so the visibility written here
            // was always computed in this pass.
            this.button.setVisibility(viewModelShowCreateViewVISIBLEViewGONE);
        }
        // Bit 14 comes only from the initial all-ones value of mDirtyFlags or from invalidateAll.
        // This fixed setup therefore runs on full binds and never on ordinary LiveData changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.filterView.setArrowIcon(AppCompatResources.getDrawable(this.filterView.getContext(), DrawableIds.filterArrow));
            // 17 == Gravity.CENTER
            this.filterView.setGravity(17);
            // menuLayout3 gets a fixed literal text here, and no LiveData updates it; only its
            // checked state and its count follow the sort controller.
            this.menuLayout3.setText("\u5206\u7c7b1");
            this.sortView.setGravity(17);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.filterView.setChecked(viewModelMenuBottom2Showing);
        }
        // All seven click targets are reassigned together because they share bits 13 and 14. A
        // null listener here removes the old one from the view.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.filterView.setOnClickListener(viewModelOnBottomMenuTwoShowAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnCreateTenantAndroidViewViewOnClickListener);
            this.menuLayout1.setOnClickListener(viewModelOnMenuOneShowAndroidViewViewOnClickListener);
            this.menuLayout2.setOnClickListener(viewModelOnMenuTwoShowAndroidViewViewOnClickListener);
            this.menuLayout3.setOnClickListener(viewModelOnMenuThreeShowAndroidViewViewOnClickListener);
            this.menuLayout4.setOnClickListener(viewModelOnMenuFourShowAndroidViewViewOnClickListener);
            this.sortView.setOnClickListener(viewModelOnBottomMenuOneShowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.filterView.setText(viewModelMenuBottom2Title);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.menuLayout1.setChecked(viewModelMenu1Showing);
        }
        // Runs under the same 0x6200 mask as the title read, so a change to menu1's showing state
        // alone never rewrites its text.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.menuLayout1.setText(viewModelMenu1Title);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.menuLayout2.setChecked(viewModelMenu2Showing);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.menuLayout2.setText(viewModelMenu2Title);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.menuLayout3.setChecked(viewModelMenu3Showing);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.menuLayout3.setCount(viewModelMenu3Count);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.menuLayout4.setChecked(viewModelMenu4Showing);
        }
        // Uses 0x7000, the mask of the menu4 title read, so the text is written exactly when it
        // was read.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.menuLayout4.setText(viewModelMenu4Title);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.sortView.setChecked(viewModelMenuBottom1Showing);
        }
        // sortView takes its text from the bottom menu one subtitle and its checked state from the
        // same controller.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.sortView.setText(viewModelMenuBottom1Path);
        }
    }
    // Listener Stub Implementations
    public static class OnBottomMenuOneClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are sent to. setValue replaces it each time
         * executeBindings runs under bit 13 or 14.
         */
        public CommonMenuViewModel value;
        /**
         * Returns null when given null, so the caller sets no listener on the view. Otherwise it
         * returns this same instance, which keeps one listener per view across rebinds.
         */
        public OnBottomMenuOneClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to showCategoryMenu.
            value.showCategoryMenu(arg0);
        }
    }
    /**
     * The click holder for filterView forwards to showStatusMenu and follows the same setValue
     * rule as the holder above.
     */
    public static class OnBottomMenuTwoClickListener implements android.view.View.OnClickListener{
        public CommonMenuViewModel value;
        public OnBottomMenuTwoClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showStatusMenu(arg0);
        }
    }
    /**
     * The click holder for mboundView8 calls openEditPage with the clicked view.
     */
    public static class OnCreateTenantClickListener implements android.view.View.OnClickListener{
        public CommonMenuViewModel value;
        public OnCreateTenantClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openEditPage(arg0);
        }
    }
    /**
     * The click holder for menuLayout4 calls showDateMenu with the clicked view.
     */
    public static class OnMenuFourClickListener implements android.view.View.OnClickListener{
        public CommonMenuViewModel value;
        public OnMenuFourClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showDateMenu(arg0);
        }
    }
    /**
     * The click holder for menuLayout1 calls showShopMenu with the clicked view.
     */
    public static class OnMenuOneClickListener implements android.view.View.OnClickListener{
        public CommonMenuViewModel value;
        public OnMenuOneClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showShopMenu(arg0);
        }
    }
    /**
     * The click holder for menuLayout3 calls showSortMenu with the clicked view.
     */
    public static class OnMenuThreeClickListener implements android.view.View.OnClickListener{
        public CommonMenuViewModel value;
        public OnMenuThreeClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showSortMenu(arg0);
        }
    }
    /**
     * The click holder for menuLayout2 calls showBrandMenu with the clicked view.
     */
    public static class OnMenuTwoClickListener implements android.view.View.OnClickListener{
        public CommonMenuViewModel value;
        public OnMenuTwoClickListener setValue(CommonMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showBrandMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuBottom2.title
        flag 1 (0x2L): viewModel.menu1.showing
        flag 2 (0x4L): viewModel.menu4.showing
        flag 3 (0x8L): viewModel.menuBottom2.showing
        flag 4 (0x10L): viewModel.showCreate
        flag 5 (0x20L): viewModel.menu3.count
        flag 6 (0x40L): viewModel.menuBottom1.showing
        flag 7 (0x80L): viewModel.menu2.showing
        flag 8 (0x100L): viewModel.menu3.showing
        flag 9 (0x200L): viewModel.menu1.title
        flag 10 (0x400L): viewModel.menuBottom1.path
        flag 11 (0x800L): viewModel.menu2.title
        flag 12 (0x1000L): viewModel.menu4.title
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.showCreate ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showCreate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
