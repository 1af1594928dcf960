/*
 * Binds a meter subpage layout to a MeterSubpageDetailViewModel. The layout has a month selector
 * with previous and next arrows and a month label, a title row with meter code, type name and a
 * wifi image, and a bottom button. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, reads only the
 * view-model values whose bits are set, re-registers the five observed values under local field
 * ids 0 to 4, and writes the results into the views. A change to an observed value comes back
 * through onFieldChange with its field id and sets the matching flag, so the next pass refreshes
 * only the views that depend on it.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.meter.MeterMonth;
import app.meter.MeterSubpageDetailViewModel;
import app.meter.MeterTitleInfo;
import app.meter.MonthSelectorState;

import c3.p_2;

import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.DrawableIds;
import workbench.ViewIds;

import meter.model.AppMeterButton;

/**
 * Reads of view-model state happen only inside executeBindings; every other entry point just marks
 * flags, so several changes in a row collapse into one binding pass.
 */
public class FragmentGarsaRelSubpageBindingImpl extends FragmentGarsaRelSubpageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an android id but no binding expression, mapped to their slots in the
     * bindings array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 8 and 9 must match the casts in the private constructor, where bindings[8]
        // becomes the TabLayout and bindings[9] the ViewPager2.
        sViewsWithIds.put(ViewIds.tab_layout, 8);
        sViewsWithIds.put(ViewIds.pager, 9);
    }
    /**
     * Listener objects are created once, on the first pass with a non-null view model, and reused
     * afterwards; each pass only points them at the current view model through setValue.
     */
    @Nullable
    private GoNextMonthClickListener mViewModelGoNextMonthAndroidViewViewOnClickListener;
    @Nullable
    private GoPreviousMonthClickListener mViewModelGoPreviousMonthAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthManager.next
        flag 1 (0x2L): viewModel.monthManager.month
        flag 2 (0x4L): viewModel.meterButton
        flag 3 (0x8L): viewModel.monthManager.pre
        flag 4 (0x10L): viewModel.titleInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    public FragmentGarsaRelSubpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the size of the bindings array, covering indices 0 to 9
        // used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGarsaRelSubpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observed fields and matches the five cases of onFieldChange
        // and the registration ids 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
            , (MireBexButtonView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ViewPager2) bindings[9]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[8]
            , (ImageView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves them with no tag
        // once binding is set up.
        this.bottomButton.setTag(null);
        this.container.setTag(null);
        this.meterCode.setTag(null);
        this.meterMark.setTag(null);
        this.month.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        this.wifi.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so every view gets its initial value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x6b, 0x70, 0x7f), so this one bit forces every view-model read and every
                // view update on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change flag has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, and an object of
        // the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MeterSubpageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterSubpageDetailViewModel ViewModel) {
        // The field is stored before the flag is set so that the next executeBindings, which reads
        // mViewModel, sees the new object; bit 0x20 then makes every branch re-read from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateLiveDataRegistration in executeBindings:
        // 0 next, 1 month, 2 meter button, 3 pre, 4 title info. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthManagerNext((p_2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthManagerMonth((p_2<MeterMonth>) object, fieldId);
            case 2 :
                return onChangeViewModelMeterButton((p_2<AppMeterButton>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthManagerPre((p_2<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleInfo((p_2<MeterTitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthManagerNext(p_2<java.lang.Boolean> ViewModelMonthManagerNext, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; a change reported for a specific
        // property id is ignored and returns false. The four handlers below follow the same rule
        // with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthManagerMonth(p_2<MeterMonth> ViewModelMonthManagerMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeterButton(p_2<AppMeterButton> ViewModelMeterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthManagerPre(p_2<java.lang.Boolean> ViewModelMonthManagerPre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(p_2<MeterTitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleInfoMeterCode = null;
        Drawable viewModelMonthManagerNextDrawable = null;
        androidx.lifecycle.m_2<AppMeterButton> viewModelMeterButton = null;
        Drawable viewModelMonthManagerPreDrawable = null;
        boolean viewModelMeterButtonHidden = false;
        int viewModelMeterButtonVisibility = 0;
        int viewModelTitleInfoIsIntelligentVisibility = 0;
        String viewModelMonthManagerMonthGetValueGetMonthText = null;
        boolean viewModelTitleInfoMeterCodeIsEmpty = false;
        MeterSubpageDetailViewModel viewModel = mViewModel;
        String viewModelTitleInfoMeterTypeName = null;
        androidx.lifecycle.m_2<java.lang.Boolean> viewModelMonthManagerNext = null;
        java.lang.Boolean viewModelMonthManagerNextGetValue = null;
        boolean safeUnboxViewModelMonthManagerNextGetValue = false;
        GoNextMonthClickListener viewModelGoNextMonthListener = null;
        boolean viewModelTitleInfoIsIntelligent = false;
        androidx.lifecycle.m_2<java.lang.Boolean> viewModelMonthManagerPre = null;
        java.lang.Boolean viewModelMonthManagerPreGetValue = null;
        boolean safeUnboxViewModelMonthManagerPreGetValue = false;
        androidx.lifecycle.m_2<MeterMonth> viewModelMonthManagerMonth = null;
        MeterTitleInfo viewModelTitleInfoGetValue = null;
        int viewModelTitleInfoHasMeterTypeNameVisibility = 0;
        MeterMonth viewModelMonthManagerMonthGetValue = null;
        GoPreviousMonthClickListener viewModelGoPreviousMonthListener = null;
        androidx.lifecycle.m_2<MeterTitleInfo> viewModelTitleInfo = null;
        AppMeterButton viewModelMeterButtonGetValue = null;
        MonthSelectorState viewModelMonthManager = null;
        boolean viewModelTitleInfoHasMeterTypeName = false;
        int viewModelTitleInfoMeterCodeVisibility = 0;
        boolean viewModelMeterButtonGetValueIsNull = false;
        boolean viewModelMeterButtonGetValueIsUnknownButtonType = false;

        // 0x7f covers all seven bits of the flag mapping; the higher bits set inside this block
        // only record which branch of a condition was taken during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Listeners are re-pointed only when the view model itself changed or everything was
            // invalidated. With a null view model both listener locals stay null, which later
            // clears the click handlers.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::goPreviousMonth)
                        viewModelGoPreviousMonthListener = (((mViewModelGoPreviousMonthAndroidViewViewOnClickListener == null) ? (mViewModelGoPreviousMonthAndroidViewViewOnClickListener = new GoPreviousMonthClickListener()) : mViewModelGoPreviousMonthAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel::goNextMonth)
                        viewModelGoNextMonthListener = (((mViewModelGoNextMonthAndroidViewViewOnClickListener == null) ? (mViewModelGoNextMonthAndroidViewViewOnClickListener = new GoNextMonthClickListener()) : mViewModelGoNextMonthAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x6b joins the next (0x1), month (0x2) and pre (0x8) bits with the view-model bits,
            // so the month state is fetched once for any of the three. Example: a month-only
            // change (0x2) enters here and the 0x62 branch, but skips the 0x61 and 0x68 branches.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthManager
                        viewModelMonthManager = viewModel.getUiState();
                    }

                    // The object is registered again even when it is null, so a replaced or
                    // removed next value stops being observed under id 0.
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModelMonthManager != null) {
                                // read viewModel.monthManager.next
                                viewModelMonthManagerNext = viewModelMonthManager.getNext();
                            }
                        updateLiveDataRegistration(0, viewModelMonthManagerNext);


                            if (viewModelMonthManagerNext != null) {
                                // read viewModel.monthManager.next.getValue()
                                viewModelMonthManagerNextGetValue = viewModelMonthManagerNext.e();
                            }


                            // read safeUnbox(viewModel.monthManager.next.getValue())
                            safeUnboxViewModelMonthManagerNextGetValue = ViewDataBinding.safeUnbox(viewModelMonthManagerNextGetValue);
                        // safeUnbox turns a null Boolean into false, so a missing next value shows
                        // the inactive arrow.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(safeUnboxViewModelMonthManagerNextGetValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                            // AppCompatResources loads the drawable from the arrow's own context;
                            // true picks next_active, false picks next_inactive.
                            viewModelMonthManagerNextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(next.getContext(), safeUnboxViewModelMonthManagerNextGetValue ? DrawableIds.next_active : DrawableIds.next_inactive);
                    }

                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelMonthManager != null) {
                                // read viewModel.monthManager.month
                                viewModelMonthManagerMonth = viewModelMonthManager.getMonth();
                            }
                        // Registered under id 1, so onChangeViewModelMonthManagerMonth sets 0x2
                        // when it changes and only the month label is rebound.
                        updateLiveDataRegistration(1, viewModelMonthManagerMonth);


                            if (viewModelMonthManagerMonth != null) {
                                // read viewModel.monthManager.month.getValue()
                                viewModelMonthManagerMonthGetValue = viewModelMonthManagerMonth.e();
                            }


                            // If the month state, its value or the month object is null, the text
                            // stays null and the label is set to null.
                            if (viewModelMonthManagerMonthGetValue != null) {
                                // read viewModel.monthManager.month.getValue().getMonthText()
                                viewModelMonthManagerMonthGetValueGetMonthText = viewModelMonthManagerMonthGetValue.getMonthText();
                            }
                    }

                    // The pre value follows the same steps as next but uses bit 0x8 and
                    // registration id 3.
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelMonthManager != null) {
                                // read viewModel.monthManager.pre
                                viewModelMonthManagerPre = viewModelMonthManager.getPre();
                            }
                        updateLiveDataRegistration(3, viewModelMonthManagerPre);


                            if (viewModelMonthManagerPre != null) {
                                // read viewModel.monthManager.pre.getValue()
                                viewModelMonthManagerPreGetValue = viewModelMonthManagerPre.e();
                            }


                            // read safeUnbox(viewModel.monthManager.pre.getValue())
                            safeUnboxViewModelMonthManagerPreGetValue = ViewDataBinding.safeUnbox(viewModelMonthManagerPreGetValue);
                        if((dirtyFlags & 0x68L) != 0) {
                            if(safeUnboxViewModelMonthManagerPreGetValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // A null or false pre value gives previous_inactive; true gives
                            // previous_active.
                            viewModelMonthManagerPreDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(previous.getContext(), safeUnboxViewModelMonthManagerPreGetValue ? DrawableIds.previous_active : DrawableIds.previous_inactive);
                    }
            }
            // The meter button is read directly from the view model, outside the month state, with
            // registration id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meterButton
                        viewModelMeterButton = viewModel.getMeterButtonData();
                    }
                updateLiveDataRegistration(2, viewModelMeterButton);


                    if (viewModelMeterButton != null) {
                        // read viewModel.meterButton.getValue()
                        viewModelMeterButtonGetValue = viewModelMeterButton.e();
                    }


                    // read viewModel.meterButton.getValue() == null
                    viewModelMeterButtonGetValueIsNull = viewModelMeterButtonGetValue == null;
                // 0x80 records a non-null button value; it is tested below to decide whether
                // isUnknownButtonType may be called on it.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMeterButtonGetValueIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Title info is registered under id 4. When it or its value is null, every derived
            // string stays null and every boolean stays false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleInfo
                        viewModelTitleInfo = viewModel.getTitleData();
                    }
                updateLiveDataRegistration(4, viewModelTitleInfo);


                    if (viewModelTitleInfo != null) {
                        // read viewModel.titleInfo.getValue()
                        viewModelTitleInfoGetValue = viewModelTitleInfo.e();
                    }


                    if (viewModelTitleInfoGetValue != null) {
                        // read viewModel.titleInfo.getValue().getMeterTypeName()
                        viewModelTitleInfoMeterTypeName = viewModelTitleInfoGetValue.getMeterTypeName();
                        // read viewModel.titleInfo.getValue().getMeterCode()
                        viewModelTitleInfoMeterCode = viewModelTitleInfoGetValue.getMeterCode();
                        // read viewModel.titleInfo.getValue().hasMeterTypeName()
                        viewModelTitleInfoHasMeterTypeName = viewModelTitleInfoGetValue.hasMeterTypeName();
                        // read viewModel.titleInfo.getValue().isIntelligent()
                        viewModelTitleInfoIsIntelligent = viewModelTitleInfoGetValue.isIntelligent();
                    }
                // Example: a title value whose hasMeterTypeName is false and isIntelligent is true
                // leaves meterMark GONE and the wifi image VISIBLE.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTitleInfoHasMeterTypeName) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTitleInfoIsIntelligent) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.titleInfo.getValue().hasMeterTypeName() ? View.VISIBLE : View.GONE
                    viewModelTitleInfoHasMeterTypeNameVisibility = viewModelTitleInfoHasMeterTypeName ? View.VISIBLE : View.GONE;
                    // read viewModel.titleInfo.getValue().isIntelligent() ? View.VISIBLE : View.GONE
                    viewModelTitleInfoIsIntelligentVisibility = viewModelTitleInfoIsIntelligent ? View.VISIBLE : View.GONE;


                    // read TextUtils.isEmpty(viewModel.titleInfo.getValue().getMeterCode())
                    viewModelTitleInfoMeterCodeIsEmpty = TextUtils.isEmpty(viewModelTitleInfoMeterCode);
                // TextUtils.isEmpty is true for both null and an empty string, so a missing title
                // value or a blank code hides the meter code view.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTitleInfoMeterCodeIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.titleInfo.getValue().getMeterCode()) ? View.GONE : View.VISIBLE
                    viewModelTitleInfoMeterCodeVisibility = viewModelTitleInfoMeterCodeIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Only reached when the button value is non-null (bit 0x80), so isUnknownButtonType is
        // never called on null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelMeterButtonGetValue != null) {
                    // read viewModel.meterButton.getValue().isUnknownButtonType()
                    viewModelMeterButtonGetValueIsUnknownButtonType = viewModelMeterButtonGetValue.isUnknownButtonType();
                }
        }
        // The button is hidden when its value is null or of unknown type. Example: null gives
        // hidden true and GONE; a non-null value with isUnknownButtonType false gives VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.meterButton.getValue() == null ? true : viewModel.meterButton.getValue().isUnknownButtonType()
                viewModelMeterButtonHidden = viewModelMeterButtonGetValueIsNull ? true : viewModelMeterButtonGetValueIsUnknownButtonType;
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelMeterButtonHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                viewModelMeterButtonVisibility = viewModelMeterButtonHidden ? View.GONE : View.VISIBLE;
        }
        // The button value is passed on even when the button is hidden, so a null value also
        // reaches setAppMeterButton.
        if ((dirtyFlags & 0x64L) != 0) {

            this.bottomButton.setVisibility(viewModelMeterButtonVisibility);
            this.bottomButton.setAppMeterButton(viewModelMeterButtonGetValue);
        }
        // All five title-row views are written together because they all derive from the single
        // title value.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterCode, viewModelTitleInfoMeterCode);
            this.meterCode.setVisibility(viewModelTitleInfoMeterCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterMark, viewModelTitleInfoMeterTypeName);
            this.meterMark.setVisibility(viewModelTitleInfoHasMeterTypeNameVisibility);
            this.wifi.setVisibility(viewModelTitleInfoIsIntelligentVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelMonthManagerMonthGetValueGetMonthText);
        }
        // A null listener removes any earlier click handler, so the arrows stop responding while
        // no view model is set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.next.setOnClickListener(viewModelGoNextMonthListener);
            this.previous.setOnClickListener(viewModelGoPreviousMonthListener);
        }
        // Each arrow's image is rebound on its own, when its own flag or a view-model flag is set.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.next, viewModelMonthManagerNextDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.previous, viewModelMonthManagerPreDrawable);
        }
    }
    // Listener Stub Implementations
    public static class GoPreviousMonthClickListener implements View.OnClickListener{
        public MeterSubpageDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller then installs no listener instead of
         * one that has nothing to call.
         */
        public GoPreviousMonthClickListener setValue(MeterSubpageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to whichever view model setValue stored most
            // recently.
            this.value.onPreviousClick(arg0);
        }
    }
    public static class GoNextMonthClickListener implements View.OnClickListener{
        public MeterSubpageDetailViewModel value;
        public GoNextMonthClickListener setValue(MeterSubpageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same as the previous-month listener, but calls onNextClick.
            this.value.onNextClick(arg0);
        }
    }
}
