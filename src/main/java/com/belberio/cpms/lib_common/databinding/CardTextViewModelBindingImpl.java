/*
 * Binds a RichContainerCard to a layout with a title, a first line (tvContent) and a second line
 * (mboundView3). Four observable values are registered as local fields 0 to 3: second-line
 * visibility, first-line visibility, second-line text and first-line text. A change to one of them
 * sets dirty bit 0x1, 0x2, 0x4 or 0x8 through onFieldChange. setViewModel adds 0x10 and
 * invalidateAll sets 0x20. executeBindings snapshots and clears these bits, reads only the inputs
 * whose bits are set, re-registers the observables it reads, and writes each view whose inputs
 * changed. The visibility values map true to VISIBLE and false or null to GONE.
 */
package com.belberio.cpms.lib_common.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import card.RichContainerCard;

import com.belberio.lib.common.bean.RichContainerInfo;

import resource.BR;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTextViewModelBindingImpl extends CardTextViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 second-line visibility, 0x2 first-line visibility, 0x4 second-line text, 0x8 first-line
     * text, 0x10 view model, 0x20 full rebind. Bits 0x40 to 0x200 are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The second-line TextView, held only here by its binding slot 3 and never exposed.
     */
    @NonNull
    private final TextView mboundView3;

    public CardTextViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 content, 3 second line.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    private CardTextViewModelBindingImpl(DataBindingComponent bindingComponent, android.view.View root,
                                         Object[] bindings) {
        // Four local fields, matching the ids that onFieldChange and updateLiveDataRegistration
        // use.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests, so every view gets refreshed.
            mDirtyFlags = 0x20L;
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
            setViewModel((RichContainerCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RichContainerCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every group mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view model
            // re-reads every input.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id passed to updateLiveDataRegistration for the same
        // observable; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSecondLineShow((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFirstLineShow((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSecondLine((ObservableValue<android.text.Spanned>) object, fieldId);
            case 3:
                return onChangeViewModelFirstLine((ObservableValue<android.text.Spanned>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSecondLineShow(ObservableValue<java.lang.Boolean> ViewModelSecondLineShow, int fieldId) {
        // Only BR._all marks the field dirty. A true result tells the base class that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstLineShow(ObservableValue<java.lang.Boolean> ViewModelFirstLineShow, int fieldId) {
        // Same pattern as above, for field 1 and bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondLine(ObservableValue<android.text.Spanned> ViewModelSecondLine, int fieldId) {
        // Same pattern, for field 2 and bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstLine(ObservableValue<android.text.Spanned> ViewModelFirstLine, int fieldId) {
        // Same pattern, for field 3 and bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelHasSecondLineViewGONEViewVISIBLE = 0;
        RichContainerCard ViewModel = null;
        int ViewModelHasFirstLineViewGONEViewVISIBLE = 0;
        android.text.Spanned ViewModelGetSecondLineTextGet = null;
        java.lang.Boolean ViewModelHasSecondLineViewGET = null;
        java.lang.Boolean ViewModelHasFirstLineViewGET = null;
        ObservableValue<java.lang.Boolean> ViewModelHasSecondLine = null;
        java.lang.String richContainerInfoTitle = null;
        ObservableValue<java.lang.Boolean> ViewModelHasFirstLine = null;
        ObservableValue<android.text.Spanned> ViewModelGetSecondLineText = null;
        android.text.Spanned ViewModelGetFirstLineTextGet = null;
        ObservableValue<android.text.Spanned> ViewModelGetFirstLineText = null;
        RichContainerInfo ViewModelRichContainerInfo = null;

        ViewModel = mViewModel;
        // 0x3f covers all six input bits; when none are set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the second-line visibility bit, the view model bit and the full-rebind
            // bit. For example, after setViewModel alone only 0x10 is set, and 0x10 & 0x31 is
            // 0x10, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.hasSecondLine
                    ViewModelHasSecondLine = ViewModel.getHasSecondLine();
                }
                // Ties field 0 to the current observable, replacing any earlier one, so its later
                // changes come back through onFieldChange.
                updateLiveDataRegistration(0, ViewModelHasSecondLine);


                if (ViewModelHasSecondLine != null) {
                    // read ViewModel.hasSecondLine.get()
                    ViewModelHasSecondLineViewGET = ViewModelHasSecondLine.getValue();
                }

                boolean longArrayValue = false;

                // safeUnbox turns null into false, so a missing view model or an unset value hides
                // the second line.
                longArrayValue = ViewDataBinding.safeUnbox(ViewModelHasSecondLineViewGET);
                // Records which branch was taken only in the local copy, as 0x200 or 0x100;
                // mDirtyFlags is not affected.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (longArrayValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read ViewModel.hasSecondLine ? View.VISIBLE : View.GONE
                ViewModelHasSecondLineViewGONEViewVISIBLE = ((longArrayValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 handles first-line visibility the same way, through field 1.
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.hasFirstLine
                    ViewModelHasFirstLine = ViewModel.getHasFirstLine();
                }
                updateLiveDataRegistration(1, ViewModelHasFirstLine);


                if (ViewModelHasFirstLine != null) {
                    // read ViewModel.hasFirstLine.get()
                    ViewModelHasFirstLineViewGET = ViewModelHasFirstLine.getValue();
                }

                boolean longArrayValue = false;

                longArrayValue = ViewDataBinding.safeUnbox(ViewModelHasFirstLineViewGET);
                // The chosen branch goes to 0x80 or 0x40, again only in the local copy.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (longArrayValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read ViewModel.hasFirstLine ? View.VISIBLE : View.GONE
                ViewModelHasFirstLineViewGONEViewVISIBLE = ((longArrayValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 handles second-line text. Nothing is unboxed here, so a null value reaches the
            // view as null text.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.secondLineText
                    ViewModelGetSecondLineText = ViewModel.getSecondLineText();
                }
                updateLiveDataRegistration(2, ViewModelGetSecondLineText);


                if (ViewModelGetSecondLineText != null) {
                    // read ViewModel.secondLineText.get()
                    ViewModelGetSecondLineTextGet = ViewModelGetSecondLineText.getValue();
                }
            }
            // 0x30 holds only the view model and full-rebind bits. The title is read straight from
            // the model and not through an observable, so it refreshes only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.richContainerInfo
                    ViewModelRichContainerInfo = (com.belberio.lib.common.bean.RichContainerInfo) ViewModel.getModel();
                }

                if (ViewModelRichContainerInfo != null) {
                    // read ViewModel.richContainerInfo.title
                    richContainerInfoTitle = ViewModelRichContainerInfo.getTitle();
                }
            }
            // 0x38 handles first-line text through field 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.firstLineText
                    ViewModelGetFirstLineText = ViewModel.getFirstLineText();
                }
                updateLiveDataRegistration(3, ViewModelGetFirstLineText);


                if (ViewModelGetFirstLineText != null) {
                    // read ViewModel.firstLineText.get()
                    ViewModelGetFirstLineTextGet = ViewModelGetFirstLineText.getValue();
                }
            }
        }
        // Each view is written only when its own group's bits are set. For example, a change with
        // only bit 0x4 set updates the second-line text but leaves its visibility alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(ViewModelHasSecondLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ViewModelGetSecondLineTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvContent.setVisibility(ViewModelHasFirstLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, ViewModelGetFirstLineTextGet);
        }
        // The title write uses the same 0x30 mask as the read above.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, richContainerInfoTitle);
        }
    }
}
