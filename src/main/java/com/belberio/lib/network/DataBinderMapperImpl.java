/*
 * Answers data binding lookups for this module and lists two further mappers in
 * collectDependencies. Its own tables are empty: tagRequired holds no layout ids and keyToId holds
 * no tags. As a result, getDataBinder returns null for any layout, and getLayoutId returns 0 for
 * any tag, leaving real bindings to the mappers it lists.
 */
package com.belberio.lib.network;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with tagRequired empty this check passes
    // and the method returns null.
    if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for views count and if the root component has tag.
    if (views != null && views.length != 0 && tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // keyToId is created empty in KeyIdHolder, so a lookup misses and yields 0 unless entries are
    // put into the map.
    Integer tmpVal = KeyIdHolder.keyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class KeyIdHolder {
    public static final HashMap<String, Integer> keyToId;
    static {
      keyToId = new HashMap<String, Integer>(0);
    }
  }
}
