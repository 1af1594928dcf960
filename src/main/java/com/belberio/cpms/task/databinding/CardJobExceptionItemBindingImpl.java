/*
 * Keeps one job-exception card in step with a JobExceptionItem view model. Setting the view model,
 * or a change in any of its three observed LiveData values, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes only the view groups whose bits are set. The checked value chooses the check icon and
 * the right container background, the enabled value shows or hides the left container, and the
 * detail model fills the text views and hides the supplement row when its supplement is empty.
 * Clicks on the root view reach the view model through one reused OnSelectClickListener.
 */
package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;

import form2.PlanExceptionModel;

import job.exception.JobExceptionItem;

import observable.ObservableValue;

import resource.ResourceIds;

import resources.BR;
import app.task.resources.DrawableIds;

public class CardJobExceptionItemBindingImpl extends CardJobExceptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views looked up only by
        // id, so mapBindings finds every view in the array by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView checkIconView;
    @NonNull
    private final android.widget.TextView abnormalItemNameView;
    @NonNull
    private final android.widget.TextView taskNameView;
    @NonNull
    private final android.widget.TextView taskItemNameView;
    @NonNull
    private final android.widget.LinearLayout supplementContainer;
    @NonNull
    private final android.widget.TextView supplementView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily on the first bind with a non-null view model and then reused, with only its
     * target item swapped on later binds.
     */
    @Nullable
    private OnSelectClickListener selectClickListener;

    public CardJobExceptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 10-slot array before the private constructor picks
        // views out of it; slot 0 is the root layout and slots 1 to 9 are the tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardJobExceptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange below.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Each captured view has its lookup tag cleared, so the tag is no longer left on the view
        // after mapping.
        this.leftContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIconView = (android.widget.TextView) bindings[2];
        this.checkIconView.setTag(null);
        this.abnormalItemNameView = (android.widget.TextView) bindings[5];
        this.abnormalItemNameView.setTag(null);
        this.taskNameView = (android.widget.TextView) bindings[6];
        this.taskNameView.setTag(null);
        this.taskItemNameView = (android.widget.TextView) bindings[7];
        this.taskItemNameView.setTag(null);
        this.supplementContainer = (android.widget.LinearLayout) bindings[8];
        this.supplementContainer.setTag(null);
        this.supplementView = (android.widget.TextView) bindings[9];
        this.supplementView.setTag(null);
        this.name.setTag(null);
        this.rightContainer.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // Starts with a full pass, so every view group is computed once even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x10 is inside every group mask used in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c), so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from setViewModel, a LiveData change or invalidateAll, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // nothing is changed.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a JobExceptionItem.
            setViewModel((JobExceptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JobExceptionItem ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every group mask, so a new view model re-reads all three
            // LiveData values, re-registers their observers and rebuilds the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots passed to updateLiveDataRegistration: 0 for the checked value, 1
        // for the enabled value and 2 for the detail model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCouldEdit((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((ObservableValue<PlanExceptionModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableValue<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks the group dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouldEdit(ObservableValue<java.lang.Boolean> ViewModelCouldEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableValue<PlanExceptionModel> ViewModelDetail, int fieldId) {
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
            // The bits are copied and cleared inside the lock, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single view model even if setViewModel runs
        // concurrently.
        JobExceptionItem viewModel = mViewModel;
        Drawable checkIconViewDrawable = null;
        Drawable rightContainerDrawable = null;
        int viewModelCouldEditViewVISIBLEViewGONE = 0;
        OnSelectClickListener viewModelOnSelectClickListener = null;
        java.lang.String detailTaskItemName = null;
        java.lang.String detailAbnormalItemTitle = null;
        java.lang.String detailAbnormalSupplement = null;
        java.lang.String detailTaskName = null;
        java.lang.String detailAbnormalItemName = null;
        int viewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the checked-value bit, the view-model bit or the invalidateAll bit.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedLive = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedLive = viewModel.getCheckedLive();
                }
                // Moves observation slot 0 to the current LiveData; passing null when there is no
                // view model stops observing the old one.
                updateLiveDataRegistration(0, viewModelSelectedLive);

                // read safeUnbox(viewModel.selected.getValue())
                boolean viewModelSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelectedLive != null ? viewModelSelectedLive.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // safeUnbox turned a missing LiveData or a null value into false, so for example a
                // fresh item with no checked value shows ic_unchecked.
                checkIconViewDrawable = AppCompatResources.getDrawable(checkIconView.getContext(), viewModelSelectedBoolean ? ResourceIds.ic_checked : ResourceIds.ic_unchecked);
                // Uses the same boolean as the icon, so the icon and the container background
                // always show the same selection state.
                rightContainerDrawable = AppCompatResources.getDrawable(rightContainer.getContext(), viewModelSelectedBoolean ? DrawableIds.bg_right_container_selected : DrawableIds.bg_right_container_unselected);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<java.lang.Boolean> viewModelCouldEditLive = null;
                if (viewModel != null) {
                    // read viewModel.couldEdit
                    viewModelCouldEditLive = viewModel.getEnabledLive();
                }
                // Slot 1 follows the enabled LiveData of the current view model, or nothing when
                // the view model is null.
                updateLiveDataRegistration(1, viewModelCouldEditLive);

                // read safeUnbox(viewModel.couldEdit.getValue())
                boolean viewModelCouldEditBoolean = ViewDataBinding.safeUnbox(viewModelCouldEditLive != null ? viewModelCouldEditLive.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCouldEditBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // A null value unboxes to false, so the left container is GONE until the enabled
                // value is true.
                viewModelCouldEditViewVISIBLEViewGONE = ((viewModelCouldEditBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18 contains no LiveData bit, because the listener depends only on which view model
            // is bound.
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model the listener stays null, and the root click listener is
                // then cleared further down.
                if (viewModel != null) {
                    // reuse the listener, bound to the current view model
                    viewModelOnSelectClickListener = (((selectClickListener == null) ? (selectClickListener = new OnSelectClickListener()) : selectClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<PlanExceptionModel> viewModelDetailLive = null;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailLive = viewModel.getModelLive();
                }
                // Slot 2 follows the detail LiveData, so a new PlanExceptionModel value rebinds
                // every text view below.
                updateLiveDataRegistration(2, viewModelDetailLive);

                PlanExceptionModel viewModelDetail = null;
                if (viewModelDetailLive != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetail = viewModelDetailLive.getValue();
                }

                // A null detail leaves all five strings null, which clears their text views.
                if(viewModelDetail != null) {
                    detailAbnormalSupplement = viewModelDetail.getAbnormalSupplement();
                    detailAbnormalItemTitle = viewModelDetail.getAbnormalItemTitle();
                    detailTaskItemName = viewModelDetail.getTaskItemName();
                    detailTaskName = viewModelDetail.getTaskName();
                    detailAbnormalItemName = viewModelDetail.getAbnormalItemName();
                }

                // isEmpty is true for both null and "", so a supplement of "" hides the row while
                // "x" shows it.
                boolean abnormalSupplement = TextUtils.isEmpty(detailAbnormalSupplement);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(abnormalSupplement) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // TextUtils.isEmpty(supplement) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((abnormalSupplement) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views are written only for the groups whose bits were set, using the values computed
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.leftContainer.setVisibility(viewModelCouldEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // May pass null, which removes any earlier click handler from the root layout.
            this.rootLayout.setOnClickListener(viewModelOnSelectClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both backgrounds are set together from the same selection state.
            ViewBindingAdapter.setBackground(this.checkIconView, checkIconViewDrawable);
            ViewBindingAdapter.setBackground(this.rightContainer, rightContainerDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.abnormalItemNameView, detailAbnormalItemName);
            TextViewBindingAdapter.setText(this.taskNameView, detailTaskName);
            TextViewBindingAdapter.setText(this.taskItemNameView, detailTaskItemName);
            // The container is toggled and the supplement text is still set, so the text is
            // current whenever the row is shown again.
            this.supplementContainer.setVisibility(viewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.supplementView, detailAbnormalSupplement);
            TextViewBindingAdapter.setText(this.name, detailAbnormalItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnSelectClickListener implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to, replaced on each bind by setValue.
         */
        public JobExceptionItem value;
        /**
         * Returns null for a null item, so the caller installs no listener rather than one with
         * nothing to call.
         */
        public OnSelectClickListener setValue(JobExceptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever item was stored last, because one instance is reused
            // across rebinds.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.couldEdit
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): viewModel.selected.getValue() is false
        flag 6 (0x40L), flag 8 (0x100L): viewModel.selected.getValue() is true
        flag 9 (0x200L): viewModel.couldEdit.getValue() is false
        flag 10 (0x400L): viewModel.couldEdit.getValue() is true
        flag 11 (0x800L): supplement is not empty
        flag 12 (0x1000L): supplement is empty
    flag mapping end*/
}
