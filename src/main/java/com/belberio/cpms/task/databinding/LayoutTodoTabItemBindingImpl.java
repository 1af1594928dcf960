package com.belberio.cpms.task.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.belberio.cpms.task.todo.tab.TodoTabModel;

import observable.ObservableValue;

import sharedresources.DrawableIds;

import app.task.resources.BindingVariables;
import taskresources.ColorIds;

import todo2.TodoTabViewModel;

public class LayoutTodoTabItemBindingImpl extends LayoutTodoTabItemBinding {

    /**
     * Both null; they are passed to mapBindings as the include and ID tables.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutTodoTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root ConstraintLayout, 1 topPlace, 2 tvTitle, 3 the
        // untyped view mboundView3 and 4 tvCount, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTodoTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watch slots, one for the count and one for the selection flag.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views' tags are cleared once mapBindings has placed them; setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.topPlace.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // 0x8 lies in each of the masks 0xc, 0xd and 0xe, so the first pass runs every block and
        // writes default values even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other ID, so a caller can tell this layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TodoTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodoTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new view model refreshes the title, the count and
            // the style.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings; any
        // other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableValue<java.lang.String> ViewModelCount, int fieldId) {
        // Only the catch-all field ID marks the count dirty; other field IDs are ignored and
        // return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableValue<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Sets 0x2, which lies only in mask 0xe, so a selection change restyles the views without
        // re-reading the title or count.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelected = false;
        android.graphics.drawable.Drawable countBackground = null;
        android.graphics.Typeface titleTypeface = null;
        int titleTextColor = 0;
        float titleTextSize = 0;
        int countTextColor = 0;
        TodoTabModel viewModelModel = null;
        int viewModelIsSelectedViewGONEViewVISIBLE = 0;
        int viewModelIsSelectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.m_2 viewModelCount = null;
        java.lang.String viewModelModelGetTitle = null;
        androidx.lifecycle.m_2 viewModelIsSelected1 = null;
        java.lang.String viewModelCountValue = null;
        TodoTabViewModel viewModel = mViewModel;
        boolean viewModelIsShowCount = false;
        java.lang.Boolean viewModelIsSelectedValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Title block: 0xc is the view-model and null bits, so count and selection bits do not
            // reach it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }


                    if (viewModelModel != null) {
                        // read viewModel.model.title
                        viewModelModelGetTitle = viewModelModel.getTitle();
                    }
            }
            // Count block: 0xd adds the count bit. For example, when only the count value changed,
            // dirtyFlags is 0x1; 0x1 & 0xd is nonzero and the other masks give zero, so only
            // tvCount's text and visibility are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                // Re-registering slot 0 on each pass makes the watch follow the current view
                // model's count object, so a replaced view model moves the watch to its own count.
                updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read the current value of viewModel.count
                        viewModelCountValue = (java.lang.String) viewModelCount.e();
                    }


                    // isShowCount decides from the current text; with no view model it stays false
                    // and the count is set to GONE.
                    if (viewModel != null) {
                        // read viewModel.isShowCount(viewModelCountValue)
                        viewModelIsShowCount = viewModel.isShowCount(viewModelCountValue);
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowCount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowCount(viewModelCountValue) ? View.VISIBLE : View.GONE
                    viewModelCountViewVISIBLEViewGONE = ((viewModelIsShowCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected1 = viewModel.isSelected();
                    }
                updateLiveDataRegistration(1, viewModelIsSelected1);


                    // Until a view model with a selection flag exists the value stays null, and
                    // safeUnbox below turns that null into false, giving the unselected style.
                    if (viewModelIsSelected1 != null) {
                        // read the current value of viewModel.isSelected
                        viewModelIsSelectedValue = (java.lang.Boolean) viewModelIsSelected1.e();
                    }


                    // read safeUnbox(viewModelIsSelectedValue)
                    viewModelIsSelected = safeUnbox(viewModelIsSelectedValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(viewModelIsSelectedValue) ? View.GONE : View.VISIBLE
                    viewModelIsSelectedViewGONEViewVISIBLE = ((viewModelIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read safeUnbox(viewModelIsSelectedValue) ? selected count background : count background
                    countBackground = ((viewModelIsSelected) ? (AppCompatResources.getDrawable(tvCount.getContext(), DrawableIds.count_background_selected)) : (AppCompatResources.getDrawable(tvCount.getContext(), DrawableIds.count_background)));


                    // read safeUnbox(viewModelIsSelectedValue) ? View.VISIBLE : View.GONE
                    viewModelIsSelectedViewVISIBLEViewGONE = ((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read safeUnbox(viewModelIsSelectedValue) ? bold : default typeface
                    titleTypeface = ((viewModelIsSelected) ? (Typeface.DEFAULT_BOLD) : (Typeface.DEFAULT));


                    // read safeUnbox(viewModelIsSelectedValue) ? color_selected : color_title
                    titleTextColor = ((viewModelIsSelected) ? (getColorFromResource(tvTitle, ColorIds.color_selected)) : (getColorFromResource(tvTitle, ColorIds.color_title)));


                    // read safeUnbox(viewModelIsSelectedValue) ? color_selected : color_count
                    countTextColor = getColorFromResource(tvCount, (viewModelIsSelected) ? (ColorIds.color_selected) : (ColorIds.color_count));


                    // read safeUnbox(viewModelIsSelectedValue) ? 20 : 16
                    titleTextSize = ((viewModelIsSelected) ? (20.0F) : (16.0F));
            }
        }
        // With the flag true, mboundView3 shows, topPlace is GONE, the title is 20 sp bold in
        // color_selected and the count uses the selected background and color_selected; with it
        // false, the reverse, with a 16 sp default title in color_title and the count in
        // color_count.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIsSelectedViewVISIBLEViewGONE);
            this.topPlace.setVisibility(viewModelIsSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCount, countBackground);
            this.tvCount.setTextColor(countTextColor);
            this.tvTitle.setTextColor(titleTextColor);
            this.tvTitle.setTextSize(titleTextSize);
            this.tvTitle.setTypeface(titleTypeface);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask 0xd as the count block above, so text and visibility are written
            // only when they were just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountValue);
            this.tvCount.setVisibility(viewModelCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Written only under 0xc, so count or selection changes leave the title text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7, 10-19 (0x10L-0x80L, 0x400L-0x80000L): branches of viewModel.isSelected
        flags 8-9 (0x100L, 0x200L): branches of viewModel.isShowCount(viewModel.count)
    flag mapping end*/
}
