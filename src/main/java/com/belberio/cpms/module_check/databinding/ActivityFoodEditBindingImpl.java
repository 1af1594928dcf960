/*
 * Keeps the food edit screen in sync with a FoodEditViewModel by watching seven LiveData values
 * and redrawing only the views each change affects. Each source owns one bit in mDirtyFlags, and
 * so do the view-model variable and a full invalidation. setViewModel, invalidateAll and
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears the bits,
 * reads only the values whose bits are set and pushes them into the views. The title, the bottom
 * tips text and the form's page index, max, next, prev and loaded values drive the title, the time
 * label, the pager, the progress bar and the bottom bar.
 */
package com.belberio.cpms.module_check.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.model.FoodEditViewModel;
import app.common.model.PageState;

import res.BR;
import res.R_id;

public class ActivityFoodEditBindingImpl extends ActivityFoodEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an ID but no bound expression get fixed slots in the bindings array:
     * toolbar 8, back 9, more 10. These come after slots 0 to 7, which the bound views use.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.toolbar, 8);
        sViewsWithIds.put(R_id.back, 9);
        sViewsWithIds.put(R_id.more, 10);
    }

    public ActivityFoodEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each view the constructor below needs.
        // sIncludes is null because no included layouts are bound here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFoodEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData sources and matches cases 0 to 6 in onFieldChange.
        // The bindings indexes map slots to fields; for example, slot 0 is root and slot 1 is
        // title.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.bottom.setTag(null);
        this.content.setTag(null);
        this.next.setTag(null);
        this.prev.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // After the bound views' tags are cleared, the root is tagged with this binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // one-time pager setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone falls inside every mask tested in
                // executeBindings, so every value is read again and every view is written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other ID leaves the binding unchanged and
        // returns false. A value that is not a FoodEditViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FoodEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every value mask, so a new model makes each LiveData be read from it
            // and registered again.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these cases must match those calls: 0 tips, 1 max, 2 title, 3 hasNext, 4 index, 5
        // hasPrev, 6 loaded. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomTips((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStepMax((ObservableValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStepHasNext((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStepIndex((ObservableValue<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStepHasPrev((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStepLoaded((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomTips(ObservableValue<java.lang.String> ViewModelBottomTips, int fieldId) {
        // Only a whole-value change (BR._all) is handled. It sets this source's bit and returns
        // true to report that a rebind is needed; any other field ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the progress bar max and the bottom bar visibility.
     */
    private boolean onChangeViewModelStepMax(ObservableValue<java.lang.Integer> ViewModelStepMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the title text.
     */
    private boolean onChangeViewModelTitle(ObservableValue<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the label of next.
     */
    private boolean onChangeViewModelStepHasNext(ObservableValue<java.lang.Boolean> ViewModelStepHasNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the pager page and the progress value.
     */
    private boolean onChangeViewModelStepIndex(ObservableValue<java.lang.Integer> ViewModelStepIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the visibility of prev.
     */
    private boolean onChangeViewModelStepHasPrev(ObservableValue<java.lang.Boolean> ViewModelStepHasPrev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the progress bar visibility and, when max is positive, the bottom bar.
     */
    private boolean onChangeViewModelStepLoaded(ObservableValue<java.lang.Boolean> ViewModelStepLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives while the views
            // are being written therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodEditViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false, so a missing model or LiveData leaves each view at
        // those defaults, for example page 0 with progress 1.
        LiveData<java.lang.String> viewModelBottomTips = null;
        java.lang.String viewModelBottomTipsGetValue = null;
        boolean viewModelBottomTipsIsEmpty = false;
        int viewModelBottomTipsIsEmptyViewGONEViewVISIBLE = 0;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        PageState viewModelForm = null;
        LiveData<java.lang.Integer> viewModelStepMax = null;
        int viewModelStepMaxGetValue = 0;
        boolean viewModelStepMaxGetValueInt0 = false;
        LiveData<java.lang.Boolean> viewModelStepHasNext = null;
        boolean viewModelStepHasNextGetValue = false;
        java.lang.String viewModelStepHasNextGetValueStringNextStringSubmit = null;
        LiveData<java.lang.Integer> viewModelStepIndex = null;
        int viewModelStepIndexGetValue = 0;
        int viewModelStepIndexGetValueInt1 = 0;
        LiveData<java.lang.Boolean> viewModelStepHasPrev = null;
        boolean viewModelStepHasPrevGetValue = false;
        int viewModelStepHasPrevGetValueViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelStepLoaded = null;
        java.lang.Boolean viewModelStepLoadedGetValue = null;
        boolean viewModelStepLoadedIsVisible = false;
        int viewModelStepLoadedGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueBooleanFalse = false;
        int viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueViewVISIBLEViewGONE = 0;

        // 0x1ff covers the seven source bits plus 0x80 (new model) and 0x100 (full invalidate).
        // Branch bits above 0x100 are added only to the local copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomTips
                        viewModelBottomTips = viewModel.getAutoSaveText();
                    }
                    // The text for the time label comes from getAutoSaveText. Slot 0 routes later
                    // changes of that LiveData to onChangeViewModelBottomTips.
                    updateLiveDataRegistration(0, viewModelBottomTips);


                    if (viewModelBottomTips != null) {
                        // read viewModel.bottomTips.getValue()
                        viewModelBottomTipsGetValue = viewModelBottomTips.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.bottomTips.getValue())
                    viewModelBottomTipsIsEmpty = TextUtils.isEmpty(viewModelBottomTipsGetValue);
                // For example, a null or empty text gives GONE for the time label, and any
                // non-empty text gives VISIBLE.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBottomTipsIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.bottomTips.getValue()) ? View.GONE : View.VISIBLE
                    viewModelBottomTipsIsEmptyViewGONEViewVISIBLE = ((viewModelBottomTipsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The title is read again only when its own bit is set, a new model was set or
            // everything was invalidated.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x1fa joins every form-derived bit, so the form is fetched once whenever any of the
            // five form values is needed. Each block inside then checks a narrower mask.
            if ((dirtyFlags & 0x1faL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }


                // Max is also read when loaded changes, because the bottom bar visibility combines
                // both values.
                if ((dirtyFlags & 0x1c2L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.getMaxPage()
                            viewModelStepMax = viewModelForm.getMax();
                        }
                        // The slots must match onFieldChange: slot 1 here, then 3 for hasNext, 4
                        // for index, 5 for hasPrev and 6 for loaded below.
                        updateLiveDataRegistration(1, viewModelStepMax);


                        // read viewModel.form.getMaxPage().getValue()
                        viewModelStepMaxGetValue = ViewDataBinding.safeUnbox(viewModelStepMax != null ? viewModelStepMax.getValue() : null);
                        // read viewModel.form.getMaxPage().getValue() > 0
                        viewModelStepMaxGetValueInt0 = viewModelStepMaxGetValue > 0;
                    // A null max unboxes to 0, so max > 0 is false and the 0x2000 branch bit is
                    // set. Of these branch bits, only 0x4000 (positive max) is tested again
                    // further down.
                    if((dirtyFlags & 0x1c2L) != 0) {
                        if(viewModelStepMaxGetValueInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // hasNext true picks the first literal as the label of next. false, including a
                // null value, picks the second.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.getHasNext()
                            viewModelStepHasNext = viewModelForm.getHasNext();
                        }
                        updateLiveDataRegistration(3, viewModelStepHasNext);


                        // read viewModel.form.getHasNext().getValue()
                        viewModelStepHasNextGetValue = ViewDataBinding.safeUnbox(viewModelStepHasNext != null ? viewModelStepHasNext.getValue() : null);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelStepHasNextGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.form.getHasNext().getValue() ? "下一步" : "提 交"
                        viewModelStepHasNextGetValueStringNextStringSubmit = ((viewModelStepHasNextGetValue) ? "下一步" : "提 交");
                }
                // For example, index 2 moves the pager to page 2 and sets progress 3, so progress
                // counts pages from one while the pager counts from zero. A null index gives page
                // 0 and progress 1.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.getPageIndex()
                            viewModelStepIndex = viewModelForm.getIndex();
                        }
                        updateLiveDataRegistration(4, viewModelStepIndex);


                        // read viewModel.form.getPageIndex().getValue()
                        viewModelStepIndexGetValue = ViewDataBinding.safeUnbox(viewModelStepIndex != null ? viewModelStepIndex.getValue() : null);
                        // read viewModel.form.getPageIndex().getValue() + 1
                        viewModelStepIndexGetValueInt1 = ViewDataBinding.safeUnbox(viewModelStepIndexGetValue + 1);
                }
                // A null hasPrev unboxes to false, which hides prev.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.getHasPrev()
                            viewModelStepHasPrev = viewModelForm.getHasPrev();
                        }
                        updateLiveDataRegistration(5, viewModelStepHasPrev);


                        // read viewModel.form.getHasPrev().getValue()
                        viewModelStepHasPrevGetValue = ViewDataBinding.safeUnbox(viewModelStepHasPrev != null ? viewModelStepHasPrev.getValue() : null);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelStepHasPrevGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.form.getHasPrev().getValue() ? View.VISIBLE : View.GONE
                        viewModelStepHasPrevGetValueViewVISIBLEViewGONE = ((viewModelStepHasPrevGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Loaded is read here for the progress bar visibility. A null value unboxes to
                // false, which hides the progress bar.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.getLoaded()
                            viewModelStepLoaded = viewModelForm.getLoaded();
                        }
                        updateLiveDataRegistration(6, viewModelStepLoaded);


                        if (viewModelStepLoaded != null) {
                            // read viewModel.form.getLoaded().getValue()
                            viewModelStepLoadedGetValue = viewModelStepLoaded.getValue();
                        }
                        viewModelStepLoadedIsVisible = ViewDataBinding.safeUnbox(viewModelStepLoadedGetValue);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelStepLoadedIsVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.form.getLoaded().getValue() ? View.VISIBLE : View.GONE
                        viewModelStepLoadedGetValueViewVISIBLEViewGONE = ((viewModelStepLoadedIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // the loaded value is only read for the bottom bar when the max page is positive
        if ((dirtyFlags & 0x4000L) != 0) {


                // This read matters when only max changed. In that case the 0x1c0 block above was
                // skipped, so without this read loaded would stay false and hide the bottom bar
                // even for a loaded form.
                if (viewModelForm != null) {
                    // read viewModel.form.getLoaded()
                    viewModelStepLoaded = viewModelForm.getLoaded();
                }
                updateLiveDataRegistration(6, viewModelStepLoaded);


                if (viewModelStepLoaded != null) {
                    // read viewModel.form.getLoaded().getValue()
                    viewModelStepLoadedGetValue = viewModelStepLoaded.getValue();
                }
                viewModelStepLoadedIsVisible = ViewDataBinding.safeUnbox(viewModelStepLoadedGetValue);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelStepLoadedIsVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // For example, max 5 with loaded true shows the bottom bar. Max 0 hides it whatever loaded
        // is, and max 5 with loaded false or null hides it too.
        if ((dirtyFlags & 0x1c2L) != 0) {

                // read viewModel.form.getMaxPage().getValue() > 0 ? viewModel.form.getLoaded().getValue() : false
                viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueBooleanFalse = ((viewModelStepMaxGetValueInt0) ? (viewModelStepLoadedIsVisible) : (false));
            if((dirtyFlags & 0x1c2L) != 0) {
                if(viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueBooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueViewVISIBLEViewGONE = ((viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write below checks the same mask as the read that computed its value, or a narrower
        // one, so a view is only touched with a value freshly computed in this pass.
        if ((dirtyFlags & 0x1c2L) != 0) {

                this.bottom.setVisibility(viewModelStepMaxGetValueInt0ViewModelStepLoadedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                this.content.setCurrentItem(viewModelStepIndexGetValue);
                this.progressBar.setProgress(viewModelStepIndexGetValueInt1);
        }
        // Only a full invalidate reaches this. Swiping is turned off once, and the pager then
        // moves only through setCurrentItem from the page index.
        if ((dirtyFlags & 0x100L) != 0) {

                this.content.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                TextViewBindingAdapter.setText(this.next, viewModelStepHasNextGetValueStringNextStringSubmit);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                this.prev.setVisibility(viewModelStepHasPrevGetValueViewVISIBLEViewGONE);
        }
        // 0x182 omits the loaded bit, so the progress max is rewritten only when max changed, a
        // new model was set or everything was invalidated.
        if ((dirtyFlags & 0x182L) != 0) {

                this.progressBar.setMax(viewModelStepMaxGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.progressBar.setVisibility(viewModelStepLoadedGetValueViewVISIBLEViewGONE);
        }
        // Text and visibility are written from the same read, so an empty text both clears the
        // label and hides it.
        if ((dirtyFlags & 0x181L) != 0) {

                TextViewBindingAdapter.setText(this.time, viewModelBottomTipsGetValue);
                this.time.setVisibility(viewModelBottomTipsIsEmptyViewGONEViewVISIBLE);
        }
        // Written only under the same mask that read the title above.
        if ((dirtyFlags & 0x184L) != 0) {

                TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
