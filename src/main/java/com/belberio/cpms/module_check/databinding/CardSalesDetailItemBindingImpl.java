/*
 * Keeps one sales row's views in step with its SalesShopItem. setViewModel and invalidateAll mark
 * the binding dirty and request a rebind; executeBindings then reads six observable fields of the
 * item, registers each in one of six observer slots, and writes text, visibility, background,
 * enabled state and a click listener to the views. Later changes to a registered field arrive
 * through onFieldChange, which sets that field's dirty bit, so the next pass recomputes only the
 * views whose masks include that bit. Every read and write of mDirtyFlags holds the binding's
 * monitor.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c3.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.math.BigDecimal;

import sales.card.SalesShopItem;

import tb.BR;
import tb.ColorIds;
import tb.R_id;

public class CardSalesDetailItemBindingImpl extends CardSalesDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 9 to 19 are views reached only by id; slots 0 to 8 are the root and the views with
     * bound properties, which are located through layout tags, which is why the constructor clears
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R_id.B, 9);
        sViewsWithIds.put(R_id.t, 10);
        sViewsWithIds.put(R_id.x, 11);
        sViewsWithIds.put(R_id.o1, 12);
        sViewsWithIds.put(R_id.P, 13);
        sViewsWithIds.put(R_id.y, 14);
        sViewsWithIds.put(R_id.p1, 15);
        sViewsWithIds.put(R_id.g1, 16);
        sViewsWithIds.put(R_id.T, 17);
        sViewsWithIds.put(R_id.m1, 18);
        sViewsWithIds.put(R_id.U, 19);
    }

    private final ConstraintLayout mboundView0;
    private CardSalesDetailItemBindingImpl.OnDayDetailClickListener dayDetailClickListener;

    public CardSalesDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: index 0 for the root plus indices 1 to 19, which are used by the tags and
        // by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CardSalesDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed as localFieldCount gives observer slots 0 to 5, which executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (com.belberio.lib.common.view.ClearEditText) bindings[17]
            , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.clDiff.setTag(null);
        this.dividerDiff.setTag(null);
        this.innerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataSame.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayDetail.setTag(null);
        this.tvSalesDiff.setTag(null);
        this.tvSalesMine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of each input mask tested in executeBindings (0xc0, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0, 0xf0), so this forces every view to be recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: slot 0 holds what
        // getShopTitle returned, 1 getDifference, 2 getShopInput, 3 getSalesAmount, 4
        // getShopInputEnabled, 5 getSameChecked. Each handler ORs in 1 << localFieldId. For
        // example, a change in slot 2 sets 0x4, and the next pass runs only the 0xc4 section,
        // which updates innerContainer's background.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((c3.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiffSum((c3.ObservableValue<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelShopSalesSum((c3.ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanySalesSum((c3.ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSameShow((c3.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDiffShow((c3.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(c3.ObservableValue<java.lang.String> ViewModelDate, int fieldId) {
        // Only notifications carrying field id BR.a mark the row dirty; returning true lets
        // ViewDataBinding schedule the rebind, and other ids return false and are ignored.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffSum(c3.ObservableValue<java.math.BigDecimal> ViewModelDiffSum, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopSalesSum(c3.ObservableValue<java.lang.String> ViewModelShopSalesSum, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanySalesSum(c3.ObservableValue<java.lang.String> ViewModelCompanySalesSum, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSameShow(c3.ObservableValue<java.lang.Boolean> ViewModelIsSameShow, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDiffShow(c3.ObservableValue<java.lang.Boolean> ViewModelIsDiffShow, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SalesShopItem ViewModel) {
        // Sets bit 0x40, which every input mask includes, so a new item refreshes all views and
        // moves the six observer registrations to its fields. Null is accepted and gives null
        // texts, GONE for clDiff, dividerDiff and tvDataSame, a disabled tvDayDetail with no
        // listener, and the empty-input background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.d is accepted; casting a value that is not a SalesShopItem under that id throws
        // ClassCastException.
        if (BR.d == variableId) {
            setViewModel((SalesShopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock before any view work, so a field change
        // that arrives during the pass sets fresh bits and requests another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesShopItem viewModel = mViewModel;
        boolean viewModelIsEditable = false;
        CardSalesDetailItemBindingImpl.OnDayDetailClickListener viewModelOnDayDetailListener = null;
        String viewModelDateGetValue = null;
        String viewModelDiffSumToString = null;
        Drawable innerContainerBackground = null;
        String viewModelCompanySalesSumGetValue = null;
        ObservableValue<Boolean> viewModelIsSameShow = null;
        Boolean viewModelIsSameShowGetValue = null;
        boolean viewModelIsSameShowUnboxed = false;
        int tvDataSameVisibility = 0;
        boolean viewModelIsDiffShowUnboxed = false;
        int clDiffVisibility = 0;
        int dividerDiffVisibility = 0;

        // Bits 0 to 7 are the inputs; bits above 0xff are added to the local copy further down to
        // record which branch a value took.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc0 holds only the view-model and full-rebind bits, so editability and the
            // listener are read once per item and are not observed.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // the listener instance is cached and rebound to the current view model
                    if (dayDetailClickListener == null) {
                        dayDetailClickListener = new CardSalesDetailItemBindingImpl.OnDayDetailClickListener();
                    }
                    viewModelOnDayDetailListener = dayDetailClickListener.setValue(viewModel);
                    viewModelIsEditable = viewModel.getEditable();
                }
            }
            // Each section tests its own input bit plus 0xc0, reads the field, re-registers its
            // slot on that object (null unregisters it), and reads the value only when the field
            // object exists, leaving null otherwise.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.m_2 viewModelDate = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getShopTitle();
                }
                updateLiveDataRegistration(0, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = (String) viewModelDate.e();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.m_2 viewModelDiffSum = null;
                BigDecimal viewModelDiffSumGetValue = null;

                if (viewModel != null) {
                    // read viewModel.diffSum
                    viewModelDiffSum = viewModel.getDifference();
                }
                updateLiveDataRegistration(1, viewModelDiffSum);

                if (viewModelDiffSum != null) {
                    // read viewModel.diffSum.getValue()
                    viewModelDiffSumGetValue = (BigDecimal) viewModelDiffSum.e();
                }
                // A null value leaves the text null; otherwise BigDecimal.toString keeps the
                // scale, so a value with scale 2 such as 12.50 shows as 12.50.
                if (viewModelDiffSumGetValue != null) {
                    // read viewModel.diffSum.getValue().toString()
                    viewModelDiffSumToString = viewModelDiffSumGetValue.toString();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.m_2 viewModelShopSalesSum = null;

                if (viewModel != null) {
                    // read viewModel.shopSalesSum
                    viewModelShopSalesSum = viewModel.getShopInput();
                }
                updateLiveDataRegistration(2, viewModelShopSalesSum);

                // read TextUtils.isEmpty(viewModel.shopSalesSum.getValue())
                boolean viewModelShopSalesSumEmpty = TextUtils.isEmpty(viewModelShopSalesSum != null ? (String) viewModelShopSalesSum.e() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShopSalesSumEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // the container background depends on whether the shop sales sum is empty
                innerContainerBackground = viewModelShopSalesSumEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(innerContainer.getContext(), ColorIds.o) : androidx.appcompat.content.res.AppCompatResources.getDrawable(innerContainer.getContext(), ColorIds.p);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.m_2 viewModelCompanySalesSum = null;

                if (viewModel != null) {
                    // read viewModel.companySalesSum
                    viewModelCompanySalesSum = viewModel.getSalesAmount();
                }
                updateLiveDataRegistration(3, viewModelCompanySalesSum);

                if (viewModelCompanySalesSum != null) {
                    // read viewModel.companySalesSum.getValue()
                    viewModelCompanySalesSumGetValue = (String) viewModelCompanySalesSum.e();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSameShow
                    viewModelIsSameShow = viewModel.getShopInputEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsSameShow);

                if (viewModelIsSameShow != null) {
                    // read viewModel.isSameShow.getValue()
                    viewModelIsSameShowGetValue = viewModelIsSameShow.e();
                }
                // safeUnbox maps null to false, so tvDataSame stays GONE unless the slot-4 field
                // holds true.
                viewModelIsSameShowUnboxed = ViewDataBinding.safeUnbox(viewModelIsSameShowGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsSameShowUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                tvDataSameVisibility = viewModelIsSameShowUnboxed ? View.VISIBLE : View.GONE;
            }
            // Mask 0xf0 includes bit 4 as well as bit 5 because dividerDiff below needs both
            // booleans; clDiff depends only on bits 5 to 7, hence the narrower 0xe0 check inside.
            if ((dirtyFlags & 0xf0L) != 0) {
                androidx.lifecycle.m_2 viewModelIsDiffShow = null;

                if (viewModel != null) {
                    // read viewModel.isDiffShow
                    viewModelIsDiffShow = viewModel.getSameChecked();
                }
                updateLiveDataRegistration(5, viewModelIsDiffShow);

                viewModelIsDiffShowUnboxed = ViewDataBinding.safeUnbox(viewModelIsDiffShow != null ? (Boolean) viewModelIsDiffShow.e() : null);
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelIsDiffShowUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // When only bit 4 changed, this block is skipped and clDiffVisibility keeps its
                // default of 0 (VISIBLE), but the setVisibility call is guarded by the same 0xe0
                // mask, so clDiff is left untouched.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsDiffShowUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    clDiffVisibility = viewModelIsDiffShowUnboxed ? View.VISIBLE : View.GONE;
                }
            }
        }
        // with the diff hidden, the divider depends on isSameShow, so it is read here as well
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: only slot 5 changed and it is now false, so the 0xd0 section did not run
            // and viewModelIsSameShowUnboxed is still false; reading getShopInputEnabled again
            // here yields true if that field holds true, which keeps dividerDiff visible. With no
            // view model both fallbacks are null, so the result is false.
            androidx.lifecycle.m_2 viewModelIsSameShowForDivider = viewModel != null ? viewModel.getShopInputEnabled() : viewModelIsSameShow;
            updateLiveDataRegistration(4, viewModelIsSameShowForDivider);
            viewModelIsSameShowUnboxed = ViewDataBinding.safeUnbox(viewModelIsSameShowForDivider != null ? (Boolean) viewModelIsSameShowForDivider.e() : viewModelIsSameShowGetValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // read viewModel.isDiffShow.getValue() || viewModel.isSameShow.getValue()
            boolean dividerDiffShown = viewModelIsDiffShowUnboxed || viewModelIsSameShowUnboxed;
            if((dirtyFlags & 0xf0L) != 0) {
                if(dividerDiffShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            dividerDiffVisibility = dividerDiffShown ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when its section's mask matches, so the local defaults of
        // null, false and 0 never reach a view whose inputs did not change.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.clDiff.setVisibility(clDiffVisibility);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            this.dividerDiff.setVisibility(dividerDiffVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setBackground(this.innerContainer, innerContainerBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvDataSame.setVisibility(tvDataSameVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no item, tvDayDetail is disabled and gets a null listener, so onClick never
            // runs without a SalesShopItem.
            this.tvDayDetail.setEnabled(viewModelIsEditable);
            this.tvDayDetail.setOnClickListener(viewModelOnDayDetailListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvSalesDiff, viewModelDiffSumToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvSalesMine, viewModelCompanySalesSumGetValue);
        }
    }
    /**
     * Forwards clicks to the item's openDaySalesPage with the clicked view; setValue returns null
     * instead of this when given null, so a listener without an item is never passed to
     * setOnClickListener.
     */
    public static class OnDayDetailClickListener implements android.view.View.OnClickListener {
        public SalesShopItem value;
        public OnDayDetailClickListener setValue(SalesShopItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openDaySalesPage(arg0);
        }
    }
    // bits 0-5: observed fields, bit 6: viewModel, bit 7: full rebind; higher bits are only set inside executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
