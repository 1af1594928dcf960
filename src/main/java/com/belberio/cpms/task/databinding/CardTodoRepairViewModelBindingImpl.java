package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoCardBase;

import app.todo.card.TodoRepairCard;

import app.task.resources.BindingVariables;

import app.task.resources.ViewIds;

import c3.ObservableValue;

import com.belberio.cpms.task.todo.model.TodoOrderItemModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTodoRepairViewModelBindingImpl extends CardTodoRepairViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Slots 7 to 9 of the bindings array go to the views found by
    // id, after the tagged views in slots 0 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.place, 7);
    sViewsWithIds.put(ViewIds.tvBookTitle, 8);
    sViewsWithIds.put(ViewIds.tvJobType, 9);
  }

  /**
   * Group in slot 4 that is shown only when the item reports hasBookTime.
   */
  @NonNull
  private final Group mboundView4;

  /**
   * All bits are set at first, so a pending bind is reported until the constructor resets the
   * value to 0x8.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings({"UnusedDeclaration", "deprecation"})
  public CardTodoRepairViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 passed to mapBindings is the slot count, covering indices 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CardTodoRepairViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The indices must match the layout's slots: slot 5 is tvBookCount, which receives the booking
    // date, and slot 6 is tvApplyTypeContent, which receives the problem sketch. The 2 is the
    // number of LiveData slots.
    super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
    // Removes the lookup tags that mapBindings relied on, since each view is now held in a field.
    this.clBody.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
    this.mboundView4.setTag(null);
    this.tvApplyTypeContent.setTag(null);
    this.tvBookCount.setTag(null);
    this.tvCacheTag.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTodoTitle.setTag(null);
    // Records this binding on the root view so that DataBindingUtil.getBinding can retrieve it.
    setRootTag(root);
    // Queues the initial full bind; the views stay empty of card data until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside each of the masks 0xd, 0xc and 0xe, so every view group is rewritten on
        // the next pass.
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
      setViewModel((TodoRepairCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TodoRepairCard ViewModel) {
    // The card is stored before bit 0x4 is raised, so the scheduled pass reads the new card for
    // all three groups.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Informs property-change listeners; the view refresh itself is driven by requestRebind.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the icon LiveData and slot 1 is the color LiveData, matching the
    // updateLiveDataRegistration calls; an unknown slot yields false and no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusBackground((ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelStatusTextColor((ObservableValue<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatusBackground(ObservableValue<android.graphics.drawable.Drawable> ViewModelStatusBackground, int fieldId) {
    // Only fieldId viewModelStatus marks the icon group (0x1); any other id returns false and
    // changes nothing.
    if (fieldId == BindingVariables.viewModelStatus) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusTextColor(ObservableValue<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
    // Same check as the icon handler, but it marks only the color group (0x2).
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
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags inside one lock means updates that race with this pass set
      // new bits for the next one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.getIconData()
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIconData = null;
    // viewModel.hasValidWorkOrder()
    boolean viewModelHasValidWorkOrder = false;
    // viewModel.getColorData()
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelColorData = null;
    // viewModel.getIconData().getValue()
    android.graphics.drawable.Drawable viewModelIconDataGetValue = null;
    int viewModelColorDataGetValue = 0;
    int viewModelHasValidWorkOrderViewGone = 0;
    java.lang.String viewModelItemProblemSketch = null;
    java.lang.String viewModelItemBookDate = null;
    TodoOrderItemModel viewModelItem = null;
    java.lang.String viewModelItemTitle = null;
    boolean viewModelItemHasBookTime = false;
    int viewModelItemHasBookTimeViewGone = 0;
    java.lang.String viewModelItemStatusDesc = null;
    // viewModel
    TodoCardBase viewModel = mViewModel;

    // When none of the four bits is set, the pass exits without reading the card.
    if ((dirtyFlags & 0xfL) != 0) {

        // Runs for an icon change, a new card or an invalidate (0xd = 0x1 | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getIconData()
                viewModelIconData = viewModel.getIconData();
            }
            // Moves the slot-0 observer to the current card's icon LiveData; null, as when there
            // is no card, just stops observing.
            updateLiveDataRegistration(0, viewModelIconData);

            if (viewModelIconData != null) {
                // read viewModel.getIconData().getValue()
                viewModelIconDataGetValue = viewModelIconData.getValue();
            }
        }
        // Item fields are not observed, so this block runs only for a new card or an invalidate
        // (0xc).
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.getItem()
                viewModelItem = (TodoOrderItemModel) viewModel.getItem();
                // read viewModel.hasValidWorkOrder()
                viewModelHasValidWorkOrder = viewModel.hasValidWorkOrder();
            }
            // These bits go to the local copy only and do not alter mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasValidWorkOrder) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // With a null item, or no card at all, every text stays null and hasBookTime stays
            // false, so the booking group hides. The cache tag also hides, because
            // hasValidWorkOrder stays false.
            if (viewModelItem != null) {
                // read viewModel.item.bookDate
                viewModelItemBookDate = viewModelItem.getBookDate();
                // read viewModel.item.title
                viewModelItemTitle = viewModelItem.getTitle();
                // read viewModel.item.hasBookTime
                viewModelItemHasBookTime = viewModelItem.hasBookTime();
                // read viewModel.item.statusDesc
                viewModelItemStatusDesc = viewModelItem.getStatusDesc();
                // read viewModel.item.problemSketch
                viewModelItemProblemSketch = viewModelItem.getProblemSketch();
            }
            // hasBookTime true gives the booking group View.VISIBLE and false gives View.GONE, so
            // a false value hides the booking-date row.
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelItemHasBookTime) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read viewModel.hasValidWorkOrder() ? View.VISIBLE : View.GONE
            viewModelHasValidWorkOrderViewGone = ((viewModelHasValidWorkOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.item.hasBookTime ? View.VISIBLE : View.GONE
            viewModelItemHasBookTimeViewGone = ((viewModelItemHasBookTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a color change, a new card or an invalidate (0xe = 0x2 | 0x4 | 0x8).
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.getColorData()
                viewModelColorData = viewModel.getColorData();
            }
            // Re-registers slot 1 to the current color LiveData. safeUnbox below maps a missing
            // card, LiveData or value to 0, which is then used as the text color.
            updateLiveDataRegistration(1, viewModelColorData);

            // read viewModel.getColorData().getValue()
            viewModelColorDataGetValue = ViewDataBinding.safeUnbox(viewModelColorData != null ? viewModelColorData.getValue() : null);
        }
    }
    // Item-driven writes are applied together only when the card was replaced or everything was
    // invalidated.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView4.setVisibility(viewModelItemHasBookTimeViewGone);
        // tvApplyTypeContent shows the item's problem sketch here, not a job type.
        TextViewBindingAdapter.setText(this.tvApplyTypeContent, viewModelItemProblemSketch);
        TextViewBindingAdapter.setText(this.tvBookCount, viewModelItemBookDate);
        this.tvCacheTag.setVisibility(viewModelHasValidWorkOrderViewGone);
        TextViewBindingAdapter.setText(this.tvStatus, viewModelItemStatusDesc);
        TextViewBindingAdapter.setText(this.tvTodoTitle, viewModelItemTitle);
    }
    // The icon LiveData value becomes tvStatus's background, and a null value clears it.
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapter.setBackground(this.tvStatus, viewModelIconDataGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Only the text color is rewritten when just the color LiveData changed, because 0x2
        // matches 0xe but neither 0xc nor 0xd.
        this.tvStatus.setTextColor(viewModelColorDataGetValue);
    }
  }
}
