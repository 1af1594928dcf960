/*
 * Maps the menu module's single data-bound layout to its binding class. layoutIds turns the global
 * layout id into a local index, 1, and the tag table turns the root view's layout tag back into
 * the layout id. getDataBinder checks that tag before it builds
 * NodeInternalTitleFrameViewModelBindingImpl.
 */
package com.belberio.lib.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.lib.menu.databinding.NodeInternalTitleFrameViewModelBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.menu3.LayoutConstants;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray returns 0 for absent keys, and the checks
   * below treat 0 as an unknown layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutConstants.nodeInternalTitleFrameViewModel, 1);
  }

  public static class MenuLayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(1);

    static {
      // The tag on the root view of that layout. It must match the string that getDataBinder
      // checks.
      layoutIdByTag.put("layout/node_internal_title_frame_view_model_0", LayoutConstants.nodeInternalTitleFrameViewModel);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag was not inflated through data binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // node_internal_title_frame_view_model
        case 1: {
          // Any other tag on a known layout raises an exception instead of returning null.
          if ("layout/node_internal_title_frame_view_model_0".equals(tag)) {
            return new NodeInternalTitleFrameViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_internal_title_frame_view_model is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids return null so that other mappers can be tried.
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Checks only the tag of the first view. No multi-root layout is registered, so this ends in
    // either null or an exception.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MenuLayoutIdLookup.layoutIdByTag.get(tag);
    // An unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
