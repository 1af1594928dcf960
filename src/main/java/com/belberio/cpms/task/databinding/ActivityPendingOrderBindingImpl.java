/*
 * Keeps the pending order screen's views in step with a PendingWorkOrderViewModel: the bottom tips
 * text and visibility, the checked state and title of the two popup menus, the search icon's
 * visibility, and three click handlers. Changes arrive through setViewModel or through five
 * LiveData slots whose callbacks land in onFieldChange. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the instance lock,
 * reads only the view model values the bits call for, re-registers the LiveData it reads and
 * writes just the affected views. Bit 0x20 means a new view model and 0x40 a full refresh.
 */
package com.belberio.cpms.task.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.menu.window.PopupHelper;

import app.pendingorder.PendingWorkOrderViewModel;

import observable.ObservableValue;

import com.belberio.cpms.task.BR;
import com.belberio.cpms.task.R;
import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.page.mixc.StateDataPageView;

public class ActivityPendingOrderBindingImpl extends ActivityPendingOrderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have an id but no binding expression, stored in binding slots 5 to 9; slots 0
        // to 4 hold the root, the search image, statusMenu, categoryMenu and bottomTips, which
        // expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.menu_layout, 8);
        sViewsWithIds.put(R.id.page_view, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private ActivityPendingOrderBindingImpl.ClassifyMenuClickListener mViewModelOnClassifyMenuAndroidViewViewOnClickListener;
    @Nullable
    private ActivityPendingOrderBindingImpl.SearchClickListener mViewModelOnSearchAndroidViewViewOnClickListener;
    @Nullable
    private ActivityPendingOrderBindingImpl.StatusMenuClickListener mViewModelOnStatusMenuAndroidViewViewOnClickListener;

    public ActivityPendingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the five bound views plus the five id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPendingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, matching ids 0 to 4 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (NodeCheckedTextView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (StateDataPageView) bindings[9]
            , (NodeCheckedTextView) bindings[2]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            );
        // Once the bound views have been found, their lookup tags are cleared.
        this.bottomTips.setTag(null);
        this.categoryMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusMenu.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full pass, so the views show the model's values without waiting for
        // any change event.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone passes every section guard in
                // executeBindings: each mask there contains 0x40, so no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from setViewModel or from a LiveData
            // change that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot 2 is the searching LiveData and slot 3 the status menu's visibility; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomTips((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClassifyShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearching((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusShowing((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusTitle((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomTips(ObservableValue<java.lang.String> ViewModelBottomTips, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1; any other id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassifyShowing(ObservableValue<java.lang.Boolean> ViewModelClassifyShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the search icon visibility section.
     */
    private boolean onChangeViewModelSearching(ObservableValue<java.lang.Boolean> ViewModelSearching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the status menu's checked state; bit 0x10, set by the next handler, reruns
     * its title.
     */
    private boolean onChangeViewModelStatusShowing(ObservableValue<java.lang.Boolean> ViewModelStatusShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(ObservableValue<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PendingWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PendingWorkOrderViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 0x20 is contained in every section mask in executeBindings, so all values and
            // listeners are read again from the new model, or cleared when it is null.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingWorkOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelBottomTipsProperty = null;
        LiveData<java.lang.String> viewModelBottomTips = null;
        boolean viewModelBottomTipsEmpty = false;
        int viewModelBottomTipsVisibility = 0;
        ActivityPendingOrderBindingImpl.ClassifyMenuClickListener viewModelOnClassifyMenuAndroidViewViewOnClickListener = null;
        ActivityPendingOrderBindingImpl.SearchClickListener viewModelOnSearchAndroidViewViewOnClickListener = null;
        ActivityPendingOrderBindingImpl.StatusMenuClickListener viewModelOnStatusMenuAndroidViewViewOnClickListener = null;
        PopupHelper viewModelClassify = null;
        LiveData<java.lang.Boolean> viewModelClassifyShowing = null;
        boolean viewModelClassifyShowingGet = false;
        PopupHelper viewModelStatus = null;
        LiveData<java.lang.Boolean> viewModelStatusShowing = null;
        boolean viewModelStatusShowingGet = false;
        LiveData<java.lang.String> viewModelStatusTitle = null;
        java.lang.String viewModelStatusTitleGet = null;
        LiveData<java.lang.Boolean> viewModelSearching = null;
        boolean viewModelSearchingGet = false;
        int viewModelSearchingGetVisibility = 0;

        // 0x7f covers every input bit; when none is set, all reads are skipped and the locals keep
        // their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listener objects are cached in fields and only repointed at the current model. With
            // a null model the locals stay null, so the setOnClickListener calls below remove the
            // click handlers.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClassifyMenu
                        viewModelOnClassifyMenuAndroidViewViewOnClickListener = (((mViewModelOnClassifyMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnClassifyMenuAndroidViewViewOnClickListener = new ActivityPendingOrderBindingImpl.ClassifyMenuClickListener()) : mViewModelOnClassifyMenuAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onStatusMenu
                        viewModelOnStatusMenuAndroidViewViewOnClickListener = (((mViewModelOnStatusMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusMenuAndroidViewViewOnClickListener = new ActivityPendingOrderBindingImpl.StatusMenuClickListener()) : mViewModelOnStatusMenuAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSearch
                        viewModelOnSearchAndroidViewViewOnClickListener = (((mViewModelOnSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchAndroidViewViewOnClickListener = new ActivityPendingOrderBindingImpl.SearchClickListener()) : mViewModelOnSearchAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomTips
                        viewModelBottomTips = viewModel.getBottomTipsText();
                    }
                    // Runs even when the LiveData is null, so slot 0 is re-pointed at whatever
                    // getBottomTipsText currently returns on each pass through this section.
                    updateLiveDataRegistration(0, viewModelBottomTips);


                    // Example: a null model, a null LiveData, a null value or "" all make the
                    // empty check true, so the visibility is 8 (GONE); a value of "Done" gives 0
                    // (VISIBLE) and that text.
                    if (viewModelBottomTips != null) {
                        // read viewModel.bottomTips.getValue()
                        viewModelBottomTipsProperty = viewModelBottomTips.getValue();
                    }

                    // read TextUtils.isEmpty(viewModel.bottomTips.getValue())
                    viewModelBottomTipsEmpty = TextUtils.isEmpty(viewModelBottomTipsProperty);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelBottomTipsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.bottomTips.getValue()) ? View.GONE : View.VISIBLE
                    viewModelBottomTipsVisibility = (viewModelBottomTipsEmpty) ? (8) : (0);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.classify
                        viewModelClassify = viewModel.getCategoryMenu();
                    }


                    if (viewModelClassify != null) {
                        // read viewModel.classify.showing
                        viewModelClassifyShowing = viewModelClassify.getVisibleData();
                    }
                    // Slot 1 follows the category PopupHelper's visible-state LiveData. safeUnbox
                    // below turns a missing helper, LiveData or value into false, which leaves the
                    // menu unchecked.
                    updateLiveDataRegistration(1, viewModelClassifyShowing);


                    // read viewModel.classify.showing.getValue()
                    viewModelClassifyShowingGet = ViewDataBinding.safeUnbox(viewModelClassifyShowing != null ? viewModelClassifyShowing.getValue() : null);
            }
            // 0x78 covers both status sub-sections, so getStatusMenu is read once whether the pass
            // was triggered by the showing bit 0x8, the title bit 0x10 or a model change.
            if ((dirtyFlags & 0x78L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatusMenu();
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelStatus != null) {
                                // read viewModel.status.showing
                                viewModelStatusShowing = viewModelStatus.getVisibleData();
                            }
                            updateLiveDataRegistration(3, viewModelStatusShowing);


                            // read viewModel.status.showing.getValue()
                            viewModelStatusShowingGet = ViewDataBinding.safeUnbox(viewModelStatusShowing != null ? viewModelStatusShowing.getValue() : null);
                    }
                    // With a null helper or null LiveData the title stays null, and the status
                    // menu's text is then set to null.
                    if ((dirtyFlags & 0x70L) != 0) {


                            if (viewModelStatus != null) {
                                // read viewModel.status.title
                                viewModelStatusTitle = viewModelStatus.getTitleData();
                            }
                            updateLiveDataRegistration(4, viewModelStatusTitle);


                            if (viewModelStatusTitle != null) {
                                // read viewModel.status.title.getValue()
                                viewModelStatusTitleGet = viewModelStatusTitle.getValue();
                            }
                    }
            }
            // getLoading3 drives the search icon: true hides it (8, GONE), while false, null or no
            // model shows it (0, VISIBLE).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searching
                        viewModelSearching = viewModel.getLoading3();
                    }
                    updateLiveDataRegistration(2, viewModelSearching);


                    // read viewModel.searching.getValue()
                    viewModelSearchingGet = ViewDataBinding.safeUnbox(viewModelSearching != null ? viewModelSearching.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSearchingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.searching.getValue() ? View.GONE : View.VISIBLE
                    viewModelSearchingGetVisibility = (viewModelSearchingGet) ? (8) : (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

                // Text and visibility are written together, so an empty tip is both cleared and
                // hidden.
                TextViewBindingAdapter.setText(this.bottomTips, viewModelBottomTipsProperty);
                this.bottomTips.setVisibility(viewModelBottomTipsVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The search listener goes on mboundView1, the slot 1 image view, which has no
                // public field.
                this.categoryMenu.setOnClickListener(viewModelOnClassifyMenuAndroidViewViewOnClickListener);
                this.mboundView1.setOnClickListener(viewModelOnSearchAndroidViewViewOnClickListener);
                this.statusMenu.setOnClickListener(viewModelOnStatusMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.categoryMenu.setChecked(viewModelClassifyShowingGet);
        }
        // The category label is a constant, so it is written only on a full refresh (0x40) and not
        // when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

                this.categoryMenu.setText("分类");
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.mboundView1.setVisibility(viewModelSearchingGetVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.statusMenu.setChecked(viewModelStatusShowingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.statusMenu.setText(viewModelStatusTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ClassifyMenuClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue returns null for a null model, so the
         * view gets no listener rather than one whose onClick would dereference null.
         */
        public PendingWorkOrderViewModel value;
        public ClassifyMenuClickListener setValue(PendingWorkOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's showCategoryMenu.
            this.value.showCategoryMenu(arg0);
        }
    }
    /**
     * Same shape as ClassifyMenuClickListener, but forwards clicks to openPendingSearch.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public PendingWorkOrderViewModel value;
        public SearchClickListener setValue(PendingWorkOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openPendingSearch(arg0);
        }
    }
    /**
     * Same shape again, but forwards clicks to showStatusMenu.
     */
    public static class StatusMenuClickListener implements android.view.View.OnClickListener{
        public PendingWorkOrderViewModel value;
        public StatusMenuClickListener setValue(PendingWorkOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStatusMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomTips
        flag 1 (0x2L): viewModel.classify.showing
        flag 2 (0x3L): viewModel.searching
        flag 3 (0x4L): viewModel.status.showing
        flag 4 (0x5L): viewModel.status.title
        flag 5 (0x6L): viewModel
        flag 6 (0x7L): null
        flag 7 (0x8L): viewModel.searching.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x9L): viewModel.searching.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0xaL): TextUtils.isEmpty(viewModel.bottomTips.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0xbL): TextUtils.isEmpty(viewModel.bottomTips.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
