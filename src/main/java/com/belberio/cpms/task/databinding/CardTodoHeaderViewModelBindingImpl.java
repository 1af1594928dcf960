/*
 * Fills the to-do header card: a countdown text and a time text from two observable holders, and a
 * title from the card's model. Slot 0 observes the holder from getTimeText and slot 1 the one from
 * getPhaseTime. onFieldChange turns their changes into bits 0x1 and 0x2 of mDirtyFlags,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears those bits
 * and redoes only the view groups they touch.
 */
package com.belberio.cpms.task.databinding;

import todo.card.TodoHeaderCard;

import android.text.SpannedString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.task.resources.BindingVariables;

import app.task.resources.ViewIds;

public class CardTodoHeaderViewModelBindingImpl extends CardTodoHeaderViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // icIcon has an id but no binding expression, so it is found by id at index 4 and its tag
        // is left alone.
        sViewsWithIds.put(ViewIds.icIcon, 4);
    }

    /**
     * Starts all-ones so nothing counts as clean before the constructor's invalidateAll sets
     * exactly 0x8.
     */
    private long mDirtyFlags = -1;

    public CardTodoHeaderViewModelBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
        // Five slots: the root, three bound text views and icIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardTodoHeaderViewModelBindingImpl(DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // Index 1 is tvTitle, 2 tvCountdown and 3 tvTime, following the base constructor's
        // parameter order rather than array order.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.clHeader.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // If no card is set before the first pass, the time text is null, TextUtils.isEmpty counts
        // it as empty, and tvTime is shown with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x8, which every group mask (0xd, 0xe, 0xc) contains.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeText((ObservableValue<SpannedString>) object, fieldId);
            case 1:
                return onChangeViewModelTaskTime((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimeText(ObservableValue<SpannedString> ViewModelTimeText, int fieldId) {
        // Only _all changes mark bit 0x1, which reruns the countdown text and tvTime visibility
        // group.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaskTime(ObservableValue<java.lang.String> ViewModelTaskTime, int fieldId) {
        // Bit 0x2 reruns only the group that writes the tvTime text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes during this pass set new bits for a later
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskTime = null;
        androidx.lifecycle.m_2<java.lang.String> viewModelTaskTimeData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTimeTextIsEmpty1TvTimeViewVISIBLEViewGONE = 0;
        SpannedString viewModelTimeText = null;
        androidx.lifecycle.m_2<SpannedString> viewModelTimeTextData = null;
        java.lang.String regionTaskTitle = null;
        TodoHeaderCardModel regionItem = null;
        boolean viewModelTimeTextIsEmpty = false;
        TodoHeaderCard viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means time text change, new view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeText()
                        viewModelTimeTextData = viewModel.getTimeText();
                    }
                // Slot 0 follows the current time text holder; with a null view model it is
                // registered as null.
                updateLiveDataRegistration(0, viewModelTimeTextData);


                // Example: a null holder or empty text makes viewModelTimeTextIsEmpty true, so
                // tvTime is VISIBLE; any non-empty countdown text hides tvTime with View.GONE.
                if (viewModelTimeTextData != null) {
                    viewModelTimeText = viewModelTimeTextData.e();
                }


                // read android.text.TextUtils.isEmpty(viewModelTimeText)
                viewModelTimeTextIsEmpty = TextUtils.isEmpty(viewModelTimeText);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTimeTextIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModelTimeTextIsEmpty ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelTimeTextIsEmpty1TvTimeViewVISIBLEViewGONE = ((viewModelTimeTextIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xe means phase time change, new view model or full refresh; slot 1 tracks the
            // holder from getPhaseTime.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhaseTime()
                        viewModelTaskTimeData = viewModel.getPhaseTime();
                    }
                updateLiveDataRegistration(1, viewModelTaskTimeData);


                if (viewModelTaskTimeData != null) {
                    viewModelTaskTime = viewModelTaskTimeData.e();
                }
            }
            // getModel is not observed, so the title is reread only on a new view model or a full
            // refresh; a null model leaves it null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModel()
                        regionItem = viewModel.getModel();
                    }


                if (regionItem != null) {
                    // read regionItem.getTitle()
                    regionTaskTitle = regionItem.getTitle();
                }
            }
        }
        // tvTime's visibility is set here while its text is written in the 0xe group, so the two
        // can change in separate passes.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvCountdown, viewModelTimeText);
            this.tvTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTimeTextIsEmpty1TvTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelTaskTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, regionTaskTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TodoHeaderCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodoHeaderCard ViewModel) {
        // Bit 0x4 is in all three group masks, so a new card recomputes every view before
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
