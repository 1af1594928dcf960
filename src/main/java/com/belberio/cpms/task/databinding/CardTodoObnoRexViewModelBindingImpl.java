package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoCardBase;

import app.todo.card.TodoObnoRexCard;

import app.task.resources.BindingVariables;

import app.task.resources.ViewIds;

import c3.ObservableValue;

import com.belberio.cpms.task.todo.model.TodoPlanItemModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTodoObnoRexViewModelBindingImpl extends CardTodoObnoRexViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. sViewsWithIds gives the views found by id the slots 11 to 14
    // of the bindings array, after the tagged views in slots 0 to 10.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.place, 11);
    sViewsWithIds.put(ViewIds.tvProgressTitle, 12);
    sViewsWithIds.put(ViewIds.tvJobType, 13);
    sViewsWithIds.put(ViewIds.tvExceptionTitle, 14);
  }

  /**
   * Group in slot 4; setting its visibility shows or hides the views it references, and
   * isPlanWithoutRoute drives it.
   */
  @NonNull
  private final Group mboundView4;

  /**
   * Group in slot 9, visible only when the item's errorNum is above zero.
   */
  @NonNull
  private final Group mboundView9;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings({"UnusedDeclaration", "deprecation"})
  public CardTodoObnoRexViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root tree and fills an array of 15 slots, covering indices 0 to 14
    // used by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CardTodoObnoRexViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Each array index must match the layout's slot for that view, for example slot 1 for
    // tvTodoTitle, slot 3 for tvStatus and slot 6 for the progress bar. The 2 reserves one
    // observable slot for the icon LiveData and one for the color LiveData.
    super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[6], (android.view.View) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
    // Clears the tags that mapBindings used to locate each view, now that the fields hold direct
    // references.
    this.clBody.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
    this.mboundView9.setTag(null);
    this.pbProgressBar.setTag(null);
    this.tvApplyTypeContent.setTag(null);
    this.tvCacheTag.setTag(null);
    this.tvExceptionCount.setTag(null);
    this.tvProgressPercent.setTag(null);
    this.tvProgressText.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTodoTitle.setTag(null);
    // Attaches this binding to the root view so that DataBindingUtil.getBinding can find it from
    // the view later.
    setRootTag(root);
    // Schedules the first full bind; no card data appears in the views until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask that executeBindings tests (0xd, 0xc and 0xe), so the next
        // pass rewrites all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((TodoObnoRexCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TodoObnoRexCard ViewModel) {
    // The field is written before the flag is set, so the pass that runs sees the new card. Bit
    // 0x4 is in all three masks, so the icon, item and color groups all re-read it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property-change listeners of this binding; this is separate from the view refresh
    // that requestRebind schedules.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the icon data and 1 for
    // the color data. A true return tells the base class that a rebind is needed, and an unknown
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusBackground((ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelStatusTextColor((ObservableValue<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatusBackground(ObservableValue<android.graphics.drawable.Drawable> ViewModelStatusBackground, int fieldId) {
    // Marks only the icon group dirty, and only when fieldId equals viewModelStatus; any other id
    // leaves the flags unchanged and returns false.
    if (fieldId == BindingVariables.viewModelStatus) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusTextColor(ObservableValue<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
    // Follows the same rule as the icon handler but sets bit 0x2, so only the text color is
    // refreshed.
    if (fieldId == BindingVariables.viewModelStatus) {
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
      // The flags are copied and cleared in one locked step. A change that arrives during the pass
      // therefore sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.getIconData()
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIconData = null;
    // viewModel.getColorData()
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelColorData = null;
    // viewModel
    TodoCardBase viewModel = mViewModel;
    // viewModel.getIconData().getValue()
    android.graphics.drawable.Drawable viewModelIconDataGetValue = null;
    // viewModel.hasValidWorkOrder()
    boolean viewModelHasValidWorkOrder = false;
    int viewModelColorDataGetValue = 0;
    TodoPlanItemModel viewModelItem = null;
    java.lang.String viewModelItemProgressPercent = null;
    java.lang.String viewModelErrorNumTv = null;
    java.lang.String viewModelItemPlanName = null;
    java.lang.String viewModelItemJobTypeName = null;
    boolean viewModelIsPlanWithoutRoute = false;
    int viewModelIsHasErrorGoneViewGone = 0;
    int viewModelHasValidWorkOrderViewGone = 0;
    java.lang.String viewModelItemStatusDesc = null;
    java.lang.String viewModelItemProgressText = null;
    int viewModelItemFinishRouteNum = 0;
    int viewModelItemRouteNum = 0;
    boolean viewModelIsHasError = false;
    int viewModelIsPlanWithoutRouteGoneViewGone = 0;
    int viewModelItemErrorNum = 0;

    // 0xf covers all four dirty bits; when none is set, nothing is read and no view is written.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd matches an icon change (0x1), a new card (0x4) or an invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getIconData()
                viewModelIconData = viewModel.getIconData();
            }
            // Points slot 0 at whichever LiveData the current card returns and drops the previous
            // observer; with no card, null is passed and the slot stops observing.
            updateLiveDataRegistration(0, viewModelIconData);

            if (viewModelIconData != null) {
                // read viewModel.getIconData().getValue()
                viewModelIconDataGetValue = viewModelIconData.getValue();
            }
        }
        // 0xc matches only a new card or an invalidate; the LiveData bits alone never reach this
        // block, because item fields are not observed.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.getItem()
                viewModelItem = (TodoPlanItemModel) viewModel.getItem();
                // read viewModel.hasValidWorkOrder()
                viewModelHasValidWorkOrder = viewModel.hasValidWorkOrder();
            }
            // These extra bits are set only on the local copy and leave mDirtyFlags untouched.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasValidWorkOrder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // A null item, or a null card, leaves the texts null, routeNum and finishRouteNum at 0
            // and isPlanWithoutRoute false. The route group then stays visible, the error group
            // hides and the count text reads "0".
            if (viewModelItem != null) {
                // read viewModel.item.progressPercent
                viewModelItemProgressPercent = viewModelItem.progressPercent();
                // read viewModel.item.routeNum
                viewModelItemRouteNum = viewModelItem.getRouteNum();
                // read viewModel.item.errorNum
                viewModelItemErrorNum = viewModelItem.getErrorNum();
                // read viewModel.item.planName
                viewModelItemPlanName = viewModelItem.getPlanName();
                // read viewModel.item.jobTypeName
                viewModelItemJobTypeName = viewModelItem.getJobTypeName();
                // read viewModel.item.isPlanWithoutRoute
                viewModelIsPlanWithoutRoute = viewModelItem.isPlanWithoutRoute();
                // read viewModel.item.statusDesc
                viewModelItemStatusDesc = viewModelItem.getStatusDesc();
                // read viewModel.item.progressText
                viewModelItemProgressText = viewModelItem.progressText();
                // read viewModel.item.finishRouteNum
                viewModelItemFinishRouteNum = viewModelItem.getFinishRouteNum();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsPlanWithoutRoute) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read viewModel.hasValidWorkOrder() ? View.VISIBLE : View.GONE
            viewModelHasValidWorkOrderViewGone = ((viewModelHasValidWorkOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.item.errorNum > 0
            viewModelIsHasError = (viewModelItemErrorNum) > (0);
            // read String.valueOf(viewModel.item.errorNum)
            viewModelErrorNumTv = java.lang.String.valueOf(viewModelItemErrorNum);
            // read viewModel.item.isPlanWithoutRoute ? View.GONE : View.VISIBLE
            viewModelIsPlanWithoutRouteGoneViewGone = ((viewModelIsPlanWithoutRoute) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // errorNum drives two outputs. For example, 3 gives the text "3" and a visible slot-9
            // group, while 0 still writes "0" but hides the group.
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsHasError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.item.errorNum > 0 ? View.VISIBLE : View.GONE
            viewModelIsHasErrorGoneViewGone = ((viewModelIsHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe matches a color change (0x2), a new card or an invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.getColorData()
                viewModelColorData = viewModel.getColorData();
            }
            // Slot 1 tracks the color LiveData the same way slot 0 tracks the icon. The safeUnbox
            // below turns a missing card, a missing LiveData or a null value into 0, and 0 is then
            // applied as the text color.
            updateLiveDataRegistration(1, viewModelColorData);

            // read viewModel.getColorData().getValue()
            viewModelColorDataGetValue = ViewDataBinding.safeUnbox(viewModelColorData != null ? viewModelColorData.getValue() : null);
        }
    }
    // All item-driven writes happen together. Progress shows finishRouteNum out of routeNum, so 4
    // of 10 routes fills 40 percent of the bar.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView4.setVisibility(viewModelIsPlanWithoutRouteGoneViewGone);
        this.mboundView9.setVisibility(viewModelIsHasErrorGoneViewGone);
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 5 and a new pair of 10 and 8, setting progress first would store 5.
        this.pbProgressBar.setMax(viewModelItemRouteNum);
        this.pbProgressBar.setProgress(viewModelItemFinishRouteNum);
        TextViewBindingAdapter.setText(this.tvApplyTypeContent, viewModelItemJobTypeName);
        this.tvCacheTag.setVisibility(viewModelHasValidWorkOrderViewGone);
        TextViewBindingAdapter.setText(this.tvExceptionCount, viewModelErrorNumTv);
        TextViewBindingAdapter.setText(this.tvProgressPercent, viewModelItemProgressPercent);
        TextViewBindingAdapter.setText(this.tvProgressText, viewModelItemProgressText);
        TextViewBindingAdapter.setText(this.tvStatus, viewModelItemStatusDesc);
        TextViewBindingAdapter.setText(this.tvTodoTitle, viewModelItemPlanName);
    }
    // The status background comes from the icon LiveData value, and a null value removes the
    // background.
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapter.setBackground(this.tvStatus, viewModelIconDataGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // tvStatus takes its text from the item, its background from the icon data and its color
        // from the color data, so each of these can change without rewriting the others.
        this.tvStatus.setTextColor(viewModelColorDataGetValue);
    }
  }
}
