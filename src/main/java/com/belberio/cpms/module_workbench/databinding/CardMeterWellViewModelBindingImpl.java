/*
 * Binds a MeterWellCardViewModel to a meter-well card layout. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * reads the view model's model and progress text, and writes texts, visibilities, colour,
 * background and a click listener onto the views. Bit 0x1 means the progress LiveData changed, 0x2
 * means the view model was replaced, and 0x4 means a full invalidation. The constructor calls
 * invalidateAll so the first pass writes every view. Clicks on the action view reach the view
 * model through one listener object that is reused across passes.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import common.DrawableIds;

import meter2.MeterWellCardViewModel;
import meter2.MeterWellModel;

import observable.ObservableValue;

import workbench.BR;
import workbench.ColorIds;
import workbench.ViewIds;

public class CardMeterWellViewModelBindingImpl extends CardMeterWellViewModelBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The divider needs an id but no expression, so it is mapped to slot 9; mapBindings then puts
    // it in bindings[9], which becomes the super constructor's first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Action view at slot 8. Its text, text colour, background, click listener and visibility all
   * depend on the model's stopped and other flags.
   */
  @NonNull
  private final TextView mboundView8;
  // variables
  private CardMeterWellViewModelBindingImpl.ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;
  /**
   * Starting at -1 (all bits set) makes hasPendingBindings true until the constructor's
   * invalidateAll replaces the value with 0x4. Every read and write of this field happens inside
   * synchronized (this).
   */
  private long mDirtyFlags = -1L;

  public CardMeterWellViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
    // Ten slots (indices 0 to 9) cover the root, the eight bound views and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CardMeterWellViewModelBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
    // The 1 is the number of locally observed fields: only the progress LiveData, under local id
    // 0. The slot indices passed here fix which child fills each view field of the superclass.
    super(bindingComponent, root, 1
      , (View) bindings[9], (TextView) bindings[2], (TextView) bindings[6]
      , (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7]
      , (TextView) bindings[4], (TextView) bindings[1]);
    // Resets the tag of each bound view after mapBindings has matched it to its slot.
    this.inMark.setTag(null);
    this.lastMeterContent.setTag(null);
    this.lastMeterTitle.setTag(null);
    this.mboundView0 =
      (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 =
      (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.outMark.setTag(null);
    this.progress.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces, rather than ORs, any pending bits. 0x4 falls inside both the 0x6 and 0x7 masks
      // in executeBindings, so the next pass rewrites every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the 0x4 left by the constructor before the first
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not set
    // here. A value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((MeterWellCardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MeterWellCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x2 lies within both masks, so the next pass re-reads the model fields and also
      // re-registers the progress LiveData.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the progress LiveData registered by updateLiveDataRegistration(0, ...) in
    // executeBindings; other ids are ignored.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelProgressInfo((ObservableValue<Spanned>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgressInfo(ObservableValue<Spanned> ViewModelProgressInfo, int fieldId) {
    // LiveData changes come in with BR._all. Setting only 0x1 means the next pass skips the 0x6
    // block and updates just the progress text. Returning true makes the base class request a
    // rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Take the flags and clear them under the lock, so a change that arrives while views are being
    // written sets fresh bits for the following pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelMeterWellModelPreReadingTime = null;
    int viewModelMeterWellModelWellStoppedTextColor = 0;
    String viewModelMeterWellModelInMark = null;
    String viewModelMeterWellModelTitle = null;
    String lastMeterContentText = null;
    LiveData<Spanned> viewModelProgressInfo = null;
    Spanned viewModelProgressInfoGetValue = null;
    boolean textUtilsIsEmptyInMark = false;
    boolean textUtilsIsEmptyPreReadingTime = false;
    boolean textUtilsIsEmptyOutMark = false;
    int textUtilsIsEmptyInMarkViewGoneViewVisible = 0;
    int textUtilsIsEmptyPreReadingTimeViewGoneViewVisible = 0;
    int textUtilsIsEmptyOutMarkViewGoneViewVisible = 0;
    MeterWellModel viewModelMeterWellModel = null;
    boolean viewModelMeterWellModelWellStopped = false;
    boolean viewModelMeterWellModelWellOther = false;
    int viewModelMeterWellModelWellOtherViewGoneViewVisible = 0;
    String viewModelMeterWellModelOutMark = null;
    String viewModelMeterWellModelSubtitle = null;
    Drawable viewModelMeterWellModelWellStoppedDrawable = null;
    String viewModelMeterWellModelWellStoppedText = null;
    CardMeterWellViewModelBindingImpl.ViewModelClickListener viewModelClickListener = null;
    // Read the field once so the whole pass works with a single view model, even if setViewModel
    // runs meanwhile.
    MeterWellCardViewModel viewModel = mViewModel;

    // Any of the three base bits starts the read phase.
    if ((dirtyFlags & 0x7L) != 0) {


      // Only a view-model replacement or a full invalidation re-reads the model. A progress-only
      // change (0x1) skips this block.
      if ((dirtyFlags & 0x6L) != 0) {



        // With a null view model, the model and the listener stay null. All texts become null, the
        // stopped and other flags read false, the marks and last-reading title are GONE, the
        // last-reading content shows the fallback literal, and the action view stays VISIBLE with
        // read styling and no click handler.
        if (viewModel != null) {
          // read viewModel.meterWellModel
          viewModelMeterWellModel = viewModel.getModel();
          // read viewModel::onClick
          viewModelClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
          // The listener is created on the first non-null bind and then reused. setValue only
          // repoints it at the current view model.
          if (viewModelClickListener == null) {
            viewModelClickListener = new CardMeterWellViewModelBindingImpl.ViewModelClickListener();
            mViewModelOnClickAndroidViewViewOnClickListener = viewModelClickListener;
          }
          viewModelClickListener = viewModelClickListener.setValue(viewModel);

        }


        // The view model can return a null model; the local defaults above then apply, as in the
        // null view-model case.
        if (viewModelMeterWellModel != null) {
          // read viewModel.meterWellModel.wellStopped
          viewModelMeterWellModelWellStopped = viewModelMeterWellModel.isWellStopped();
          // read viewModel.meterWellModel.title
          viewModelMeterWellModelTitle = viewModelMeterWellModel.getTitle();
          // read viewModel.meterWellModel.outMark
          viewModelMeterWellModelOutMark = viewModelMeterWellModel.getOutMark();
          // read viewModel.meterWellModel.subtitle
          viewModelMeterWellModelSubtitle = viewModelMeterWellModel.getSubtitle();
          // read viewModel.meterWellModel.preReadingTime
          viewModelMeterWellModelPreReadingTime = viewModelMeterWellModel.getPreReadingTime();
          // read viewModel.meterWellModel.wellOther
          viewModelMeterWellModelWellOther = viewModelMeterWellModel.isWellOther();
          // read viewModel.meterWellModel.inMark
          viewModelMeterWellModelInMark = viewModelMeterWellModel.getInMark();
        }
        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModelMeterWellModelWellStopped) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x40000L;
          } else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x20000L;
          }
        }
        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModelMeterWellModelWellOther) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }


        // read viewModel.meterWellModel.wellStopped ? view colour : read colour
        viewModelMeterWellModelWellStoppedTextColor = ((viewModelMeterWellModelWellStopped) ? ViewDataBinding.getColorFromResource(mboundView8, ColorIds.meter_action_view_text) : ViewDataBinding.getColorFromResource(mboundView8, ColorIds.meter_action_read_text));
        // read viewModel.meterWellModel.wellStopped ? view icon : read icon
        viewModelMeterWellModelWellStoppedDrawable = ((viewModelMeterWellModelWellStopped) ? AppCompatResources.getDrawable(mboundView8.getContext(), DrawableIds.ic_meter_action_view) : AppCompatResources.getDrawable(mboundView8.getContext(), DrawableIds.ic_meter_action_read));
        // read viewModel.meterWellModel.wellStopped ? view label : read label
        viewModelMeterWellModelWellStoppedText = ((viewModelMeterWellModelWellStopped) ? ("\u67e5 \u770b") : ("\u53bb\u6284\u8868"));
        // read TextUtils.isEmpty(viewModel.meterWellModel.outMark)
        textUtilsIsEmptyOutMark = TextUtils.isEmpty(viewModelMeterWellModelOutMark);
        // read TextUtils.isEmpty(viewModel.meterWellModel.preReadingTime)
        textUtilsIsEmptyPreReadingTime = TextUtils.isEmpty(viewModelMeterWellModelPreReadingTime);
        // read viewModel.meterWellModel.wellOther ? View.GONE : View.VISIBLE
        viewModelMeterWellModelWellOtherViewGoneViewVisible = ((viewModelMeterWellModelWellOther) ? View.GONE : View.VISIBLE);
        // read TextUtils.isEmpty(viewModel.meterWellModel.inMark)
        textUtilsIsEmptyInMark = TextUtils.isEmpty(viewModelMeterWellModelInMark);
        if ((dirtyFlags & 0x6L) != 0) {
          if (textUtilsIsEmptyOutMark) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        if ((dirtyFlags & 0x6L) != 0) {
          if (textUtilsIsEmptyPreReadingTime) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
          }
        }
        if ((dirtyFlags & 0x6L) != 0) {
          if (textUtilsIsEmptyInMark) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        // read TextUtils.isEmpty(viewModel.meterWellModel.outMark) ? View.GONE : View.VISIBLE
        textUtilsIsEmptyOutMarkViewGoneViewVisible = ((textUtilsIsEmptyOutMark) ? View.GONE : View.VISIBLE);
        // read TextUtils.isEmpty(viewModel.meterWellModel.preReadingTime) ? View.GONE : View.VISIBLE
        textUtilsIsEmptyPreReadingTimeViewGoneViewVisible = ((textUtilsIsEmptyPreReadingTime) ? View.GONE : View.VISIBLE);
        // read TextUtils.isEmpty(viewModel.meterWellModel.inMark) ? View.GONE : View.VISIBLE
        textUtilsIsEmptyInMarkViewGoneViewVisible = ((textUtilsIsEmptyInMark) ? View.GONE : View.VISIBLE);
      }

      // Runs for every base bit, including 0x1, so the LiveData reference is refreshed on each
      // pass.
      if (viewModel != null) {
        // read viewModel.progressInfo
        viewModelProgressInfo = viewModel.getProgressText();
      }
      // Moves observation to the current LiveData, or drops it when null, so later changes arrive
      // at onFieldChange with id 0. It must run before getValue so that no change is missed.
      updateLiveDataRegistration(0, viewModelProgressInfo);


      // A null LiveData leaves the progress text null, which clears the progress view.
      if (viewModelProgressInfo != null) {
        // read viewModel.progressInfo.getValue()
        viewModelProgressInfoGetValue = viewModelProgressInfo.getValue();
      }
    }
    // batch finished

    if ((dirtyFlags & 0x6L) != 0) {
      // read TextUtils.isEmpty(viewModel.meterWellModel.preReadingTime) ? no record : viewModel.meterWellModel.preReadingTime
      lastMeterContentText = ((textUtilsIsEmptyPreReadingTime) ? ("\u65e0\u8bb0\u5f55") : (viewModelMeterWellModelPreReadingTime));
    }
    // All model-driven views are written together, only when 0x2 or 0x4 was set; otherwise the
    // local defaults would wipe them.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.inMark, viewModelMeterWellModelInMark);
      this.inMark.setVisibility(textUtilsIsEmptyInMarkViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.lastMeterContent, lastMeterContentText);
      this.lastMeterTitle.setVisibility(textUtilsIsEmptyPreReadingTimeViewGoneViewVisible);
      // The stopped flag selects both the background drawable and the text colour. For example,
      // wellStopped true gives the view icon and the view-text colour.
      ViewBindingAdapter.setBackground(this.mboundView8, viewModelMeterWellModelWellStoppedDrawable);
      // A null listener removes click handling from the action view.
      this.mboundView8.setOnClickListener(viewModelClickListener);
      TextViewBindingAdapter.setText(this.mboundView8, viewModelMeterWellModelWellStoppedText);
      this.mboundView8.setTextColor(viewModelMeterWellModelWellStoppedTextColor);
      this.mboundView8.setVisibility(viewModelMeterWellModelWellOtherViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.outMark, viewModelMeterWellModelOutMark);
      this.outMark.setVisibility(textUtilsIsEmptyOutMarkViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.subtitle, viewModelMeterWellModelSubtitle);
      TextViewBindingAdapter.setText(this.title, viewModelMeterWellModelTitle);
    }
    // This check includes 0x1, so a LiveData-only change still reaches the progress view.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.progress, viewModelProgressInfoGetValue);
    }
  }

  // Listener Stub Implementations
  public static class ViewModelClickListener implements View.OnClickListener{
    /**
     * The view model that receives clicks. It is replaced on each bind that runs the 0x6 block.
     */
    public MeterWellCardViewModel value;
    /**
     * Returns null for a null view model, so the caller installs no listener instead of one that
     * would call onClick on null.
     */
    public ViewModelClickListener setValue(MeterWellCardViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // value is non-null whenever this object is installed, because setValue returns null
      // otherwise.
      this.value.onClick(arg0);
    }

  }
}
