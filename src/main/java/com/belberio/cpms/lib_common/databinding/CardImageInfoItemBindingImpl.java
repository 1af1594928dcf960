/*
 * Implements the image-info card binding. It maps the inflated views, observes the count and more
 * LiveData of an ImageInfoCard, and writes them, together with isVideo(), into the views. Every
 * input change only sets a bit in mDirtyFlags and requests a rebind: 0x1 for count, 0x2 for more,
 * 0x4 for a new view model and 0x8 for a full invalidate. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c3.p_2;

import androidx.databinding.DataBindingComponent;

import app.resource.BindingIds;
import app.resource.ResIds;

import card.ImageInfoCard;

  public class CardImageInfoItemBindingImpl extends CardImageInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image and all are located by ID into slots 4 and 5; the constructor casts show slots 0
        // to 3 hold the root CardView, video, more and count.
        sViewsWithIds.put(ResIds.image, 4);
        sViewsWithIds.put(ResIds.all, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // control flags
    private long mDirtyFlags = -1L;

    public CardImageInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, indices 0 to 5 as cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardImageInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching slots 0 and 1 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then stores this binding on
        // the root view.
        this.count.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone passes every per-view
                // mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still awaits an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCount(p_2<String> ViewModelCount, int fieldId) {
        // Only the _all field id marks count dirty and returns true to request a rebind; any other
        // field id is ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMore(p_2<Boolean> ViewModelMore, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for count and 1 for
        // more; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((p_2<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelMore((p_2<Boolean>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; the false result for others tells the caller
        // this layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((card.ImageInfoCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable card.ImageInfoCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes all three view masks, so a new view model refreshes every view and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageInfoCard viewModel = mViewModel;
        java.lang.String viewModelCountValue = null;
        int viewModelMoreViewVISIBLEViewGONE = 0;
        int viewModelVideoViewVISIBLEViewGONE = 0;

        // 0xf matches any input bit, and each view has its own mask: 0xd for the count text, 0xe
        // for the more panel and 0xc for the video icon. For example, a change to count alone
        // leaves 0x1, which passes only 0xd, so neither visibility is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.m_2 viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Slot 0 switches observation to the current count LiveData; with a null view
                // model null is registered and the text below is set to null.
                updateLiveDataRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountValue = (java.lang.String) viewModelCount.e();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.m_2 viewModelMore = null;
                if (viewModel != null) {
                    // read viewModel.more
                    viewModelMore = viewModel.getMore();
                }
                updateLiveDataRegistration(1, viewModelMore);
                // safeUnbox maps a null LiveData or a null value to false, so the more panel stays
                // GONE until more holds true.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreBoolean = ViewDataBinding.safeUnbox(viewModelMore != null ? (java.lang.Boolean) viewModelMore.e() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelMoreBoolean) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                viewModelMoreViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelMoreBoolean ? View.VISIBLE : View.GONE;
            }
            // isVideo() is read as a plain boolean and is not observed, so a change to it shows
            // only after setViewModel or invalidateAll sets 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean viewModelVideo = false;
                if (viewModel != null) {
                    // read viewModel.video
                    viewModelVideo = viewModel.isVideo();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelVideo) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                viewModelVideoViewVISIBLEViewGONE = viewModelVideo ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelCountValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.more.setVisibility(viewModelMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.video.setVisibility(viewModelVideoViewVISIBLEViewGONE);
        }
    }
}
