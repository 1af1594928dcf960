/*
 * Keeps the root background and the left, mid and right text views in step with an app.menu.node
 * DateRangeNodeViewModel. Bits in mDirtyFlags record what changed. setViewModel adds 0x8,
 * invalidateAll resets the field to 0x10, and onFieldChange adds 0x1, 0x2 or 0x4 for one observed
 * value. requestRebind leads to executeBindings, which takes and clears the flags under the lock,
 * re-reads only the parts those flags select, re-registers the observed values in slots 0 to 2,
 * and writes only the affected views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.menu.node.DateRangeNodeViewModel;

import app.resource.BindingIds;
import app.resource.ResourceIds;

import c3.p_2;

public class NodeSelectDateViewModelBindingImpl extends NodeSelectDateViewModelBinding {

    /**
     * Both stay null, so mapBindings receives no included layouts and no extra id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;


    public NodeSelectDateViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views: index 0 is the ConstraintLayout root, and 1 to 3 are
        // left, mid and right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NodeSelectDateViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags on the bound views are cleared once the views are collected. setRootTag then
        // stores this binding on the root.
        this.left.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mid.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so hints, texts and background are written even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x10 is contained in every mask executeBindings
                // checks (0x1f, 0x18, 0x19, 0x1a, 0x1c), so every read and every write runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has not yet reached the views. Only
            // executeBindings returns the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false. A value of the wrong type
        // for viewModel throws ClassCastException at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DateRangeNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DateRangeNodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model causes all three observed values and the plain
            // titles to be re-read. The slots are also re-registered to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the selected state,
        // 1 for the start value and 2 for the end value. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((p_2<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLeft((p_2<kotlin.Pair<String, String>>) object, fieldId);
            case 2 :
                return onChangeViewModelRight((p_2<kotlin.Pair<String, String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(p_2<Boolean> ViewModelChecked, int fieldId) {
        // Only a change reported as BindingIds._all sets the bit and returns true to ask for a
        // rebind; any other fieldId is ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeft(p_2<kotlin.Pair<String, String>> ViewModelLeft, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRight(p_2<kotlin.Pair<String, String>> ViewModelRight, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            // Copying and zeroing under the lock means a change arriving while the views are being
            // written sets a fresh bit. That bit leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        java.lang.String viewModelLeftHint = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelLeftGet = null;
        java.lang.String viewModelRightHint = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelRightGet = null;
        java.lang.String viewModelRightGetValue = null;
        DateRangeNodeViewModel viewModel = mViewModel;
        androidx.lifecycle.m_2<java.lang.Boolean> viewModelChecked1 = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.m_2<kotlin.Pair<java.lang.String, java.lang.String>> viewModelLeft = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.m_2<kotlin.Pair<java.lang.String, java.lang.String>> viewModelRight = null;
        java.lang.String viewModelLeftGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01: a full invalidation, a new model, or a change to the
            // selected state.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked1 = viewModel.getSelectedState();
                    }
                    // Runs even when the value is null, so slot 0 always matches the current
                    // model's object rather than keeping an older one.
                    updateLiveDataRegistration(0, viewModelChecked1);


                    // With no model or no state object, viewModelCheckedGetValue stays null.
                    // safeUnbox below turns that into false, which selects the unchecked
                    // background.
                    if (viewModelChecked1 != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = viewModelChecked1.e();
                    }
                // read safeUnbox(viewModel.checked.getValue())
                viewModelChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // background follows the checked state
                    mboundView0Background = viewModelChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.bg_date_range_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.bg_date_range_unchecked);
            }

            // 0x1a is 0x10 | 0x08 | 0x02. Only the first element of the pair is shown in left; the
            // second element is not read here.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.left
                        viewModelLeft = viewModel.getStartValue();
                    }
                    updateLiveDataRegistration(1, viewModelLeft);


                    if (viewModelLeft != null) {
                        // read viewModel.left.getValue()
                        viewModelLeftGet = viewModelLeft.e();
                    }


                    // A null pair leaves the text null, so left is emptied rather than keeping its
                    // old text.
                    if (viewModelLeftGet != null) {
                        // text of the left value
                        viewModelLeftGetValue = viewModelLeftGet.getFirst();
                    }
            }
            // 0x18 holds only the invalidation and model bits. The three titles are plain getters
            // with no observed slot, so a title changed on the model reaches the views only
            // through setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.leftHint
                        viewModelLeftHint = viewModel.getStartTitle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getSeparatorTitle();
                        // read viewModel.rightHint
                        viewModelRightHint = viewModel.getEndTitle();
                    }
            }
            // 0x1c is 0x10 | 0x08 | 0x04. This branch mirrors the left branch for the end value
            // and slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.right
                        viewModelRight = viewModel.getEndValue();
                    }
                    updateLiveDataRegistration(2, viewModelRight);


                    if (viewModelRight != null) {
                        // read viewModel.right.getValue()
                        viewModelRightGet = viewModelRight.e();
                    }


                    if (viewModelRightGet != null) {
                        // text of the right value
                        viewModelRightGetValue = viewModelRightGet.getFirst();
                    }
            }
        }
        // Example: after only the end value changes, dirtyFlags is 0x4. 0x4 & 0x1c is nonzero, so
        // the right text is rewritten. 0x4 & 0x18, 0x4 & 0x1a and 0x4 & 0x19 are all 0, so the
        // hints, left text and background stay untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.left.setHint(viewModelLeftHint);
            TextViewBindingAdapter.setText(this.mid, viewModelTitle);
            this.right.setHint(viewModelRightHint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.left, viewModelLeftGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied only when the selected state, the model or a full invalidation is dirty. The
            // drawable was picked above from the root's context.
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.right, viewModelRightGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.left
        flag 2 (0x4L): viewModel.right
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.checked.getValue()) ? bg_date_range_checked : bg_date_range_unchecked
        flag 6 (0x40L): safeUnbox(viewModel.checked.getValue()) ? bg_date_range_checked : bg_date_range_unchecked
    flag mapping end*/
}
