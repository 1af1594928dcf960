/*
 * Implements the to-do screen binding: it wires the view model's click handlers to the tips row
 * and an image view, shows the selected tab's tip text, and sets the visibility of the tips row
 * and a frame layout by tab type. Changes arrive through setViewModel, invalidateAll or the two
 * observed LiveData values; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views they affect. The
 * bits are 0x1 for the tips value, 0x2 for the selected tab value, 0x4 for the view model and 0x8
 * for a full invalidation; higher bits only track branches inside executeBindings.
 */
package com.belberio.cpms.task.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

public class FragmentTodoBindingImpl extends FragmentTodoBinding {

    /**
     * There are no included layouts, and sViewsWithIds maps the id-only views to slots 5 to 10 of
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.status_view, 5);
        sViewsWithIds.put(ViewIds.tab_layout, 6);
        sViewsWithIds.put(ViewIds.cl_bottom_content, 7);
        sViewsWithIds.put(ViewIds.rv_tags, 8);
        sViewsWithIds.put(ViewIds.sort_tag, 9);
        sViewsWithIds.put(ViewIds.view_pager, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 receives the search click listener and mboundView4's visibility follows the tab
     * type; neither view has a field in the base class.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.FrameLayout mboundView4;
    // variables
    private com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnSearchClickListener mViewModelOnSearchAndroidViewViewOnClickListener;
    /**
     * The listener objects are cached, so each rebind reuses them and only swaps the view model
     * they forward to.
     */
    private com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnUrgeTipsClickListener mViewModelOnUrgeTipsAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 are the views whose tags the constructor clears, and 5 to 10 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two LiveData registrations: id 0 for the tips and id 1 for
        // the selected tab.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.belberio.lib.common.view.StatusView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.llTipsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUrgeTips.setTag(null);
        // setRootTag stores this binding on the root so later bind calls on the same view can find
        // it; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, so bits set earlier are dropped; 0x8 alone satisfies
                // every mask checked in executeBindings (0xf, 0xe and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only a field change produced, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((todo.TodoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable todo.TodoHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xf, 0xe and 0xc, so a new view model recomputes the text,
            // both visibilities and both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the slots passed to updateLiveDataRegistration: 0 for
                // the tips LiveData and 1 for the selected-tab LiveData.
                return onChangeViewModelTabInfoTips((observable.ObservableValue<com.belberio.cpms.task.todo.model.TodoTipsItemModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTabInfo((observable.ObservableValue<todo2.TodoTabViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabInfoTips(observable.ObservableValue<com.belberio.cpms.task.todo.model.TodoTipsItemModel> ViewModelTabInfoTips, int fieldId) {
        // Only a whole-value change (_all) is acted on; returning true tells the base class a
        // rebind is needed, and false ignores the event.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // 0x1 lies outside 0xe and 0xc, so a tip change refreshes the tips text and the
                // row visibility but leaves the listeners and mboundView4 alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabInfo(observable.ObservableValue<todo2.TodoTabViewModel> ViewModelTabInfo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while this runs set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTabInfoTipsTipText = null;
        androidx.lifecycle.LiveData<todo2.TodoTabViewModel> viewModelTabInfo = null;
        todo2.TodoTabViewModel viewModelTabInfoValue = null;
        com.belberio.cpms.task.todo.tab.TodoTabModel viewModelTabInfoValueItem = null;
        java.lang.String viewModelTabInfoValueItemType = null;
        androidx.lifecycle.LiveData<com.belberio.cpms.task.todo.model.TodoTipsItemModel> viewModelTabInfoTips = null;
        boolean textUtilsIsEmptyViewModelTabInfoTipsTipText = false;
        boolean viewModelTabInfoValueItemTypeIsPending = false;
        boolean hideTipsLayout = false;
        int mboundView4Visibility = 0;
        int llTipsLayoutVisibility = 0;
        com.belberio.cpms.task.todo.model.TodoTipsItemModel viewModelTabInfoTipsValue = null;
        com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnSearchClickListener viewModelOnSearchAndroidViewViewOnClickListener = null;
        // Reads the field once so that every step below works on the same view model.
        todo.TodoHomeViewModel viewModel = mViewModel;
        com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnUrgeTipsClickListener viewModelOnUrgeTipsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabInfo
                    viewModelTabInfo = viewModel.getSelectedTab();
                }
                // Registering even when viewModelTabInfo is null drops any LiveData observed
                // before, for example after the view model is replaced.
                updateLiveDataRegistration(1, viewModelTabInfo);


                if (viewModelTabInfo != null) {
                    // read viewModel.tabInfo.getValue()
                    viewModelTabInfoValue = viewModelTabInfo.getValue();
                }


            // Skipped when only the tips changed (0x1), since the tab type, and with it
            // mboundView4, cannot have changed then.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelTabInfoValue != null) {
                        // read viewModel.tabInfo.getValue().getItem()
                        viewModelTabInfoValueItem = viewModelTabInfoValue.getItem();
                    }


                    if (viewModelTabInfoValueItem != null) {
                        // read viewModel.tabInfo.getValue().getItem().getType()
                        viewModelTabInfoValueItemType = viewModelTabInfoValueItem.getType();
                    }


                    // read (viewModel.tabInfo.getValue().getItem().getType()) == "MY_WAIT_HANDLE_LIST_V2"
                    viewModelTabInfoValueItemTypeIsPending = "MY_WAIT_HANDLE_LIST_V2".equals(viewModelTabInfoValueItemType);
                    if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModelTabInfoValueItemTypeIsPending) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // For example, a type equal to MY_WAIT_HANDLE_LIST_V2 gives VISIBLE; any other
                    // type, or a null tab, item or type, gives GONE.
                    mboundView4Visibility = viewModelTabInfoValueItemTypeIsPending ? android.view.View.VISIBLE : android.view.View.GONE;
            }



            if (viewModelTabInfoValue != null) {
                // read viewModel.tabInfo.getValue().getTips()
                viewModelTabInfoTips = viewModelTabInfoValue.getTips();
            }
            // Tips are observed through the selected tab's own LiveData, so registering again here
            // follows the tab when it changes.
            updateLiveDataRegistration(0, viewModelTabInfoTips);


            if (viewModelTabInfoTips != null) {
                // read viewModel.tabInfo.getValue().getTips().getValue()
                viewModelTabInfoTipsValue = viewModelTabInfoTips.getValue();
            }


            if (viewModelTabInfoTipsValue != null) {
                // read viewModel.tabInfo.getValue().getTips().getValue().getTipText()
                viewModelTabInfoTipsTipText = viewModelTabInfoTipsValue.getTipText();
            }


            // read TextUtils.isEmpty(viewModel.tabInfo.getValue().getTips().getValue().getTipText())
            textUtilsIsEmptyViewModelTabInfoTipsTipText = TextUtils.isEmpty(viewModelTabInfoTipsTipText);
            // A null or empty tip text counts as empty; the 0x200 or 0x100 bit chosen here decides
            // whether the type check below runs.
            if ((dirtyFlags & 0xfL) != 0) {
                if(textUtilsIsEmptyViewModelTabInfoTipsTipText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // viewModel == null ? null : (viewModel::onTipsClick)
                viewModelOnUrgeTipsAndroidViewViewOnClickListener = (viewModel == null) ? null : ((mViewModelOnUrgeTipsAndroidViewViewOnClickListener == null) ? (mViewModelOnUrgeTipsAndroidViewViewOnClickListener = new com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnUrgeTipsClickListener()) : mViewModelOnUrgeTipsAndroidViewViewOnClickListener).setViewModel19(viewModel)           ;
                // viewModel == null ? null : (viewModel::onSearchClick)
                viewModelOnSearchAndroidViewViewOnClickListener = (viewModel == null) ? null : ((mViewModelOnSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchAndroidViewViewOnClickListener = new com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnSearchClickListener()) : mViewModelOnSearchAndroidViewViewOnClickListener).setViewModel18(viewModel)           ;
        }

        // the tips row is shown only for a non-empty tip on the pending tab
        if ((dirtyFlags & 0x100L) != 0) {

                // Reads the item and type again because a tips-only change (0x1) skips the earlier
                // block that computes them, which would leave them null here.
                if (viewModelTabInfoValue != null) {
                    viewModelTabInfoValueItem = viewModelTabInfoValue.getItem();
                }
                if (viewModelTabInfoValueItem != null) {
                    viewModelTabInfoValueItemType = viewModelTabInfoValueItem.getType();
                }
                // With a non-empty tip the row hides unless the type is MY_WAIT_HANDLE_LIST_V2;
                // for example, tip text present with another type gives hideTipsLayout true.
                hideTipsLayout = !"MY_WAIT_HANDLE_LIST_V2".equals(viewModelTabInfoValueItemType);
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // An empty tip always hides the row whatever the tab type, overriding the value set
            // above.
            if(textUtilsIsEmptyViewModelTabInfoTipsTipText) {
                    hideTipsLayout = true;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(hideTipsLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Worked cases: an empty tip gives GONE; a non-empty tip on the MY_WAIT_HANDLE_LIST_V2
            // type gives VISIBLE; a non-empty tip on any other type gives GONE.
            llTipsLayoutVisibility = hideTipsLayout ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here clears the click handler, which happens when the view model is
            // null.
            this.llTipsLayout.setOnClickListener(viewModelOnUrgeTipsAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.llTipsLayout.setVisibility(llTipsLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrgeTips, viewModelTabInfoTipsTipText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied only under 0xe, where mboundView4Visibility is computed; on a tips-only pass
            // its default of 0, which is VISIBLE, would otherwise be written.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnUrgeTipsClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the view model's onTipsClick; executeBindings reuses one instance and
         * only replaces its view model.
         */
        public todo.TodoHomeViewModel viewModel;
        public com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnUrgeTipsClickListener setViewModel19(todo.TodoHomeViewModel param) {
            this.viewModel = param;
            if (this.viewModel == null) {
                // Returning null for a null model lets the caller bind a null listener instead of
                // one that would forward to nothing.
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onTipsClick(arg0);
        }
    }
    public static class ViewModelOnSearchClickListener implements android.view.View.OnClickListener{
        /**
         * Same forwarding pattern for onSearchClick, attached to mboundView1.
         */
        public todo.TodoHomeViewModel viewModel;
        public com.belberio.cpms.task.databinding.FragmentTodoBindingImpl.ViewModelOnSearchClickListener setViewModel18(todo.TodoHomeViewModel param) {
            this.viewModel = param;
            if (this.viewModel == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSearchClick(arg0);
        }
    }
}
