/*
 * Data-binding mapper for this module that binds none of its own layouts. It hands back ten
 * dependency mappers for other modules and answers every lookup from two static maps that start
 * empty. While layoutIdMap has no entries, both getDataBinder overloads return null without
 * touching the views, and getLayoutId returns 0 unless KeyLookup.keyIdMap holds the tag.
 */
package com.torrerex.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with no entries. SparseIntArray.get returns 0 for an absent key, so an unmapped
     * layout id never passes the "> 0" checks below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.belberio.cpms.lib_common.DataBinderMapperImpl());
        result.add(new com.belberio.lib.base.DataBinderMapperImpl());
        result.add(new com.belberio.lib.menu.DataBinderMapperImpl());
        result.add(new com.belberio.lib.network.DataBinderMapperImpl());
        result.add(new com.belberio.lib.page2.DataBinderMapperImpl());
        result.add(new com.belberio.lib.service.DataBinderMapperImpl());
        result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
        result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only for a layout id mapped to a positive value is the view required to carry a tag,
        // otherwise a RuntimeException is thrown. In every case the method returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Otherwise only the first view's
        // tag is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = KeyLookup.keyIdMap.get(tag);
        // The null check avoids unboxing a missing entry, so unknown tags map to 0 instead of
        // throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-layout-id map read by getLayoutId. It is created empty.
     */
    public static class KeyLookup {
        public static final HashMap<String, Integer> keyIdMap = new HashMap<String, Integer>(0);
    }
}
