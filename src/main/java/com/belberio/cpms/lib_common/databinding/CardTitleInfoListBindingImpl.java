/*
 * Binds a TitleInfoCard to the title text of card_title_info_list. The desc and tvRouter views are
 * found by id and exposed but never written here. The card's data holder is an observable
 * registered as local field 0. Its change sets bit 0x1, setViewModel sets 0x2 and invalidateAll
 * sets 0x4. Any of these bits makes executeBindings walk from the view model to the holder's
 * current InfoListModel and put that model's title into the view.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import form2.InfoListModel;

import resource.BR;

import app.resource.ResIds;

import card.TitleInfoCard;

public class CardTitleInfoListBindingImpl extends CardTitleInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // view fields ids
        sViewsWithIds = new SparseIntArray();
        // tvRouter goes in slot 2 and desc in slot 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(ResIds.tvRouter, 2);
        sViewsWithIds.put(ResIds.desc, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardTitleInfoListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title (found by its tag), 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    private CardTitleInfoListBindingImpl(DataBindingComponent bindingComponent, android.view.View root,
                                         Object[] bindings) {
        // One local field, the data holder registered as id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and title carry binding tags to clear; tvRouter and desc were found by id.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so the title is re-read in full.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TitleInfoCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleInfoCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new view model; it is also inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the data holder; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetail((ObservableValue<InfoListModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableValue<InfoListModel> ViewModelDetail, int fieldId) {
        // Only BR._all marks the holder dirty, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoListModelGetTitle = null;
        TitleInfoCard ViewModel = mViewModel;
        ObservableValue<InfoListModel> ViewModelDetail = null;
        InfoListModel ViewModelDetailGet = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain from the view model to
        // the title.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.dataHolder
                ViewModelDetail = ViewModel.getDataHolder();
            }
            // Points field 0 at the current holder, replacing any earlier one, so its updates come
            // back through onFieldChange.
            updateLiveDataRegistration(0, ViewModelDetail);


            if (ViewModelDetail != null) {
                // read ViewModel.dataHolder.get()
                ViewModelDetailGet = ViewModelDetail.getValue();
            }


            // A null at any step of the chain leaves the title null, which clears the text.
            if (ViewModelDetailGet != null) {
                // read ViewModel.dataHolder.get().getTitle()
                infoListModelGetTitle = ViewModelDetailGet.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, infoListModelGetTitle);
        }
    }
}
