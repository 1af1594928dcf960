package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.appcompat.content.res.AppCompatResources;

import message.MessageListViewModel;

import observable.ObservableValue;

import workbench.BR;
import workbench.ColorIds;
import workbench.DrawableIds;
import workbench.ViewIds;

/**
 * Binds the message list layout to a MessageListViewModel. Dirty bits: 0x1 unreadCount changed,
 * 0x2 onlyUnread changed, 0x4 viewModel replaced, 0x8 full rebind; bits 0x10 to 0x800 are set
 * locally in executeBindings to record which branch of a conditional was taken.
 */
public class ActivityMessageListBindingImpl extends ActivityMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 4 are views that carry binding
        // tags, so the array size passed to mapBindings must stay 8 to cover slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.apply, 5);
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.list, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ReadAllClickListener mViewModelOnClickReadAllAndroidViewViewOnClickListener;
    @Nullable
    private UnreadClickListener mViewModelOnClickUnreadAndroidViewViewOnClickListener;
    @Nullable
    private ShowNotificationClickListener mViewModelOnShowNotificationAndroidViewViewOnClickListener;

    public ActivityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is unreadCount and slot 1 is
        // onlyUnread, matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (PageListWidget) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clearing the binding tags after mapping keeps these views from being matched again if
        // the hierarchy is bound a second time.
        this.ivUnread.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showNotification.setTag(null);
        this.tvOnlyUnread.setTag(null);
        this.tvReadAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask tested in executeBindings includes it, so
                // this forces every expression to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued, including the initial all-ones value
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks that the view model itself changed. It is part of every mask, so the
            // LiveData registrations and the click listeners are refreshed against the new
            // instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyUnread((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(ObservableValue<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
        // Only a whole-value change (BR._all) counts; other field ids return false and schedule no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyUnread(ObservableValue<java.lang.Boolean> ViewModelOnlyUnread, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelUnreadCountGetValue = null;
        ReadAllClickListener viewModelOnClickReadAllAndroidViewViewOnClickListener = null;
        ShowNotificationClickListener viewModelOnShowNotificationAndroidViewViewOnClickListener = null;
        UnreadClickListener viewModelOnClickUnreadAndroidViewViewOnClickListener = null;
        Drawable viewModelOnlyUnreadIvUnreadDrawable = null;
        int viewModelOnlyUnreadTvOnlyUnreadColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetValueInt0 = false;
        int viewModelUnreadCountTvReadAllColor = 0;
        MessageListViewModel viewModel = mViewModel;

        // 0xf covers every input bit, 0x1 through 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is unreadCount (0x1), viewModel (0x4) or full rebind (0x8); an onlyUnread change
            // alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.Integer> viewModelUnreadCount = null;

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.getGlobalUnread();
                    }
                    // Registering on every pass, even with null, moves the observer off the old
                    // LiveData when the view model changes.
                    updateLiveDataRegistration(0, viewModelUnreadCount);


                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.getValue()
                        viewModelUnreadCountGetValue = viewModelUnreadCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetValueInt0 = ViewDataBinding.safeUnbox(viewModelUnreadCountGetValue) > 0;
                // These bits record which branch of "count > 0" was taken; 0x800 later gates
                // building the counted label text.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetValueInt0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.unreadCount.getValue()) > (0) ? colorPrimary : colorText33
                    viewModelUnreadCountTvReadAllColor = getColorFromResource(tvReadAll, androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetValueInt0 ? ColorIds.colorPrimary : ColorIds.colorText33);
            }
            // Listeners depend only on the view model (0x4 or 0x8). They are created once and
            // reused with the new view model. A null view model leaves all three null, which
            // clears the click handlers.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::onClickReadAll
                    viewModelOnClickReadAllAndroidViewViewOnClickListener = (((mViewModelOnClickReadAllAndroidViewViewOnClickListener == null) ? (mViewModelOnClickReadAllAndroidViewViewOnClickListener = new ReadAllClickListener()) : (mViewModelOnClickReadAllAndroidViewViewOnClickListener)).setValue(viewModel));
                    // read viewModel::onShowNotification
                    viewModelOnShowNotificationAndroidViewViewOnClickListener = (((mViewModelOnShowNotificationAndroidViewViewOnClickListener == null) ? (mViewModelOnShowNotificationAndroidViewViewOnClickListener = new ShowNotificationClickListener()) : (mViewModelOnShowNotificationAndroidViewViewOnClickListener)).setValue(viewModel));
                    // read viewModel::onClickUnread
                    viewModelOnClickUnreadAndroidViewViewOnClickListener = (((mViewModelOnClickUnreadAndroidViewViewOnClickListener == null) ? (mViewModelOnClickUnreadAndroidViewViewOnClickListener = new UnreadClickListener()) : (mViewModelOnClickUnreadAndroidViewViewOnClickListener)).setValue(viewModel));
            }
            // 0xe is onlyUnread (0x2), viewModel or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.Boolean> viewModelOnlyUnread = null;
                    java.lang.Boolean viewModelOnlyUnreadGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.onlyUnread
                        viewModelOnlyUnread = viewModel.getExpanded();
                    }
                    updateLiveDataRegistration(1, viewModelOnlyUnread);


                    if (viewModelOnlyUnread != null) {
                        // read viewModel.onlyUnread.getValue()
                        viewModelOnlyUnreadGetValue = viewModelOnlyUnread.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyUnread.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyUnread = ViewDataBinding.safeUnbox(viewModelOnlyUnreadGetValue);
                // These branch bits for onlyUnread are not read again further down; the drawable
                // and color below are chosen directly from the boolean.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyUnread) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.onlyUnread.getValue()) ? checked icon : unchecked icon
                    viewModelOnlyUnreadIvUnreadDrawable = AppCompatResources.getDrawable(ivUnread.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyUnread ? DrawableIds.icUnreadChecked : DrawableIds.icUnreadUnchecked);
                    // read safeUnbox(viewModel.onlyUnread.getValue()) ? colorSelected : colorTextPrimary
                    viewModelOnlyUnreadTvOnlyUnreadColor = getColorFromResource(tvOnlyUnread, androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyUnread ? ColorIds.colorSelected : ColorIds.colorTextPrimary);
            }
        }
        java.lang.String stringFormatTvOnlyUnreadViewModelUnreadCountGetValue = null;
        // The counted label is built only when the count is positive. For example, a count of 3
        // gives the full-width parenthesised form around "3".
        if ((dirtyFlags & 0x800L) != 0) {

                // read ("只看未读（") + (viewModel.unreadCount.getValue()) + ("）")
                stringFormatTvOnlyUnreadViewModelUnreadCountGetValue = (("\u53ea\u770b\u672a\u8bfb\uff08") + (viewModelUnreadCountGetValue)) + ("\uff09");
        }
        java.lang.String tvOnlyUnreadAndroidStringOnlyUnreadTvOnlyUnreadAndroidStringOnlyUnreadViewModelUnreadCountGetValue = null;
        // A null or zero count unboxes to 0 and takes the plain-label branch, so the label never
        // shows a zero or a null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read safeUnbox(viewModel.unreadCount.getValue()) > 0 ? "只看未读（" + count + "）" : "只看未读"
                tvOnlyUnreadAndroidStringOnlyUnreadTvOnlyUnreadAndroidStringOnlyUnreadViewModelUnreadCountGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetValueInt0) ? (stringFormatTvOnlyUnreadViewModelUnreadCountGetValue) : ("\u53ea\u770b\u672a\u8bfb"));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(ivUnread, viewModelOnlyUnreadIvUnreadDrawable);
                this.tvOnlyUnread.setTextColor(viewModelOnlyUnreadTvOnlyUnreadColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.showNotification.setOnClickListener(viewModelOnShowNotificationAndroidViewViewOnClickListener);
                this.tvOnlyUnread.setOnClickListener(viewModelOnClickUnreadAndroidViewViewOnClickListener);
                this.tvReadAll.setOnClickListener(viewModelOnClickReadAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.tvOnlyUnread, tvOnlyUnreadAndroidStringOnlyUnreadTvOnlyUnreadAndroidStringOnlyUnreadViewModelUnreadCountGetValue);
                this.tvReadAll.setTextColor(viewModelUnreadCountTvReadAllColor);
        }
    }
    /**
     * Forwards clicks to the current view model. setValue returns null for a null model, so no
     * listener is installed that would dereference a null value.
     */
    public static class UnreadClickListener implements android.view.View.OnClickListener{
        public MessageListViewModel value;
        public UnreadClickListener setValue(MessageListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleExpanded(arg0) ; 
        }
    }
    public static class ShowNotificationClickListener implements android.view.View.OnClickListener{
        public MessageListViewModel value;
        public ShowNotificationClickListener setValue(MessageListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showChannelNotification(arg0) ; 
        }
    }
    public static class ReadAllClickListener implements android.view.View.OnClickListener{
        public MessageListViewModel value;
        public ReadAllClickListener setValue(MessageListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.markAllReadClick(arg0) ; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
