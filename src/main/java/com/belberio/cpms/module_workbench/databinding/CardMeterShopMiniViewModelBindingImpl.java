/*
 * Binds a MiniShopItem to a card with a delete view and two text views. The item model's title
 * goes to the first text view and its date display to the second, and the item's deletable flag
 * decides whether the delete view is shown and wired to a click listener. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later swaps the
 * flags to zero under the lock and pushes values only when bit 0x1 (new view model) or 0x2 (full
 * refresh) is set. No fields of the item are observed, so changes inside it show only after
 * setViewModel or invalidateAll is called again.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.workbench.metershop.MeterShopModel;
import app.workbench.metershop.MiniShopItem;

import workbench.BR;

public class CardMeterShopMiniViewModelBindingImpl extends CardMeterShopMiniViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so every view is found through its
        // binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private ViewModelClickListener mViewModelOnDeleteAndroidViewViewOnClickListener;

    public CardMeterShopMiniViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 and 2 are the title and date text
        // views, and 3 is the delete view handed to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardMeterShopMiniViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            );
        // Clearing the tags that mapBindings used leaves each view's tag free for other code.
        this.delete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit means the first executeBindings writes every view
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since mask 0x3 already covers the
                // view-model bit and every view is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched, and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MiniShopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MiniShopItem ViewModel) {
        // The field is written before the flag is raised, so the pass that consumes the flag reads
        // the new item from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no field change ever arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during this
        // pass raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelDateDisplay = null;
        java.lang.String viewModelModelTitle = null;
        MiniShopItem viewModel = mViewModel;
        int viewModelDeleteVisibility = 0;
        int viewModelModelDateDisplayVisibility = 0;
        ViewModelClickListener viewModelOnDeleteAndroidViewViewOnClickListener = null;

        // With a null view model the locals keep their defaults: deletable false gives GONE and no
        // listener, and a null date display counts as empty, which hides the date view and leaves
        // both texts null.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelDeleteVisible = false;
                MeterShopModel viewModelModel = null;

                if (viewModel != null) {
                    // read viewModel.getDeletable()
                    viewModelDeleteVisible = viewModel.getDeletable();
                    // One listener instance is reused across passes; setValue points it at the
                    // current item and returns it, since the item is non-null here.
                    ViewModelClickListener clickListener = mViewModelOnDeleteAndroidViewViewOnClickListener;
                    if (clickListener == null) {
                        clickListener = new ViewModelClickListener();
                        mViewModelOnDeleteAndroidViewViewOnClickListener = clickListener;
                    }
                    viewModelOnDeleteAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // The branch bits 0x8 (deletable) or 0x4 (not deletable) are recorded only in the
                // local copy; the view writes below test just 0x3.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelDeleteVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if(viewModelDeleteVisible) {
                    viewModelDeleteVisibility = View.VISIBLE;
                } else {
                    viewModelDeleteVisibility = View.GONE;
                }

                if (viewModelModel != null) {
                    // read viewModel.model.dateDisplay
                    viewModelModelDateDisplay = viewModelModel.getDateDisplay();
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }

            // read TextUtils.isEmpty(viewModel.model.dateDisplay)
            boolean viewModelModelDateDisplayEmpty = TextUtils.isEmpty(viewModelModelDateDisplay);
            // The branch bits 0x20 (date empty) or 0x10 (date present) are recorded in the local
            // copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelModelDateDisplayEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null or "" date display hides the date view; any non-empty text, for example
                // "x", makes it VISIBLE.
                if(viewModelModelDateDisplayEmpty) {
                    viewModelModelDateDisplayVisibility = View.GONE;
                } else {
                    viewModelModelDateDisplayVisibility = View.VISIBLE;
                }
        }
        // All five writes share mask 0x3, so title, date text, date visibility, delete visibility
        // and delete listener always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.delete.setVisibility(viewModelDeleteVisibility);
            this.delete.setOnClickListener(viewModelOnDeleteAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelModelDateDisplay);
            this.mboundView2.setVisibility(viewModelModelDateDisplayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.getDeletable() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.getDeletable() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.model.dateDisplay) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.model.dateDisplay) ? View.GONE : View.VISIBLE
    flag mapping end*/
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The item whose onDeleteClick runs on a click; it is public and replaced on every
         * setValue.
         */
        public MiniShopItem value;
        public ViewModelClickListener setValue(MiniShopItem value) {
            this.value = value;
            // Returning null for a null item lets a caller pass the result straight to
            // setOnClickListener and so remove the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item; executeBindings attaches this listener only
            // after setValue with a non-null item.
            this.value.onDeleteClick(arg0); 
        }
    }
}
