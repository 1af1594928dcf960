/*
 * Data binding mapper for this module that resolves layouts to binding classes and pulls in the
 * mappers of two other modules. Both getDataBinder overloads check layoutIds by resource id and
 * return null when there is no positive entry. getLayoutId maps a tag string to a layout id
 * through ViewIdLookup, with 0 meaning unknown.
 */
package com.belberio.lib.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int resId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout missing from the table
        // yields null.
        if (layoutIds.get(resId) <= 0) {
            return null;
        }

        // A view without a binding tag cannot be matched, so this fails loudly instead.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int resId) {
        // A null or empty array yields null before any lookup.
        if (views != null && views.length != 0) {
            if (layoutIds.get(resId) <= 0) {
                return null;
            }

            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }

            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String valueTag) {
        if (valueTag == null) {
            return 0;
        }

        Integer layoutId = DataBinderMapperImpl.ViewIdLookup.idsByName.get(valueTag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The framework walks these mappers, so bindings from the base adapters and the utils
        // module are found too.
        List<DataBinderMapper> result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
        return result;
    }

    public static class ViewIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap(0);
    }
}
