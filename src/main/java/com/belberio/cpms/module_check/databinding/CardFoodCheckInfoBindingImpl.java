/*
 * Drives the food check info card from an InspectCardItem. The constructor maps the layout's views
 * into slots, clears their tags and invalidates everything. executeBindings then copies the view
 * model's inspect info strings and its createTime LiveData value into the text views. A bit set,
 * mDirtyFlags, is shared under the object's lock by the setters, the change callback and
 * executeBindings, and it decides which views a pass rewrites. A new view model or a full
 * invalidate rewrites all six texts, while a createTime change rewrites only tvTime.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import res.BR;
import res.R_id;

public class CardFoodCheckInfoBindingImpl extends CardFoodCheckInfoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag; each is placed at the
        // slot given here: card at 7, line at 8, clContent at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.card, 7);
        sViewsWithIds.put(R_id.line, 8);
        sViewsWithIds.put(R_id.clContent, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardFoodCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 to 6 hold tvTitle, tvTime, tvSubtitle,
        // tvInspectStatus, tvErrorTitle and tvErrorContent, and 7 to 9 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardFoodCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that createTime uses. The
        // casts must follow the superclass parameter order, so bindings[7] becomes card and
        // bindings[1] becomes tvTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the six bound TextViews; the three
        // id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.tvErrorContent.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvInspectStatus.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass has views to write to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null and lies inside both the 0x6 and 0x7 masks.
                // Assigning it, rather than OR-ing it in, still makes the next pass rewrite every
                // text view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; the all-ones starting value is replaced in the
            // constructor by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((app.filter.InspectCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.filter.InspectCardItem ViewModel) {
        // Stored before the flag is raised so the pass that the flag triggers reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new view model, null included, refreshes the inspect
            // info texts and re-points the createTime observer.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from the
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the createTime LiveData registered in executeBindings; no other slot exists,
        // so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateTime((observable.ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(observable.ObservableValue<String> ViewModelCreateTime, int fieldId) {
        // Only BR._all is handled; any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a createTime change sets 0x1. 0x1 & 0x7 is nonzero but 0x1 & 0x6 is
                    // zero, so the next pass rewrites tvTime only.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelInspectInfoErrorTitle = null;
        java.lang.String viewModelInspectInfoTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreateTime = null;
        app.filter.InspectInfoModel viewModelInspectInfo = null;
        java.lang.String viewModelInspectInfoStatusDesc = null;
        java.lang.String viewModelInspectInfoSubtitle = null;
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        app.filter.InspectCardItem viewModel = mViewModel;
        java.lang.String viewModelInspectInfoErrorNumDesc = null;

        // 0x7 is the union of all three flags, so any pending change reaches the createTime read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.getCreateTime();
                }
                // Points local slot 0 at the current createTime LiveData, null included, so later
                // changes to it arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCreateTime);


                // Without a view model or a LiveData, the time string stays null.
                if (viewModelCreateTime != null) {
                    // read viewModel.createTime.getValue()
                    viewModelCreateTimeGet = viewModelCreateTime.getValue();
                }
        }
        // 0x6 leaves out the createTime bit, so a LiveData change alone skips these five reads.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inspectInfo
                    viewModelInspectInfo = viewModel.getInspectInfo();
                }


                // A null inspectInfo leaves all five strings null, and they are written to the
                // views that way.
                if (viewModelInspectInfo != null) {
                    // read viewModel.inspectInfo.errorTitle
                    viewModelInspectInfoErrorTitle = viewModelInspectInfo.getErrorTitle();
                    // read viewModel.inspectInfo.title
                    viewModelInspectInfoTitle = viewModelInspectInfo.getTitle();
                    // read viewModel.inspectInfo.statusDesc
                    viewModelInspectInfoStatusDesc = viewModelInspectInfo.getStatusDesc();
                    // read viewModel.inspectInfo.subtitle
                    viewModelInspectInfoSubtitle = viewModelInspectInfo.getSubtitle();
                    // read viewModel.inspectInfo.errorNumDesc
                    viewModelInspectInfoErrorNumDesc = viewModelInspectInfo.getErrorNumDesc();
                }
        }
        // Same mask as the reads above, so each text is written only in a pass that just
        // recomputed it.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorContent, viewModelInspectInfoErrorNumDesc);
            TextViewBindingAdapter.setText(this.tvErrorTitle, viewModelInspectInfoErrorTitle);
            TextViewBindingAdapter.setText(this.tvInspectStatus, viewModelInspectInfoStatusDesc);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelInspectInfoSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelInspectInfoTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the wider 0x7 mask to match the createTime read, which makes this the only view
            // a lone 0x1 change touches.
            TextViewBindingAdapter.setText(this.tvTime, viewModelCreateTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.createTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
