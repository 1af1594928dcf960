/*
 * Implements the scan-code binding: at construction it maps the inflated tree into an eight-slot
 * array, passes the views to the parent constructor and marks everything dirty. setOpenLight,
 * reached directly or through setVariable, stores the flag, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and, when a relevant bit is set, gives
 * the flashlight label its on or off icon and text. The dirty field is the state these methods
 * share, and each method here touches it only while synchronized on this.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ResourceIds;
import app.resource.ResIds;
import app.resource.StringIds;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding {

  /**
   * Resource ids map to array slots 2 through 7; slots 0 and 1, the root and the flashlight label,
   * are not in this map, so mapBindings fills them without it.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.viewCenter, 2);
    sViewsWithIds.put(ResIds.pvCamera, 3);
    sViewsWithIds.put(ResIds.toolbar, 4);
    sViewsWithIds.put(ResIds.ivScanAnim, 5);
    sViewsWithIds.put(ResIds.rlTips, 6);
    sViewsWithIds.put(ResIds.ivTipsClose, 7);
  }

  public ActivityScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the six mapped ids plus the root and the flashlight label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Clears the tags on the two views located without the id map, before setRootTag ties the root
    // to this binding.
    this.rlparent.setTag(null);
    this.tvFlashlight.setTag(null);
    setRootTag(root);
    // Without this the first executeBindings would find no dirty bits and leave the label's icon
    // and text untouched.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind; it replaces the initial all-ones value and any pending
        // bits, and executeBindings tests it through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from setOpenLight or invalidateAll, means the views lag behind the
        // variable.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only openLight is known; other ids return false. For that id, a variable that is not a
    // Boolean throws ClassCastException at the cast.
    if (BindingIds.openLight == variableId) {
      setOpenLight((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOpenLight(@Nullable Boolean OpenLight) {
    this.mOpenLight = OpenLight;
    synchronized(this) {
      // Bit 0x1 marks openLight as changed; the OR keeps any bits already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.openLight);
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
      // The copy and the clear happen under one lock, so a bit a setter adds after this point
      // survives for the next pass and is not wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean OpenLight = mOpenLight;
    java.lang.String androidPlainTextStringTvFlashlightAttrText = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxOpenLight = false;
    android.graphics.drawable.Drawable tvFlashlightAndroidDrawableDrawableLeftAndroidDrawableNull = null;

    // 0x3 covers both the openLight bit and the invalidateAll bit, so either one refreshes the
    // label.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(OpenLight)
        androidxDatabindingViewDataBindingSafeUnboxOpenLight = androidx.databinding.ViewDataBinding.safeUnbox(OpenLight);
        if ((dirtyFlags & 0x3L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxOpenLight) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // icon and label follow whether the flashlight is on
        tvFlashlightAndroidDrawableDrawableLeftAndroidDrawableNull = androidxDatabindingViewDataBindingSafeUnboxOpenLight ? AppCompatResources.getDrawable(tvFlashlight.getContext(), ResourceIds.icon_flashlight_on) : AppCompatResources.getDrawable(tvFlashlight.getContext(), ResourceIds.icon_flashlight_off);
        // safeUnbox treats null as false: setOpenLight(null) gives the off icon and flashlight_off
        // text, and setOpenLight(true) gives the on pair.
        androidPlainTextStringTvFlashlightAttrText = androidxDatabindingViewDataBindingSafeUnboxOpenLight ? tvFlashlight.getResources().getString(StringIds.flashlight_on) : tvFlashlight.getResources().getString(StringIds.flashlight_off);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setDrawableLeft(this.tvFlashlight, tvFlashlightAndroidDrawableDrawableLeftAndroidDrawableNull);
        TextViewBindingAdapter.setText(this.tvFlashlight, androidPlainTextStringTvFlashlightAttrText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
