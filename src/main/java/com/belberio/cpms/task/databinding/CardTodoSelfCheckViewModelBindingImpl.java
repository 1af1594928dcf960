package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoSelfCheckCard;

import observable.ObservableValue;

import com.belberio.cpms.task.todo.model.TodoSelfCheckItemModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

public class CardTodoSelfCheckViewModelBindingImpl extends CardTodoSelfCheckViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and go into slots 7
        // (place) and 8 (typeTitle). The bound views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.place, 7);
        sViewsWithIds.put(ViewIds.typeTitle, 8);
    }
    // views
    @NonNull
    private final Group mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public CardTodoSelfCheckViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's nine views into an array in one pass over the root, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardTodoSelfCheckViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of locally observed fields, which matches ids 0 to 2 used by
        // updateLiveDataRegistration. The array slots are reordered into the base class's
        // parameter order; for example, slot 1 becomes tvTodoTitle and slot 6 becomes desc.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried from the layout, now that the views have been
        // located. setRootTag then marks the root with this binding, so a later bind on the same
        // view can find it.
        this.clBody.setTag(null);
        this.desc.setTag(null);
        // The Group in slot 4 has no public field. It is used here and in executeBindings, which
        // toggles its visibility against desc.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCacheTag.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTodoTitle.setTag(null);
        this.typeDesc.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even before a card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask tested in executeBindings
                // (0x19, 0x18, 0x1a, 0x1c), so this one bit forces all blocks to run. It also
                // replaces whatever was pending, including the -1 the field starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set; there are no included child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false. A value of the
        // wrong type for viewModel fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TodoSelfCheckCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TodoSelfCheckCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new card, including null, causes every view to be
            // rewritten. notifyPropertyChanged tells listeners about this binding's own viewModel
            // property before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for the icon
        // data, 1 for the color data and 2 for the style flag. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusBackground((ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusTextColor((ObservableValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelfCheckList((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusBackground(ObservableValue<android.graphics.drawable.Drawable> ViewModelStatusBackground, int fieldId) {
        // Only a change reported as BindingVariables.all marks the background dirty. Any other
        // field id is ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(ObservableValue<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
        // Same rule as the background handler, but it sets 0x2, so only the text-color block
        // reruns.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfCheckList(ObservableValue<java.lang.Boolean> ViewModelSelfCheckList, int fieldId) {
        // Same rule again with 0x4, which reruns only the visibility block for desc and the Group.
        if (fieldId == BindingVariables.all) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, zero or false. A skipped block leaves its defaults, but the
        // view update that uses them is guarded by the same mask, so defaults reach views only
        // when their block ran with no card or no value.
        androidx.lifecycle.m_2<java.lang.Boolean> liveDataGetValueViewModelSelfCheckList = null;
        int viewModelBooleanShowDescViewVisible = 0;
        boolean ViewModelBooleanShowSelfCheck = false;
        java.lang.String viewModelStatusDesc = null;
        int viewModelStatusTextColor = 0;
        TodoSelfCheckItemModel viewModelItemModel = null;
        java.lang.Integer viewModelStatusTextColorGetValue = null;
        androidx.lifecycle.m_2<java.lang.Integer> liveDataGetValueViewModelStatusTextColor = null;
        int viewModelCacheTagVisible = 0;
        boolean ViewModelIsCached = false;
        TodoSelfCheckCard viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelStatusBackgroundGetValue1 = null;
        androidx.lifecycle.m_2<android.graphics.drawable.Drawable> liveDataGetValueViewModelStatusBackground = null;
        java.lang.String viewModelSelfCheckListTitle = null;
        int viewModelBooleanShowSelfCheckViewVisible = 0;
        java.lang.String viewModelSelfCheckListInspector = null;
        java.lang.Boolean viewModelSelfCheckListGetValue = null;

        // 0x1f is the union of all five stored bits. For example, a color-only change gives
        // dirtyFlags 0x2, which passes here and 0x1a but fails 0x19, 0x18 and 0x1c, so only
        // setTextColor runs below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.statusBackground
                        liveDataGetValueViewModelStatusBackground = viewModel.getIconData();
                    }
                    // Registration runs even when the card is null. The slot then holds null and
                    // the previously observed holder stops reporting to this binding.
                    updateLiveDataRegistration(0, liveDataGetValueViewModelStatusBackground);


                    if (liveDataGetValueViewModelStatusBackground != null) {
                        // read ViewModel.statusBackground.getValue()
                        viewModelStatusBackgroundGetValue1 = liveDataGetValueViewModelStatusBackground.e();
                    }
            }
            // These card reads are not observed. They are redone only when the card changes or on
            // a full refresh, so later changes in the item model or in hasValidWorkOrder reach the
            // views only at that point.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.itemModel
                        viewModelItemModel = viewModel.getItem();
                        // read ViewModel.isCached
                        ViewModelIsCached = viewModel.hasValidWorkOrder();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(ViewModelIsCached) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // With no item model, the title, inspector and status texts stay null and are
                    // written as null, which clears any earlier text.
                    if (viewModelItemModel != null) {
                        // read ViewModel.itemModel.inspector
                        viewModelSelfCheckListInspector = viewModelItemModel.getInspector();
                        // read ViewModel.itemModel.title
                        viewModelSelfCheckListTitle = viewModelItemModel.getTitle();
                        // read ViewModel.itemModel.statusDesc
                        viewModelStatusDesc = viewModelItemModel.getStatusDesc();
                    }


                    // read ViewModel.isCached ? View.VISIBLE : View.GONE
                    viewModelCacheTagVisible = ((ViewModelIsCached) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing card, holder or value unboxes through safeUnbox to color 0, and
            // setTextColor then applies that 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.statusTextColor
                        liveDataGetValueViewModelStatusTextColor = viewModel.getColorData();
                    }
                    updateLiveDataRegistration(1, liveDataGetValueViewModelStatusTextColor);


                    if (liveDataGetValueViewModelStatusTextColor != null) {
                        // read ViewModel.statusTextColor.getValue()
                        viewModelStatusTextColorGetValue = liveDataGetValueViewModelStatusTextColor.e();
                    }


                    // read safeUnbox(ViewModel.statusTextColor.getValue())
                    viewModelStatusTextColor = ViewDataBinding.safeUnbox(viewModelStatusTextColorGetValue);
            }
            // A null or false style flag unboxes to false, which shows desc and hides the Group;
            // true does the reverse. Exactly one of the two is visible after each pass through
            // this block.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selfCheckList
                        liveDataGetValueViewModelSelfCheckList = viewModel.getStyleFlag();
                    }
                    updateLiveDataRegistration(2, liveDataGetValueViewModelSelfCheckList);


                    if (liveDataGetValueViewModelSelfCheckList != null) {
                        // read ViewModel.selfCheckList.getValue()
                        viewModelSelfCheckListGetValue = liveDataGetValueViewModelSelfCheckList.e();
                    }


                    // read safeUnbox(ViewModel.selfCheckList.getValue())
                    ViewModelBooleanShowSelfCheck = ViewDataBinding.safeUnbox(viewModelSelfCheckListGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelBooleanShowSelfCheck) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.selfCheckList ? View.VISIBLE : View.GONE
                    viewModelBooleanShowSelfCheckViewVisible = ((ViewModelBooleanShowSelfCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.selfCheckList ? View.GONE : View.VISIBLE
                    viewModelBooleanShowDescViewVisible = ((ViewModelBooleanShowSelfCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both visibilities come from the same flag, so they are always written together.
            this.desc.setVisibility(viewModelBooleanShowDescViewVisible);
            this.mboundView4.setVisibility(viewModelBooleanShowSelfCheckViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvCacheTag.setVisibility(viewModelCacheTagVisible);
            // tvStatus gets its text here, its background under 0x19 and its color under 0x1a, so
            // each source can refresh its own part alone.
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusDesc);
            TextViewBindingAdapter.setText(this.tvTodoTitle, viewModelSelfCheckListTitle);
            TextViewBindingAdapter.setText(this.typeDesc, viewModelSelfCheckListInspector);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null card, holder or value passes a null drawable, which removes any earlier
            // background.
            ViewBindingAdapter.setBackground(this.tvStatus, viewModelStatusBackgroundGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvStatus.setTextColor(viewModelStatusTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusBackground
        flag 1 (0x2L): viewModel.statusTextColor
        flag 2 (0x4L): viewModel.selfCheckList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-6 (0x20L-0x40L): viewModel.isCached ? View.VISIBLE : View.GONE
        flags 7-10 (0x80L-0x400L): viewModel.selfCheckList ? View.VISIBLE : View.GONE
    flag mapping end*/
}
