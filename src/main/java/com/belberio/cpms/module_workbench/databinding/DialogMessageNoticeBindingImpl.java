/*
 * Binds a NoticeDialog view model to a notice dialog layout. mapBindings collects nine views, the
 * constructor clears their tags and marks the binding dirty, and setViewModel sets a dirty bit and
 * schedules a rebind. executeBindings takes a snapshot of the dirty flags under a lock, then
 * clears them. It reads the title, the color and the model's content and summary from the view
 * model, and writes them into the text views, the line background and the notice text color. The
 * close and detail click listeners are created once, cached in fields, and pointed at the current
 * view model on each pass.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import ic.BR;
import ic.ViewIds;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import message.NoticeDialog;

public class DialogMessageNoticeBindingImpl extends DialogMessageNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have no bound expressions, so mapBindings fills array slots 7 and 8 by looking
        // the ids up; slots 0 to 6 come from the layout's binding tags.
        sViewsWithIds.put(ViewIds.iv_notice, 7);
        sViewsWithIds.put(ViewIds.iv_dialog_mask, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private DialogMessageNoticeBindingImpl.CloseClickListener mViewModelOnCloseAndroidViewViewOnClickListener;
    private DialogMessageNoticeBindingImpl.DetailClickListener mViewModelOnViewDetailAndroidViewViewOnClickListener;

    public DialogMessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, which covers slots 0 through 8 used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings used the tags to locate these views, so they are cleared once the views are
        // found.
        this.close.setTag(null);
        this.content.setTag(null);
        this.dialogContent.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notice.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, so the views are
        // filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, the catch-all flag. The assignment replaces any pending bits,
                // and no bit is lost, because executeBindings tests the mask 0x3, which covers
                // both flags, and recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the initial all-ones value also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller knows this
        // layout does not use that variable.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((NoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, such as the 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A setViewModel call made during the
            // pass then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelModelContent = null;
        // Stays 0 when viewModel is null. As an ARGB int, 0 is fully transparent, so the line and
        // the notice text become invisible.
        int androidxDatabindingViewDataBindingSafeUnboxColor = 0;
        java.lang.String viewModelModelSummary = null;
        app.model.MessageModel viewModelModel = null;
        com.belberio.cpms.module_workbench.databinding.DialogMessageNoticeBindingImpl.CloseClickListener viewModelOnCloseAndroidViewViewOnClickListener = null;
        com.belberio.cpms.module_workbench.databinding.DialogMessageNoticeBindingImpl.CloseClickListener viewModelOnCloseAndroidViewViewOnClickListenerSetModel = null;
        com.belberio.cpms.module_workbench.databinding.DialogMessageNoticeBindingImpl.DetailClickListener viewModelOnViewDetailAndroidViewViewOnClickListener = null;
        com.belberio.cpms.module_workbench.databinding.DialogMessageNoticeBindingImpl.DetailClickListener viewModelOnViewDetailAndroidViewViewOnClickListenerSetModel = null;
        NoticeDialog viewModel = mViewModel;

        // Both flag bits lead to the same full recompute. For example, dirtyFlags 0x1 after
        // setViewModel gives 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null or 0, so the apply block clears
                // the texts and removes both click listeners.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getColor()
                    androidxDatabindingViewDataBindingSafeUnboxColor = viewModel.getColor();
                    // read viewModel::onCloseClick
                    viewModelOnCloseAndroidViewViewOnClickListener = mViewModelOnCloseAndroidViewViewOnClickListener;
                    // The listener is created on the first pass only and reused afterwards, so
                    // setOnClickListener receives the same instance on later passes.
                    if (viewModelOnCloseAndroidViewViewOnClickListener == null) {
                        viewModelOnCloseAndroidViewViewOnClickListener = new CloseClickListener();
                        mViewModelOnCloseAndroidViewViewOnClickListener = viewModelOnCloseAndroidViewViewOnClickListener;
                    }
                    // Points the cached listener at the current view model. Because viewModel is
                    // non-null in this branch, setModel returns the listener itself.
                    viewModelOnCloseAndroidViewViewOnClickListenerSetModel = viewModelOnCloseAndroidViewViewOnClickListener.setModel(viewModel);
                    // read viewModel.getModel()
                    viewModelModel = viewModel.getModel();
                    // read viewModel::onDetailClick
                    viewModelOnViewDetailAndroidViewViewOnClickListener = mViewModelOnViewDetailAndroidViewViewOnClickListener;
                    if (viewModelOnViewDetailAndroidViewViewOnClickListener == null) {
                        viewModelOnViewDetailAndroidViewViewOnClickListener = new DetailClickListener();
                        mViewModelOnViewDetailAndroidViewViewOnClickListener = viewModelOnViewDetailAndroidViewViewOnClickListener;
                    }
                    viewModelOnViewDetailAndroidViewViewOnClickListenerSetModel = viewModelOnViewDetailAndroidViewViewOnClickListener.setModel(viewModel);
                }


                // getModel may return null even when viewModel is present. The content and summary
                // then stay null and their text views are cleared.
                if (viewModelModel != null) {
                    // read viewModel.model.content
                    viewModelModelContent = viewModelModel.getContent();
                    // read viewModel.model.summary
                    viewModelModelSummary = viewModelModel.getSummary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.close.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListenerSetModel);
            TextViewBindingAdapter.setText(this.content, viewModelModelContent);
            this.dialogContent.setOnClickListener(viewModelOnViewDetailAndroidViewViewOnClickListenerSetModel);
            // convertColorToDrawable wraps the color int in a ColorDrawable, so the line shows a
            // solid block of the view model's color.
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColor));
            TextViewBindingAdapter.setText(this.notice, viewModelTitle);
            this.notice.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
            TextViewBindingAdapter.setText(this.title, viewModelModelSummary);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every binding pass
         * through setModel.
         */
        public NoticeDialog value;
        public CloseClickListener setModel(NoticeDialog value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener, which removes the handler rather than installing one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setModel returns null
            // otherwise.
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Same pattern as CloseClickListener, but forwards clicks on dialogContent to onDetailClick.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public NoticeDialog value;
        public DetailClickListener setModel(NoticeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
