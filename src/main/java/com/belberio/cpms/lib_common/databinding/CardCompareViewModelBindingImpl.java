/*
 * Binds a RichContainerCard view model to a card holding a title, a content line and two
 * CompareInfoView widgets, and shows each compare widget only when its compare value is non-null.
 * Pending work is kept as bits in mDirtyFlags. setViewModel sets 0x8, invalidateAll resets the
 * flags to 0x10, and onFieldChange sets 0x1, 0x2 or 0x4 when one of the three fields registered
 * through updateLiveDataRegistration reports a change. executeBindings takes and clears the flags
 * under the object lock. It then re-reads and re-registers only the values whose masks overlap
 * those flags, and writes the matching views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;

import card.RichContainerCard;

public class CardCompareViewModelBindingImpl extends CardCompareViewModelBinding {

    /**
     * Both stay null, so mapBindings gets no include table and no id-to-slot map for this layout.
     */
    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public CardCompareViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count of the array mapBindings returns. Slot 0 is the root
        // ConstraintLayout, slots 1 and 2 are TextViews and slots 3 and 4 are CompareInfoViews, as
        // the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardCompareViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 used by onFieldChange
        // and by the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
                , (com.belberio.lib.common.view.compare.CompareInfoView) bindings[3]
                , (com.belberio.lib.common.view.compare.CompareInfoView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared on each bound view after mapping, so the views keep no binding marker
        // in their tag.
        this.mboundView0.setTag(null);
        this.scivLeft.setTag(null);
        this.scivRight.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view, so a later lookup from the root finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no source (flag 4 in the mapping). Every mask tested in executeBindings
                // (0x19, 0x1a, 0x18, 0x1c) contains it, so this single bit runs every branch.
                // Assigning rather than ORing drops pending bits, which it already covers.
                mDirtyFlags = 0x10L;
        }
        // Schedules a rebind instead of binding now; hasPendingBindings reports true until
        // executeBindings clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the view-model bit, a field bit or the
            // invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and change nothing. A value
        // that is not a RichContainerCard makes the cast throw ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((RichContainerCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RichContainerCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every executeBindings mask, so a new view model refreshes the title, the
            // content and both compare widgets.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is compareRight, 1 is
        // compareLeft and 2 is firstLineText. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightCompareInfo((ObservableValue<com.belberio.lib.common.bean.CompareInfoModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftCompareInfo((ObservableValue<com.belberio.lib.common.bean.CompareInfoModel>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstLine((ObservableValue<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightCompareInfo(ObservableValue<com.belberio.lib.common.bean.CompareInfoModel> ViewModelRightCompareInfo, int fieldId) {
        // Only fieldId BindingIds.anyId marks the field dirty. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == BindingIds.anyId) {
            synchronized(this) {
                // 0x1 lies only in mask 0x19, so this change refreshes the right compare widget
                // alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftCompareInfo(ObservableValue<com.belberio.lib.common.bean.CompareInfoModel> ViewModelLeftCompareInfo, int fieldId) {
        if (fieldId == BindingIds.anyId) {
            synchronized(this) {
                // 0x2 lies only in mask 0x1a, so only the left compare widget is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLine(ObservableValue<android.text.Spanned> ViewModelFirstLine, int fieldId) {
        if (fieldId == BindingIds.anyId) {
            synchronized(this) {
                // 0x4 lies only in mask 0x1c, so only tvContent is refreshed.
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
            // Reading and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.m_2<com.belberio.lib.common.bean.CompareInfoModel> viewModelCompareRight = null;
        com.belberio.lib.common.bean.RichContainerInfo viewModelContainerInfo = null;
        RichContainerCard viewModel = mViewModel;
        android.text.Spanned viewModelFirstLineTextGetValue = null;
        androidx.lifecycle.m_2<android.text.Spanned> viewModelFirstLineText = null;
        java.lang.String viewModelContainerInfoTitle = null;
        androidx.lifecycle.m_2<com.belberio.lib.common.bean.CompareInfoModel> viewModelCompareLeft = null;
        boolean viewModelCompareLeftIsNotNull = false;
        int compareInfoViewAndroidVisibilityViewModelCompareLeftIsNotNullCompareInfoViewVISIBLECompareInfoViewGONE = 0;
        boolean viewModelCompareRightIsNotNull = false;
        int compareInfoViewAndroidVisibilityViewModelCompareRightIsNotNullCompareInfoViewVISIBLECompareInfoViewGONE = 0;
        com.belberio.lib.common.bean.CompareInfoModel viewModelCompareLeftGetValue = null;
        com.belberio.lib.common.bean.CompareInfoModel viewModelCompareRightGetValue = null;


        // 0x1f covers the five source bits (0x1 to 0x4, 0x8 and 0x10). The result bits 0x20 to
        // 0x100 are only set on the local copy later.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is the right field 0x1, the view model 0x8 and invalidate 0x10. Example:
                // after only a firstLine change, dirtyFlags is 0x4 and 0x4 & 0x19 is 0, so
                // compareRight is neither re-read nor re-registered.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.compareRight
                            viewModelCompareRight = viewModel.getCompareRight();
                        }
                    // Runs even when viewModel is null, passing null, so slot 0 never keeps
                    // pointing at an earlier view model's compareRight.
                    updateLiveDataRegistration(0, viewModelCompareRight);


                    // If the view model or compareRight is null, the value stays null. The right
                    // widget then gets GONE and a null compare info.
                    if (viewModelCompareRight != null) {
                        // read viewModel.compareRight.getValue()
                        viewModelCompareRightGetValue = viewModelCompareRight.e();
                    }


                    // read viewModel.compareRight.getValue() != null
                    viewModelCompareRightIsNotNull = (viewModelCompareRightGetValue) != (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCompareRightIsNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.compareRight.getValue() != null ? View.VISIBLE : View.GONE
                        compareInfoViewAndroidVisibilityViewModelCompareRightIsNotNullCompareInfoViewVISIBLECompareInfoViewGONE = (viewModelCompareRightIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }


                // 0x1a is the left field 0x2 plus 0x8 and 0x10. The steps mirror the right side,
                // using registration slot 1, and the widget is VISIBLE only for a non-null value.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.compareLeft
                            viewModelCompareLeft = viewModel.getCompareLeft();
                        }
                    updateLiveDataRegistration(1, viewModelCompareLeft);


                    if (viewModelCompareLeft != null) {
                        // read viewModel.compareLeft.getValue()
                        viewModelCompareLeftGetValue = viewModelCompareLeft.e();
                    }


                    // read viewModel.compareLeft.getValue() != null
                    viewModelCompareLeftIsNotNull = (viewModelCompareLeftGetValue) != (null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelCompareLeftIsNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.compareLeft.getValue() != null ? View.VISIBLE : View.GONE
                        compareInfoViewAndroidVisibilityViewModelCompareLeftIsNotNullCompareInfoViewVISIBLECompareInfoViewGONE = (viewModelCompareLeftIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // The title depends only on 0x8 and 0x10 (0x18), because containerInfo is read
                // through getModel() without observation. A change inside the model reaches
                // tvTitle only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {


                        // getModel() is cast to RichContainerInfo, so a card whose model is
                        // another type throws ClassCastException here.
                        if (viewModel != null) {
                            // read viewModel.containerInfo
                            viewModelContainerInfo = (com.belberio.lib.common.bean.RichContainerInfo) viewModel.getModel();
                        }


                        // A null view model or model leaves the title null, and that null is what
                        // tvTitle receives.
                        if (viewModelContainerInfo != null) {
                            // read viewModel.containerInfo.title
                            viewModelContainerInfoTitle = viewModelContainerInfo.getTitle();
                        }
                }
                // 0x1c is the firstLine field 0x4 plus 0x8 and 0x10. firstLineText is registered
                // in slot 2, matching case 2 of onFieldChange.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.firstLineText
                            viewModelFirstLineText = viewModel.getFirstLineText();
                        }
                    updateLiveDataRegistration(2, viewModelFirstLineText);


                    if (viewModelFirstLineText != null) {
                        // read viewModel.firstLineText.getValue()
                        viewModelFirstLineTextGetValue = viewModelFirstLineText.e();
                    }
                }
        }
        // Views are written only when their own mask matched, so a compareLeft change touches
        // scivLeft alone. Visibility is set before the compare info.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.scivLeft.setVisibility(compareInfoViewAndroidVisibilityViewModelCompareLeftIsNotNullCompareInfoViewVISIBLECompareInfoViewGONE);
            this.scivLeft.setCompareInfo(viewModelCompareLeftGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.scivRight.setVisibility(compareInfoViewAndroidVisibilityViewModelCompareRightIsNotNullCompareInfoViewVISIBLECompareInfoViewGONE);
            this.scivRight.setCompareInfo(viewModelCompareRightGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the view model or firstLineText is null.
            TextViewBindingAdapter.setText(this.tvContent, viewModelFirstLineTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the title string read in the 0x18 branch, which may be null.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelContainerInfoTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.compareRight
        flag 1 (0x2L): viewModel.compareLeft
        flag 2 (0x4L): viewModel.firstLine
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.compareRight.getValue() != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.compareRight.getValue() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.compareLeft.getValue() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.compareLeft.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
