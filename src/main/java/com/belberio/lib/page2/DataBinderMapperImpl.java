/*
 * Acts as the data-binding mapper for this package without binding any layout itself. Both
 * getDataBinder overloads end in null, and getLayoutId gives 0 for any tag absent from the
 * LayoutIdMap table. tagRequiredIds and LayoutIdMap.layoutIds are shared static tables that start
 * empty, and collectDependencies hands over the base adapters mapper.
 */
package com.belberio.lib.page2;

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
     * Keyed by layout id; a positive value means the root view must carry a tag. It is created
     * empty, so get returns its default 0 and no check fires unless entries are added.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Throws only when the layout is marked in tagRequiredIds and the view has no tag. Every
        // other path returns null.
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
        // A null or empty array skips the tag check, and only the first view's tag is examined.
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
        // A null tag and a tag missing from the map both give 0, so callers cannot tell the two
        // apart.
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
