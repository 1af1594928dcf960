/*
 * Registers a data-binding mapper for this package that maps no layouts of its own. Binder lookups
 * return null after an optional tag check against the empty tagRequiredIds table. Tag lookups
 * return 0 unless LayoutIdMap.layoutIds holds the tag. The only dependency named is the base
 * adapters mapper.
 */
package com.belberio.lib.service;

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
     * A positive value for a layout id means its root view needs a tag. The table starts with
     * capacity 0 and no entries.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new list and a new dependency instance are built on every call, so nothing is cached
        // between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // The tag check runs only for marked layouts. A missing tag throws, and everything else
        // falls through to null.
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
        // The null and length guards stop views[0] from being read on an empty or null array.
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
        // Returns 0 for null. An unmapped tag also maps to 0 through the null unboxing guard
        // below.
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
