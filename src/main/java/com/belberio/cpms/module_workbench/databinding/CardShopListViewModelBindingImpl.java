/*
 * Fills the shop-list card's views from a ShopListCardItem and keeps them in step with it. Setting
 * the view model, invalidating, or a change in the item's show-state source each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views tied to them. The title, hint and choice view follow the item's model, while the
 * group's visibility follows the show state. A single click listener is reused across binds and
 * forwards taps to the current item.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.workbench.meter.ShopListCardItem;
import app.workbench.meter.ShopListModel;

public class CardShopListViewModelBindingImpl extends CardShopListViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views with no bound expression to slots 5 to 7 of the bindings array. Slots
    // 0 to 4 hold the root, the group, title, hint and choice, as the constructor reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.star, 5);
    sViewsWithIds.put(ViewIds.page_view, 6);
    sViewsWithIds.put(ViewIds.line, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView1;
  /**
   * Created on the first bind that has a view model, then reused; only its target item is swapped.
   */
  @Nullable
  private CardShopListViewModelBindingImpl.SelectShopClickListener mViewModelOnSelectShopAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a show-state change, 0x2 a new view model and 0x4 a full invalidate. Starting at
   * -1 marks everything dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public CardShopListViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, matching slots 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CardShopListViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the show-state source, which onFieldChange tracks as field 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Clears the view tags once each view has been placed in its field.
    this.choice.setTag(null);
    this.hint.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
    this.mboundView1.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings fill every view, even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4, which falls inside both the 0x6 and 0x7 masks, so every view is refreshed.
      mDirtyFlags = 0x4L;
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
    // Only the viewModel variable is accepted; any other id returns false. A value of the wrong
    // type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ShopListCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopListCardItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the model, the listener and the show state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShow((ObservableValue<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShow(ObservableValue<Boolean> ViewModelShow, int fieldId) {
    // Only a whole-object change counts; any other field id leaves the flags alone and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during the pass set
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopListCardItem viewModel = mViewModel;
    boolean cardViewModelShowGetValue = false;
    androidx.lifecycle.m_2 cardViewModelShow = null;
    java.lang.String cardViewModelShowTitle = null;
    java.lang.String cardViewModelShowHint = null;
    int cardViewModelShowGetValueViewVISIBLEViewGONE = 0;
    ShopListModel cardViewModelShowMonitor = null;
    boolean cardViewModelShowIsEditable = false;
    CardShopListViewModelBindingImpl.SelectShopClickListener cardViewModelOnSelectShopAndroidViewViewOnClickListener = null;
    int cardViewModelShowIsEditableViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        // Runs for a new view model or an invalidate (0x2 or 0x4); a show-state change alone (0x1)
        // skips it. With a null view model everything here keeps its default: null text, not
        // editable, no listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMonitor
                    cardViewModelShowMonitor = viewModel.getModel();
                    // read viewModel::onSelectShop
                    if (mViewModelOnSelectShopAndroidViewViewOnClickListener == null) {
                        mViewModelOnSelectShopAndroidViewViewOnClickListener = new CardShopListViewModelBindingImpl.SelectShopClickListener();
                    }
                    // Points the shared listener at the current item.
                    cardViewModelOnSelectShopAndroidViewViewOnClickListener = mViewModelOnSelectShopAndroidViewViewOnClickListener.setValue(viewModel);
                }
                if (cardViewModelShowMonitor != null) {
                    // read viewModel.showMonitor.getTitle
                    cardViewModelShowTitle = cardViewModelShowMonitor.getTitle();
                    // read viewModel.showMonitor.isEditable()
                    cardViewModelShowIsEditable = cardViewModelShowMonitor.getEditable();
                    // read viewModel.showMonitor.getHint
                    cardViewModelShowHint = cardViewModelShowMonitor.getHint();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(cardViewModelShowIsEditable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.showMonitor.isEditable() ? View.VISIBLE : View.GONE
                cardViewModelShowIsEditableViewVISIBLEViewGONE = ((cardViewModelShowIsEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // read viewModel.show
            cardViewModelShow = (viewModel != null) ? viewModel.getShowCardState() : null;
            // Registers the item's show-state source as local field 0, replacing any earlier one,
            // so its later changes reach onFieldChange and set 0x1. This runs on every pass,
            // including show-only ones.
            updateLiveDataRegistration(0, cardViewModelShow);
            // read viewModel.show.getValue()
            cardViewModelShowGetValue = ViewDataBinding.safeUnbox((cardViewModelShow != null) ? (java.lang.Boolean) cardViewModelShow.e() : null);
        if((dirtyFlags & 0x7L) != 0) {
            if(cardViewModelShowGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read viewModel.show.getValue() ? View.VISIBLE : View.GONE
            cardViewModelShowGetValueViewVISIBLEViewGONE = ((cardViewModelShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: after only a show-state change (flags 0x1) this block is skipped, and only the
    // group visibility below is updated.
    if ((dirtyFlags & 0x6L) != 0) {

        this.choice.setEnabled(cardViewModelShowIsEditable);
        this.choice.setOnClickListener(cardViewModelOnSelectShopAndroidViewViewOnClickListener);
        this.choice.setVisibility(cardViewModelShowIsEditableViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.hint, cardViewModelShowHint);
        TextViewBindingAdapter.setText(this.title, cardViewModelShowTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView1.setVisibility(cardViewModelShowGetValueViewVISIBLEViewGONE);
    }

  }
  /**
   * One instance is kept in a field and retargeted by setValue; onClick calls the current item's
   * onClick with the tapped view.
   */
  public static class SelectShopClickListener implements android.view.View.OnClickListener{
    public ShopListCardItem viewModel;
    public SelectShopClickListener setValue(ShopListCardItem viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null item leaves the view with no listener instead of one pointing at
      // nothing.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      viewModel.onClick(arg0);
    }
  }
}
