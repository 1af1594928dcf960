/*
 * Keeps a tab pager detail screen's header, page title and footer in step with a
 * TabPagerDetailViewModel through a bit mask of pending work. Bits 0 to 7 each stand for one
 * LiveData the screen watches, bit 8 for a new view model, and bit 9 for a full refresh.
 * setViewModel, invalidateAll and the change callbacks only set bits and ask for a rebind.
 * executeBindings later takes the mask, re-reads only the values whose bits are set, re-registers
 * their observers and writes them to the views. The mask is touched only under the instance lock.
 */
package com.belberio.cpms.lib_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import app.resource.BindingIds;
import app.resource.ResIds;

import zalrovik.ButtonState;
import zalrovik.TabPagerState;
import zalrovik.TabPagerState.StatusBadge;
import viewmodel.TabPagerDetailViewModel;

public class ActivityZalroVikBindingImpl extends ActivityZalroVikBinding {

    /**
     * Null because this layout brings in no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no bound expressions, mapped to fixed slots 7 to 13 of the
     * bindings array. For example, the view with id viewPager lands in bindings[12] and is cast to
     * ViewPager2 in the constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.toolbar, 7);
        sViewsWithIds.put(ResIds.headerImage, 8);
        sViewsWithIds.put(ResIds.headerExtraImage, 9);
        sViewsWithIds.put(ResIds.tabRecyclerView, 10);
        sViewsWithIds.put(ResIds.tabLayout, 11);
        sViewsWithIds.put(ResIds.viewPager, 12);
        sViewsWithIds.put(ResIds.btnGroup, 13);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array. Slots 7 to 13 come from
     * sViewsWithIds; slots 0 to 6 hold the tagged views whose tags are cleared below.
     */
    public ActivityZalroVikBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observer slots, matching local field ids 0 to 7 in
     * updateLiveDataRegistration and onFieldChange. Each cast must match the view type at its
     * slot, or construction fails with a ClassCastException.
     */
    private ActivityZalroVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (com.belberio.lib.common.view.BottomOperationButton) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // These seven views were located through their tags during mapping, and the tags are reset
        // once that is done.
        this.footer.setTag(null);
        this.icon.setTag(null);
        this.pageTitle.setTag(null);
        this.root.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        this.tvMoreAction.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the field's starting value of -1 with the full-refresh bit, so the first pass
        // recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 9 (0x200) is part of every mask executeBindings tests, so
        // on its own it forces every value to be re-read and every view rewritten; any other
        // pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bit 9 left by invalidateAll before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingIds.viewModel is accepted. Any other id changes nothing and returns false. A
        // value of the wrong type fails the cast in the call below.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((TabPagerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabPagerDetailViewModel ViewModel) {
        // The field is stored before its bit is set, so a pass started by the rebind request reads
        // the new instance. Bit 8 (0x100) is in every group mask, so every view is recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case must stay paired with it. Slot 0 is status text, 1 tab title, 2 page title, 3
        // header visibility, 4 status icon, 5 hasInside, 6 hasButtons and 7 status text color.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderStatusText((ObservableValue<String>) object
                    , fieldId);
            case 1 :
                return onChangeViewModelHeaderTitle((ObservableValue<String>) object
                    , fieldId);
            case 2 :
                return onChangeViewModelPageTitle((ObservableValue<String>) object
                    , fieldId);
            case 3 :
                return onChangeViewModelHeaderIcon((ObservableValue<Boolean>) object
                    , fieldId);
            case 4 :
                return onChangeViewModelHeaderStatusBackground((ObservableValue<android.graphics.drawable.Drawable>) object
                    , fieldId);
            case 5 :
                return onChangeViewModelFooterMore((ObservableValue<Boolean>) object
                    , fieldId);
            case 6 :
                return onChangeViewModelFooterShow((ObservableValue<Boolean>) object
                    , fieldId);
            case 7 :
                return onChangeViewModelHeaderStatusTextColor((ObservableValue<Integer>) object
                    , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeaderStatusText(ObservableValue<String> ViewModelHeaderStatusText, int fieldId) {
        // Each handler sets its bit only when fieldId equals BindingIds.observable and returns
        // true, which lets the base class request a rebind. Any other fieldId is ignored and
        // returns false.
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(ObservableValue<String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(ObservableValue<String> ViewModelPageTitle, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderIcon(ObservableValue<Boolean> ViewModelHeaderIcon, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderStatusBackground(ObservableValue<android.graphics.drawable.Drawable> ViewModelHeaderStatusBackground, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterMore(ObservableValue<Boolean> ViewModelFooterMore, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterShow(ObservableValue<Boolean> ViewModelFooterShow, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderStatusTextColor(ObservableValue<Integer> ViewModelHeaderStatusTextColor, int fieldId) {
        if (fieldId == BindingIds.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. Bits set by callbacks while the rest
        // of this pass runs are therefore kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelHeaderTitle = null;
        java.lang.String viewModelHeaderStatusText = null;
        Drawable viewModelHeaderStatusBackground = null;
        int viewModelHeaderStatusTextColor = 0;
        int viewModelHeaderIconVisibility = 0;
        int viewModelFooterMoreVisibility = 0;
        int viewModelFooterShowVisibility = 0;
        LiveData<String> viewModelTitle = null;
        TabPagerState viewModelTabState = null;
        LiveData<String> viewModelTabStateTitle = null;
        StatusBadge viewModelHeaderStatus = null;
        LiveData<String> viewModelHeaderStatusTextText = null;
        LiveData<Drawable> viewModelHeaderStatusIcon = null;
        LiveData<Integer> viewModelHeaderStatusTextColorColor = null;
        LiveData<Boolean> viewModelHeaderIcon = null;
        ButtonState viewModelButtonState = null;
        LiveData<Boolean> viewModelFooterMore = null;
        LiveData<Boolean> viewModelFooterShow = null;
        // The view model is read into a local once, so every value in this pass comes from the
        // same instance even if setViewModel runs meanwhile. When it is null, every text becomes
        // null, every visibility becomes GONE, and the status color becomes 0.
        TabPagerDetailViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9. If none of them is set, nothing is read here, and none of the
        // view writes at the end fires either.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The page title group runs for bit 2 (its LiveData changed), bit 8 or bit 9.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registration runs even with a null LiveData. That drops whatever slot 2 was
                    // observing, so a replaced or null view model stops feeding the old title.
                    updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelPageTitle = viewModelTitle.getValue();
                }
            }
            // 0x39b joins the five tabState-derived bits (0, 1, 3, 4, 7) with bits 8 and 9.
            // tabState is fetched only when at least one of its children needs refreshing.
            if ((dirtyFlags & 0x39bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabState
                        viewModelTabState = viewModel.getTabState();
                    }

                // Header title group: bit 1, or bits 8 and 9.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelTabState != null) {
                            // read viewModel.tabState.title
                            viewModelTabStateTitle = viewModelTabState.getTitle();
                        }
                        updateLiveDataRegistration(1, viewModelTabStateTitle);

                    if (viewModelTabStateTitle != null) {
                        // read viewModel.tabState.title.getValue()
                        viewModelHeaderTitle = viewModelTabStateTitle.getValue();
                    }
                }
                // 0x391 is the union of the three status children (bits 0, 4 and 7). status is
                // fetched once here and shared by the text, icon and color blocks below.
                if ((dirtyFlags & 0x391L) != 0) {

                        if (viewModelTabState != null) {
                            // read viewModel.tabState.status
                            viewModelHeaderStatus = viewModelTabState.getStatus();
                        }

                    if ((dirtyFlags & 0x301L) != 0) {

                            if (viewModelHeaderStatus != null) {
                                // read viewModel.tabState.status.text
                                viewModelHeaderStatusTextText = viewModelHeaderStatus.getText();
                            }
                            updateLiveDataRegistration(0, viewModelHeaderStatusTextText);

                        if (viewModelHeaderStatusTextText != null) {
                            // read viewModel.tabState.status.text.getValue()
                            viewModelHeaderStatusText = viewModelHeaderStatusTextText.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (viewModelHeaderStatus != null) {
                                // read viewModel.tabState.status.icon
                                viewModelHeaderStatusIcon = viewModelHeaderStatus.getIcon();
                            }
                            // This LiveData supplies the status view's background through
                            // ViewBindingAdapter.setBackground, not an image.
                            updateLiveDataRegistration(4, viewModelHeaderStatusIcon);

                        if (viewModelHeaderStatusIcon != null) {
                            // read viewModel.tabState.status.icon.getValue()
                            viewModelHeaderStatusBackground = viewModelHeaderStatusIcon.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x380L) != 0) {

                            if (viewModelHeaderStatus != null) {
                                // read viewModel.tabState.status.color2
                                viewModelHeaderStatusTextColorColor = viewModelHeaderStatus.getColor2();
                            }
                            // A missing LiveData or a null value unboxes to 0. As a color int, 0
                            // is fully transparent, so the status text then becomes invisible.
                            updateLiveDataRegistration(7, viewModelHeaderStatusTextColorColor);

                        // read ViewDataBinding.safeUnbox(viewModel.tabState.status.color2.getValue())
                        viewModelHeaderStatusTextColor = ViewDataBinding.safeUnbox(
                                viewModelHeaderStatusTextColorColor != null ? viewModelHeaderStatusTextColorColor.getValue() : null);
                    }
                }
                // Header icon group: bit 3. A null or false value gives GONE rather than
                // INVISIBLE, so the hidden icon also gives up its layout space.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModelTabState != null) {
                            // read viewModel.tabState.visible
                            viewModelHeaderIcon = viewModelTabState.getVisible();
                        }
                        updateLiveDataRegistration(3, viewModelHeaderIcon);

                    // read ViewDataBinding.safeUnbox(viewModel.tabState.visible.getValue())
                    boolean viewModelHeaderIconShown = ViewDataBinding.safeUnbox(
                            viewModelHeaderIcon != null ? viewModelHeaderIcon.getValue() : null);
                    // Bits 10 to 15 record in the local copy which branch each visibility took.
                    // They are not written back to mDirtyFlags.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelHeaderIconShown) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.tabState.visible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHeaderIconVisibility = viewModelHeaderIconShown ? View.VISIBLE : View.GONE;
                }
            }
            // Footer group, 0x360 = bits 5, 6, 8 and 9. For example, if only hasButtons changes,
            // the mask is 0x40. Masks 0x304 and 0x39b miss it, while 0x360 and 0x340 catch it. So
            // only hasButtons is re-read and only the footer's visibility is written.
            if ((dirtyFlags & 0x360L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonState
                        viewModelButtonState = viewModel.getButtonState();
                    }

                // hasInside controls tvMoreAction, not the footer as a whole.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModelButtonState != null) {
                            // read viewModel.buttonState.hasInside
                            viewModelFooterMore = viewModelButtonState.getHasInside();
                        }
                        updateLiveDataRegistration(5, viewModelFooterMore);

                    // read ViewDataBinding.safeUnbox(viewModel.buttonState.hasInside.getValue())
                    boolean viewModelFooterMoreShown = ViewDataBinding.safeUnbox(
                            viewModelFooterMore != null ? viewModelFooterMore.getValue() : null);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelFooterMoreShown) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.buttonState.hasInside.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFooterMoreVisibility = viewModelFooterMoreShown ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModelButtonState != null) {
                            // read viewModel.buttonState.hasButtons
                            viewModelFooterShow = viewModelButtonState.getHasButtons();
                        }
                        updateLiveDataRegistration(6, viewModelFooterShow);

                    // read ViewDataBinding.safeUnbox(viewModel.buttonState.hasButtons.getValue())
                    boolean viewModelFooterShown = ViewDataBinding.safeUnbox(
                            viewModelFooterShow != null ? viewModelFooterShow.getValue() : null);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelFooterShown) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.buttonState.hasButtons.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFooterShowVisibility = viewModelFooterShown ? View.VISIBLE : View.GONE;
                }
            }
        }
        // Each view is written under the same mask that guarded computing its value. Without that,
        // the null or 0 defaults declared above would overwrite live values in views whose inputs
        // did not change.
        if ((dirtyFlags & 0x340L) != 0) {
            this.footer.setVisibility(viewModelFooterShowVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.icon.setVisibility(viewModelHeaderIconVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, viewModelPageTitle);
        }
        // The status view takes three independent inputs: background from bit 4, text from bit 0
        // and text color from bit 7. Each is applied only when its own bit is set.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.setBackground(this.status, viewModelHeaderStatusBackground);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.status, viewModelHeaderStatusText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.status.setTextColor(viewModelHeaderStatusTextColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelHeaderTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.tvMoreAction.setVisibility(viewModelFooterMoreVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.headerStatusText
        flag 1 (0x2L): viewModel.headerTitle
        flag 2 (0x4L): viewModel.pageTitle
        flag 3 (0x8L): viewModel.headerIcon
        flag 4 (0x10L): viewModel.headerStatusBackground
        flag 5 (0x20L): viewModel.footerMore
        flag 6 (0x40L): viewModel.footerShow
        flag 7 (0x80L): viewModel.headerStatusTextColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.footerMore ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.footerMore ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.footerShow ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.footerShow ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.headerIcon ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.headerIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
