/*
 * Serves as the ui package's data-binding mapper, which itself maps no layouts. getDataBinder
 * returns null once the tag check passes, and getLayoutId falls back to 0. The class mainly exists
 * to list four dependent mappers through collectDependencies: the base adapters mapper, the
 * com.chad.library mapper, and the image and utils package mappers.
 */
package com.belberio.lib.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids with a positive entry require a tagged root view. The table is empty at class
     * load.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below. Each call builds a fresh list with
        // fresh instances.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.belberio.lib.image.DataBinderMapperImpl());
        result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // The view must have a tag only if this layout id is marked; either way no binding is made
        // here.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Only the first view is inspected. A null or zero-length array skips straight to
        // returning null.
        if (views != null && views.length != 0) {
            if (tagRequiredIds.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // Null input short-circuits to 0 before the map is touched. A tag with no entry also
        // yields 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
